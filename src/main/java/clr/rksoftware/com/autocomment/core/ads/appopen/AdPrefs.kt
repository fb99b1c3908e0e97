/*
 * Minimal store of long values by key, with a separate presence check.
 */
package clr.rksoftware.com.autocomment.core.ads.appopen

interface AdPrefs {
    fun contains(key: String): Boolean

    fun getLong(key: String, default: Long): Long

    fun putLong(key: String, value: Long)
}
