package clr.rksoftware.com.autocomment.ui.screens.saved

import clr.rksoftware.com.autocomment.domain.model.Reminder

/** Maps a list index to the key of the reminder at that position. */
internal class RemindersItemKey(
    private val key: (Reminder) -> Any,
    private val items: List<Reminder>
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException; there is no bounds check.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
