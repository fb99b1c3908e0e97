/*
 * Wraps a back callback in a class whose invoke composes an icon button showing the back arrow,
 * and runs that callback on each click.
 */
package clr.rksoftware.com.autocomment.ui.screens.reminders

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

// Navigation icon of the reminder detail top bar.
internal class ReminderDetailScreenBackButton(
    private val onBack: () -> Unit
) {
    /**
     * As an operator invoke, an instance is called like a composable, as backButton(); the
     * auto-mirrored arrow flips in right-to-left layouts.
     */
    @Composable
    operator fun invoke() {
        IconButton(
            onClick = onBack,
            content = {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        )
    }
}
