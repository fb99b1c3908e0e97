/*
 * Holds a post's settings and its comment texts in nullable mutable fields, built either field by
 * field or from a Post plus its Comment list.
 */
package clr.rksoftware.com.autocomment.data.domain

import com.norrivik.autocomment.domain.Comment
import com.norrivik.autocomment.domain.Post

class PostDTO(
    var id: Long?,
    var link: String?,
    var active: Boolean?,
    var allDay: Boolean?,
    var retweet: Boolean?,
    var likePost: Boolean?,
    var addFriend: Boolean?,
    var comments: MutableList<CommentDTO>?
) {

    /**
     * The id is taken from the post's serverId.
     */
    constructor(post: Post, comments: List<Comment>) : this(
        post.serverId,
        post.link,
        post.active,
        post.allDay,
        post.retweet,
        post.likePost,
        post.addFriend,
        ArrayList()
    ) {
        // Only each comment's text is copied; the list was just created empty, so the non-null
        // assertion holds.
        for (comment in comments) {
            this.comments!!.add(CommentDTO(comment.comment))
        }
    }
}
