/*
 * Content-type function that gives every item the same null type.
 */
package clr.rksoftware.com.autocomment.ui.screens.home

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
