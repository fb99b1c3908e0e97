/*
 * Names four kinds of connection, with NONE as a separate value.
 */
package clr.rksoftware.com.autocomment.core.utils

enum class ConnectionType {
    WIFI,
    CELLULAR,
    OTHER,
    NONE
}
