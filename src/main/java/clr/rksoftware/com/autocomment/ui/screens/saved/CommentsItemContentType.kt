package clr.rksoftware.com.autocomment.ui.screens.saved

import clr.rksoftware.com.autocomment.domain.model.Comment

/** Maps a list index to the content type of the comment at that position. */
internal class CommentsItemContentType(
    private val contentType: (Comment) -> Any?,
    private val items: List<Comment>
) : (Int) -> Any? {
    /**
     * May return null, because the contentType lambda's result type permits it.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
