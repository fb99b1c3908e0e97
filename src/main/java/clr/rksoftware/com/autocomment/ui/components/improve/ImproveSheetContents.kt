/*
 * Holds ready-made composable lambdas that supply the icons, labels and button contents for an
 * improve-result sheet and a style sheet. Each lambda is created once as an object property, but
 * its string resources and theme values are read only when it is invoked during composition, so
 * they follow the current locale and theme. The lambdas with a RowScope receiver fit row-based
 * content slots such as a Material3 button's content parameter. The lambdas with no receiver fit
 * plain slots such as an icon slot.
 */
package clr.rksoftware.com.autocomment.ui.components.improve

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import clr.rksoftware.com.autocomment.R

/**
 * Groups the content slots for the result sheet, including its success and error actions.
 */
internal object ImproveResultSheetContents {
    /**
     * This is the same label as changeStyleLabel, but in bodySmall rather than titleSmall, so the two are
     * not interchangeable.
     */
    val headerChangeStyleLabel: @Composable (RowScope.() -> Unit) =
        { Text(
            text = stringResource(id = R.string.improve_change_style),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodySmall,
        ) }

    /**
     * Unlike the copy and retry icons, this icon stands alone, so it carries a content description
     * for accessibility services. It is tinted with onSurfaceVariant from the same MaterialTheme
     * that is imported above.
     */
    val closeIcon: @Composable (() -> Unit) =
        { Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(id = R.string.cd_clear),
            tint = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
        ) }

    /**
     * The icon's content description is null because the Text beside it already names the action.
     * The 8.dp spacer keeps the 20.dp icon apart from the Bold label.
     */
    val copyButtonContent: @Composable (RowScope.() -> Unit) =
        { Icon(
            imageVector = Icons.Filled.ContentCopy,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
            Spacer(modifier = Modifier.width(width = 8.dp))
            Text(
                text = stringResource(id = R.string.improve_copy),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            ) }

    /**
     * Renders the same text and style as errorCloseLabel.
     */
    val successCloseLabel: @Composable (RowScope.() -> Unit) =
        { Text(
            text = stringResource(id = R.string.improve_close),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleSmall,
        ) }

    val changeStyleLabel: @Composable (RowScope.() -> Unit) =
        { Text(
            text = stringResource(id = R.string.improve_change_style),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleSmall,
        ) }

    /**
     * Same layout as copyButtonContent (a 20.dp icon with no description, then the label), for the retry
     * action.
     */
    val retryButtonContent: @Composable (RowScope.() -> Unit) =
        { Icon(
            imageVector = Icons.Filled.Refresh,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
        )
            Spacer(modifier = Modifier.width(width = 8.dp))
            Text(
                text = stringResource(id = R.string.improve_retry),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
            ) }

    val errorCloseLabel: @Composable (RowScope.() -> Unit) =
        { Text(
            text = stringResource(id = R.string.improve_close),
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.titleSmall,
        ) }
}

/**
 * Holds only a close icon for the style sheet, built the same way as
 * ImproveResultSheetContents.closeIcon.
 */
internal object ImproveStyleSheetContents {
    val closeIcon: @Composable (() -> Unit) =
        { Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(id = R.string.cd_clear),
            tint = MaterialTheme.colorScheme.onSurfaceVariant,
        ) }
}
