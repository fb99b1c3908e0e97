package clr.rksoftware.com.autocomment.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import clr.rksoftware.com.autocomment.R

/**
 * Emits no UI, so it can fill a composable slot that should stay empty.
 */
@Composable
private fun reminderBottomSheetLambda1() = Unit

@Composable
private fun reminderBottomSheetLambda6() {
    // A null contentDescription makes accessibility services skip this icon, so the control around
    // it must supply its own label.
    Icon(imageVector = Icons.Default.Close, contentDescription = null)
}

@Composable
private fun RowScope.reminderBottomSheetLambda7() {
    Text(text = stringResource(R.string.reminder_remove_link))
}

@Composable
private fun RowScope.reminderBottomSheetLambda9() {
    Text(
        text = stringResource(R.string.reminder_cancel),
        style = MaterialTheme.typography.titleSmall,
        fontWeight = FontWeight.Medium,
    )
}

@Composable
private fun reminderBottomSheetLambda4() = Unit

@Composable
private fun reminderBottomSheetLambda5() = Unit

/**
 * This uses the same titleSmall style as cancel, but Bold instead of Medium, so confirm reads as
 * the primary action.
 */
@Composable
private fun RowScope.reminderBottomSheetLambda8() {
    Text(
        text = stringResource(R.string.reminder_confirm),
        style = MaterialTheme.typography.titleSmall,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
private fun RowScope.reminderBottomSheetLambda2() {
    Text(text = stringResource(R.string.reminder_title))
}

@Composable
private fun reminderBottomSheetLambda3() {
    Text(text = stringResource(R.string.reminder_status_not_linked))
}
