/*
 * Mutable record of a social-media link with its server id, platform type, activity flags and
 * timestamps. The platform type is derived from the link. The isFacebook, isTwitter and
 * isInstagram checks store that derived type when type is blank. isValid and isValidLink check
 * different things, so callers need both. It is hand-written Parcelable, so writeToParcel and
 * CREATOR must keep the same field order.
 */
package com.norrivik.autocomment.domain

import android.os.Parcel
import android.os.Parcelable

data class Post(
    var postId: Long = 0L,
    var serverId: Long = 0L,

    var link: String = "",
    var title: String = "",
    var type: String = "",

    var active: Boolean = true,
    var lastActiveDate: Long = System.currentTimeMillis(),
    var createdDate: Long = System.currentTimeMillis(),
    var allDay: Boolean = false,
    var likePost: Boolean = false,
    var addFriend: Boolean = false,
    var extra: Boolean = false,
    var retweet: Boolean = false
) : Parcelable {

    fun isValid(): Boolean {
        return (!title.isBlank() && !link.isBlank())
    }

    fun isValidLink(): Boolean {

        // Uses the stored type only. A blank or unknown type returns false even for a well-formed
        // link, so call updateType first when type may be empty.
        return when (type) {
            "Facebook" -> isFacebookValidLink()
            "Twitter" -> isTwitterValidLink()
            "Instagram" -> isInstagramValidLink()
            else -> false
        }


    }

    fun isFacebookValidLink(): Boolean {
        // A blank link passes this check; isValid is what rejects an empty link.
        return (link.isBlank() || link.startsWith("https://www.facebook.com/") ||
                link.startsWith("https://m.facebook.com/") || link.startsWith("https://facebook.com/"))
    }

    fun isInstagramValidLink(): Boolean {
        return (link.isBlank() || link.startsWith("https://www.instagram.com/") ||
                link.startsWith("https://instagram.com/"))
    }

    fun isTwitterValidLink(): Boolean {
        return (link.isBlank() || link.startsWith("https://www.twitter.com/") ||
                link.startsWith("https://twitter.com/"))
    }

    fun getPostType(): String {
        return when {
            link.contains("facebook.com") -> "Facebook"
            link.contains("twitter.com") -> "Twitter"
            link.contains("instagram.com") -> "Instagram"
            else -> "INVALID"
        }
    }

    fun isFacebook(): Boolean {
        // The derived value is kept, so later link changes are not re-derived. This includes
        // INVALID, which is not blank.
        if (type.isBlank()) type = getPostType()
        return type == "Facebook"
    }

    fun isTwitter(): Boolean {
        if (type.isBlank()) type = getPostType()
        return type == "Twitter"
    }

    fun isInstagram(): Boolean {
        if (type.isBlank()) type = getPostType()
        return type == "Instagram"
    }

    fun updateType() {
        if (type.isBlank()) type = getPostType()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(postId)
        parcel.writeLong(serverId)
        parcel.writeString(link)
        parcel.writeString(title)
        parcel.writeString(type)
        // Booleans are written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeLong(lastActiveDate)
        parcel.writeLong(createdDate)
        parcel.writeInt(if (allDay) 1 else 0)
        parcel.writeInt(if (likePost) 1 else 0)
        parcel.writeInt(if (addFriend) 1 else 0)
        parcel.writeInt(if (extra) 1 else 0)
        parcel.writeInt(if (retweet) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Post> = object : Parcelable.Creator<Post> {
            override fun createFromParcel(parcel: Parcel): Post {
                // Reads must follow writeToParcel's order exactly. The !! throws if a string read
                // back is null.
                return Post(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Post?> {
                return arrayOfNulls(size)
            }
        }
    }
}
