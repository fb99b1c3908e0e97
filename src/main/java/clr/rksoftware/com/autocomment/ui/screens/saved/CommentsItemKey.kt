package clr.rksoftware.com.autocomment.ui.screens.saved

import clr.rksoftware.com.autocomment.domain.model.Comment

/** Maps a list index to the key of the comment at that position. */
internal class CommentsItemKey(
    private val key: (Comment) -> Any,
    private val items: List<Comment>
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException; there is no bounds check.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
