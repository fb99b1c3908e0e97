/*
 * Names the three extra actions, alongside the *_EXTRA_ACTION strings.
 */
package clr.rksoftware.com.autocomment.utils

enum class ExtraType {
    NEW,
    EDIT,
    ACTIVATE
}
