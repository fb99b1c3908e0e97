/*
 * Three tab values whose ordinals follow declaration order, FAVORITES at zero.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

enum class SavedTab {
    FAVORITES,
    REMINDERS,
    RECENTS
}
