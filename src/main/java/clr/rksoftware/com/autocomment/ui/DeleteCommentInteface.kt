package clr.rksoftware.com.autocomment.ui

import clr.rksoftware.com.autocomment.data.domain.Comment

/**
 * To delete Comments from recycler view
 */
interface DeleteCommentInteface {
    /**
     * Called with the comment the user chose to remove from the list.
     */
    fun deleteComment(comment: Comment)
}
