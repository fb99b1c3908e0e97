package clr.rksoftware.com.autocomment.ui.screens.saved

import clr.rksoftware.com.autocomment.domain.model.RecentCopy

/** Maps a list index to the content type of the recent copy at that position. */
internal class RecentsItemContentType(
    private val contentType: (RecentCopy) -> Any?,
    private val items: List<RecentCopy>
) : (Int) -> Any? {
    /**
     * May return null, because the contentType lambda's result type permits it.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
