package clr.rksoftware.com.autocomment.ui.screens.saved

/** Default content type for recent-copy rows: none. */
private val RecentsItemDefaultContentType: (Any?) -> Any? = { null }
