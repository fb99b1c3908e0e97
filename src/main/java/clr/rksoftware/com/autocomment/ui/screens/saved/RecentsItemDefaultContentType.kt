package clr.rksoftware.com.autocomment.ui.screens.saved

/** Default content type for recent-copy rows: none. */
internal val RecentsItemDefaultContentType: (Any?) -> Any? = { null }
