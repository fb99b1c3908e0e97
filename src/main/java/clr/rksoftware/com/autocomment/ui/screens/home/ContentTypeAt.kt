/*
 * Looks up the item at an index and returns its content type.
 */
package clr.rksoftware.com.autocomment.ui.screens.home

class ContentTypeAt(private val contentType: (String) -> Any?, private val items: List<String>) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? = contentType(items[idx])
}
