/*
 * Lists the platforms a post can target; Post.type holds a constant's name, which isValidLink
 * matches.
 */
package clr.rksoftware.com.autocomment.data.domain

enum class PostType {
    FACEBOOK,
    INSTAGRAM,
    TWITTER;
}
