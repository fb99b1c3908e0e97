package clr.rksoftware.com.autocomment.data.remote.dto

/**
 * One comment inside a [CommentCatalogDTO]. Defaults give the no-argument constructor
 * DocumentSnapshot.toObject needs.
 */
data class FirestoreCommentDTO(
    var uid: String = "",
    var text: String = "",
    var category: String = "",
    var likeSim: Int = 0
)
