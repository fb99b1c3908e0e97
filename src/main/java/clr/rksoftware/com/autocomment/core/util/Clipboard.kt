/*
 * Offers the clipboard copy as a plain function taking any Context and as an Activity extension
 * that passes the activity itself; every clip carries the label "comment".
 */
package clr.rksoftware.com.autocomment.core.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * Puts [text] on the system clipboard as plain text.
 */
fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("comment", text))
}

fun Activity.copyToClipboard(text: String) = copyToClipboard(this, text)
