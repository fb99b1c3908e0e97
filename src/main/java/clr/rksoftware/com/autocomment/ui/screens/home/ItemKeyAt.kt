/*
 * Turns an index into the key computed for the item there.
 */
package clr.rksoftware.com.autocomment.ui.screens.home

class ItemKeyAt(private val key: (String) -> Any, private val items: List<String>) : (Int) -> Any {
    override fun invoke(idx: Int): Any = key(items[idx])
}
