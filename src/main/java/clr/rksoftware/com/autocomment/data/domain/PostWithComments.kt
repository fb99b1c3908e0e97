/*
 * Holds the result of a Room relation: a post together with every comment whose postId equals that
 * post's postId. The list is filled from the comments table and is separate from the post's own
 * comments set, which Room does not store.
 */
package clr.rksoftware.com.autocomment.data.domain

import androidx.room.Embedded
import androidx.room.Relation

data class PostWithComments(
    @Embedded val post: Post,
    @Relation(
        parentColumn = "postId",
        entityColumn = "postId"
    )
    val comments: List<Comment>
) {
    /**
     * List equality depends on order, so the same comments in a different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostWithComments) return false

        if (post != other.post) return false
        if (comments != other.comments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = post.hashCode()
        result = 31 * result + comments.hashCode()
        return result
    }

    override fun toString(): String {
        return "PostWithComments(post=$post, comments=$comments)"
    }


}
