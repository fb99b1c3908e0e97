/*
 * Comment model with id, uid, text, category, like count and saved flag.
 */
package clr.rksoftware.com.autocomment.domain.model

data class Comment(
    val id: Long,
    val uid: String,
    val text: String,
    val category: String,
    val likeSim: Int = 0,
    val isSaved: Boolean = false
)
