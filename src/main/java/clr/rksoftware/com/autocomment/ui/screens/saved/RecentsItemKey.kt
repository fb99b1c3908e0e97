package clr.rksoftware.com.autocomment.ui.screens.saved

import clr.rksoftware.com.autocomment.domain.model.RecentCopy

/** Maps a list index to the key of the recent copy at that position. */
internal class RecentsItemKey(
    private val key: (RecentCopy) -> Any,
    private val items: List<RecentCopy>
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException; there is no bounds check.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
