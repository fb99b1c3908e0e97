/*
 * Implements AdPrefs by storing long values under string keys in a private SharedPreferences file,
 * opened once from the application context and shared as a singleton.
 */
package clr.rksoftware.com.autocomment.core.ads.appopen

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SharedPrefsAdPrefs @Inject constructor(
    context: Context
) : AdPrefs {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    override fun getLong(key: String, defaultValue: Long): Long =
        prefs.getLong(key, defaultValue)

    override fun putLong(key: String, value: Long) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        prefs.edit().putLong(key, value).apply()
    }

    override fun contains(key: String): Boolean = prefs.contains(key)

    companion object {
        const val FILE_NAME = "ads"
    }
}
