/*
 * Builds ACTION_SEND or ACTION_SEND_MULTIPLE intents, wraps each in a system chooser started from
 * the application context, and logs the share through AnalyticsManager. shareImageFile turns a
 * File into a content Uri with FileProvider and passes it to shareImage. shareApp puts a message
 * and a store link into one string and sends it through shareText.
 */
package clr.rksoftware.com.autocomment.core.sharing

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages sharing functionality
 */
@Singleton
class ShareManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsManager: AnalyticsManager
) {
    
    /**
     * Share text content
     */
    fun shareText(text: String, title: String = "Share via") {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        
        val chooser = Intent.createChooser(shareIntent, title).apply {
            // Starting an activity from a non-activity context without NEW_TASK throws, and the
            // context here is the application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        
        context.startActivity(chooser)
        analyticsManager.logShare("text", "text_share")
    }
    
    /**
     * Share image
     */
    fun shareImage(imageUri: Uri, title: String = "Share image") {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            // Lets the receiving app read the content Uri for the time of that share; without it,
            // a FileProvider Uri cannot be opened by the target.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        
        val chooser = Intent.createChooser(shareIntent, title).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        
        context.startActivity(chooser)
        // The full Uri string is logged as the item identifier.
        analyticsManager.logShare("image", imageUri.toString())
    }
    
    /**
     * Share image file
     */
    fun shareImageFile(
        file: File,
        title: String = "Share image",
        authority: String = "${context.packageName}.fileprovider"
    ) {
        // The authority must match a FileProvider declared for the app, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException. For
        // package "a.b" the default authority is "a.b.fileprovider".
        val imageUri = FileProvider.getUriForFile(
            context,
            authority,
            file
        )
        
        shareImage(imageUri, title)
    }
    
    /**
     * Share multiple items
     */
    fun shareMultiple(
        text: String? = null,
        imageUris: List<Uri>,
        title: String = "Share"
    ) {
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            // With an empty list the type is text/plain and no EXTRA_STREAM is added, so only the
            // optional text is shared.
            type = when {
                imageUris.isNotEmpty() -> "image/*"
                else -> "text/plain"
            }
            
            text?.let { putExtra(Intent.EXTRA_TEXT, it) }
            
            if (imageUris.isNotEmpty()) {
                putParcelableArrayListExtra(
                    Intent.EXTRA_STREAM,
                    ArrayList(imageUris)
                )
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        
        val chooser = Intent.createChooser(shareIntent, title).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        
        context.startActivity(chooser)
        // Three Uris log as "count_3"; a text-only share logs "count_0".
        analyticsManager.logShare("multiple", "count_${imageUris.size}")
    }
    
    /**
     * Share app
     */
    fun shareApp(
        appUrl: String = "https://play.google.com/store/apps/details?id=${context.packageName}",
        message: String = "Check out this amazing app!",
        title: String = "Share app"
    ) {
        val text = "$message\n\n$appUrl"
        // shareText already logs a "text" share, so each shareApp call records two share events.
        shareText(text, title)
        analyticsManager.logShare("app_invite", "app_share")
    }
}
