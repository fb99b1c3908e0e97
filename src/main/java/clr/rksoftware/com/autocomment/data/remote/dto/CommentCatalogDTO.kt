package clr.rksoftware.com.autocomment.data.remote.dto

/**
 * One Firestore comment catalog document (comment_catalog/<language code>).
 * Every property has a default so the class has the no-argument constructor
 * DocumentSnapshot.toObject needs; properties are var so it can set them.
 */
data class CommentCatalogDTO(
    var comments: List<FirestoreCommentDTO> = emptyList(),
    var version: Long = 0L
)
