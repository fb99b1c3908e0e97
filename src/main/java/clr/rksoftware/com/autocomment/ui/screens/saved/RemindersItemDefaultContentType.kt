package clr.rksoftware.com.autocomment.ui.screens.saved

/** Default content type for reminder rows: none. */
internal val RemindersItemDefaultContentType: (Any?) -> Any? = { null }
