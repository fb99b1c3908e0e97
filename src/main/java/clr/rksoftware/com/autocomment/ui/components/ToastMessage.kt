/*
 * Shows a pill-shaped message at the bottom center of a full-size box and dismisses it without
 * user action. A coroutine keyed on the message waits two seconds and then calls onDismiss, and
 * the caller stops showing the toast in response.
 */
package clr.rksoftware.com.autocomment.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * Short message at the bottom of the screen; calls [onDismiss] after two seconds.
 */
@Composable
fun ToastMessage(message: String, onDismiss: () -> Unit) {
    // The effect is keyed on message. A different text cancels the running wait and starts a new
    // two-second timer, while the same text leaves the current timer alone. If the toast leaves
    // composition before the wait ends, the coroutine is cancelled and onDismiss never runs.
    LaunchedEffect(message) {
        delay(2000)
        onDismiss()
    }
    // fillMaxSize together with BottomCenter alignment places the pill 24 dp above the bottom edge
    // of its parent.
    Box(
        modifier = Modifier.fillMaxSize().padding(bottom = 24.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The inverse colors make the pill contrast with the surface underneath it.
        Surface(
            shape = RoundedCornerShape(50),
            color = MaterialTheme.colorScheme.inverseSurface,
            contentColor = MaterialTheme.colorScheme.inverseOnSurface,
        ) {
            Text(
                text = message,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
