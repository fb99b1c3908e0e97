package clr.rksoftware.com.autocomment.ui.screens.saved

import clr.rksoftware.com.autocomment.domain.model.Reminder

/** Maps a list index to the content type of the reminder at that position. */
internal class RemindersItemContentType(
    private val contentType: (Reminder) -> Any?,
    private val items: List<Reminder>
) : (Int) -> Any? {
    /**
     * May return null, because the contentType lambda's result type permits it.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
