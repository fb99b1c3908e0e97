/*
 * Defines the bold, primary-coloured, 14 sp "view history" label as row-scoped content.
 */
package clr.rksoftware.com.autocomment.ui.screens.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import clr.rksoftware.com.autocomment.R

/**
 * This is a shared top-level lambda, so the same instance is reused on every composition, like its
 * sibling labels.
 */
internal val HomeViewHistoryButton: @Composable RowScope.() -> Unit =
    { Text(stringResource(R.string.home_view_history), color = MaterialTheme.colorScheme.primary, fontSize = 14.sp, fontWeight = FontWeight.Bold) }
