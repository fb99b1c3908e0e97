package clr.rksoftware.com.autocomment.ui.screens.saved

// Default per-item lambda for lazy list items: yields no value for any item.
internal object CommentsItemDefaultContentType : (Any?) -> Any? {

    /**
     * When used as a lazy list key, null makes the position the key.
     */
    override fun invoke(item: Any?): Any? = null
}
