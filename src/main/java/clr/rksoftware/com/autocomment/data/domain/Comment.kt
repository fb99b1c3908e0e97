/*
 * Defines a Room row for the "comments" table, and Gson maps it using the same field names. Each
 * comment belongs to one post through postId, and deleting that post deletes its comments too.
 * Equality and hashing look only at the comment text, so a Post's set of comments keeps one entry
 * per distinct text.
 */
package clr.rksoftware.com.autocomment.data.domain

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Objects

@Entity(
    tableName = "comments",
    indices = [Index(value = ["comment"], name = "comment_index")],
    foreignKeys = [
        ForeignKey(
            entity = Post::class,
            parentColumns = ["postId"],
            childColumns = ["postId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)

data class Comment(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "commentId")
    @SerializedName
            (
        value = "commentId"
    ) var commentId: Long = 0,
    @ColumnInfo(name = "postId", index = true)
    @SerializedName
            (
        value = "postId"
    ) var postId: Long = 0, //Post ID
    @ColumnInfo(name = "comment")
    @SerializedName
            (
        value = "comment"
    ) var comment: String
) {

    /**
     * Hashes only the text so that it agrees with equals; comments with ids 1 and 2 that both say
     * "hi" hash alike.
     */
    override fun hashCode(): Int {
        return Objects.hash(comment)
    }

    /**
     * Should be equals only for Comment string
     * @param other Any
     * @return Boolean
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null gives a null class and fails here, and a subclass instance also fails, because the
        // classes must match exactly.
        if (javaClass != other?.javaClass) return false

        other as Comment

        return comment == other.comment
    }

    override fun toString(): String {
        return "Comment(commentId=$commentId, postId=$postId, comment=$comment)"
    }


}
