/*
 * Defines the row-scoped copy label in medium weight, label-medium typography and primary colour.
 */
package clr.rksoftware.com.autocomment.ui.screens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import clr.rksoftware.com.autocomment.R

/**
 * ReminderCopyButtonText repeats this exactly, so a style change here must be mirrored there.
 */
internal val RecentCopyButtonText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.btn_copy), style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Medium, color = MaterialTheme.colorScheme.primary)
}
