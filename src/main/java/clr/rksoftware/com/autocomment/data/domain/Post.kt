/*
 * Defines a Room row for the "posts" table, with Gson names matching the columns, plus link checks
 * for each platform. isValid needs a non-blank name and link. isValidLink chooses a prefix check
 * from type, and each check accepts a blank link, so a post with an empty link passes isValidLink
 * but fails isValid. createdDate and updateDate default to the time of construction in
 * milliseconds. The comments set is not stored in this table.
 */
package clr.rksoftware.com.autocomment.data.domain

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * ignoredColumns keeps the comments set out of the posts table; the rows live in "comments",
 * linked by postId.
 */
@Entity(
    tableName = "posts", indices = [Index(value = ["link"], name = "index_link")],
    ignoredColumns = ["comments"]
)
data class Post(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "postId")
    @SerializedName
            (
        value = "postId"
    ) var postId: Long = 0,
    @ColumnInfo(name = "serverId")
    @SerializedName
            (
        value = "serverId"
    ) var serverId: Long = 0, //Server Id
    @ColumnInfo(name = "link")
    @SerializedName
            (
        value = "link"
    ) var link: String = "",
    @ColumnInfo(name = "name")
    @SerializedName
            (
        value = "name"
    ) var name: String = "",
    @ColumnInfo(name = "type")
    @SerializedName
            (
        value = "type"
    ) var type: String = "",
    @ColumnInfo(name = "active")
    @SerializedName
            (
        value = "active"
    ) var active: Boolean = true,
    @ColumnInfo(name = "createdDate")
    @SerializedName
            (
        value = "createdDate"
    ) var createdDate: Long = Calendar.getInstance().timeInMillis,
    @ColumnInfo(name = "updateDate")
    @SerializedName
            (
        value = "updateDate"
    ) var updateDate: Long = Calendar.getInstance().timeInMillis,
    @ColumnInfo(name = "retweet")
    @SerializedName
            (
        value = "retweet"
    ) var retweet: Boolean = false,
    @ColumnInfo(name = "comments")
    @SerializedName
            (
        value = "comments"
    ) var comments: MutableSet<Comment> = LinkedHashSet()
) {

    // Both fields must contain a non-whitespace character; type is not checked here.
    fun isValid(): Boolean {
        return name.isNotBlank() && link.isNotBlank()
    }

    // type must exactly equal a PostType name, e.g. "TWITTER"; "twitter" or "" falls to false.
    fun isValidLink(): Boolean {
        return when (type) {
            PostType.FACEBOOK.name -> {
                isFacebookValidLink()
            }
            PostType.INSTAGRAM.name -> {
                isInstagramValidLink()
            }
            PostType.TWITTER.name -> {
                isTwitterValidLink()
            }
            else -> {
                false
            }
        }
    }

    fun isFacebookValidLink(): Boolean {
        return link.isBlank() || link.startsWith("https://www.facebook.com/") || link.startsWith("https://m.facebook.com/") || link.startsWith(
            "https://facebook.com/"
        )
    }

    fun isInstagramValidLink(): Boolean {
        return link.isBlank() || link.startsWith("https://www.instagram.com/") || link.startsWith("https://instagram.com/")
    }

    // Only the two twitter.com prefixes are accepted; any other host returns false unless the link
    // is blank.
    fun isTwitterValidLink(): Boolean {
        return link.isBlank() || link.startsWith("https://www.twitter.com/") || link.startsWith("https://twitter.com/")
    }

    // Comments are compared as sets, so their order does not matter, but each Comment matches by
    // text only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Post) return false

        if (postId != other.postId) return false
        if (serverId != other.serverId) return false
        if (link != other.link) return false
        if (name != other.name) return false
        if (type != other.type) return false
        if (active != other.active) return false
        if (createdDate != other.createdDate) return false
        if (updateDate != other.updateDate) return false
        if (retweet != other.retweet) return false
        if (comments != other.comments) return false

        return true
    }

    // The hash includes comments, so adding to the set changes it; a Post mutated while held in a
    // hash-based collection can no longer be found there.
    override fun hashCode(): Int {
        var result = postId.hashCode()
        result = 31 * result + serverId.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (active) 1 else 0)
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + updateDate.hashCode()
        result = 31 * result + (if (retweet) 1 else 0)
        result = 31 * result + comments.hashCode()
        return result
    }

    override fun toString(): String {
        return "Post(postId=$postId, serverId=$serverId, link=$link, name=$name, type=$type, active=$active, createdDate=$createdDate, updateDate=$updateDate, retweet=$retweet, comments=$comments)"
    }


}
