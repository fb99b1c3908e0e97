/*
 * Draws a comment card and two small pill-shaped actions. CommentCard puts a full-width Material 3
 * card around CommentCardColumnContent and passes the comment, the minimal flag and every callback
 * straight through, so the card holds no state of its own. PillIconButton and GradientCopyPill
 * stand alone: each draws a rounded control and runs its onClick when tapped.
 */
package clr.rksoftware.com.autocomment.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.domain.model.Comment
import clr.rksoftware.com.autocomment.ui.theme.Brand

/**
 * Card for one comment; its body is [CommentCardColumnContent]. With [minimal] only the text and
 * the copy action are shown.
 */
@Composable
fun CommentCard(
    comment: Comment,
    onCopy: () -> Unit,
    onToggleSave: () -> Unit = {},
    onRemind: () -> Unit = {},
    onImprove: () -> Unit = {},
    modifier: Modifier = Modifier,
    minimal: Boolean = false,
) {
    // The caller's modifier is applied first and fillMaxWidth is added after it. The container
    // color comes from the theme's surface color, and the elevation is a flat 1 dp.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        // onRemind is passed on under the name onSetReminder, and the other callbacks keep their
        // names. Any callback left at its default is an empty lambda, so it does nothing when the
        // body calls it.
        CommentCardColumnContent(
            comment = comment,
            minimal = minimal,
            onToggleSave = onToggleSave,
            onSetReminder = onRemind,
            onImprove = onImprove,
            onCopy = onCopy,
        )
    }
}

/** Round tinted icon action of the comment card. */
@Composable
internal fun PillIconButton(
    icon: ImageVector,
    contentDescription: String,
    tint: Color,
    onClick: () -> Unit,
) {
    // Because Surface takes onClick, the whole pill is the tap target. RoundedCornerShape(50)
    // means 50 percent corners, and the padded icon is square, so the pill is drawn as a circle: a
    // 20 dp icon plus 8 dp of padding on each side gives 36 dp across.
    Surface(
        onClick = onClick,
        shape = RoundedCornerShape(50),
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        // The caller's contentDescription is the only label that accessibility services get for
        // this icon-only control.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            tint = tint,
            modifier = Modifier.padding(8.dp).size(20.dp),
        )
    }
}

/** Copy action drawn on the brand gradient. */
@Composable
internal fun GradientCopyPill(onClick: () -> Unit) {
    // Modifier order matters here. clip comes first so the gradient background and the clickable
    // ripple stay inside the rounded shape. padding comes after clickable, so the padded area also
    // responds to taps.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(Brand.horizontal())
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no description because the Text next to it already names the action. Its
        // color is fixed white rather than taken from the theme, so it stays the same in light and
        // dark themes.
        Icon(
            imageVector = Icons.Filled.ContentCopy,
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier.size(16.dp),
        )
        // Arrangement.spacedBy(6.dp) on the Row puts 6 dp between the icon and this bold label.
        Text(
            text = stringResource(R.string.btn_copy),
            style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.Bold,
            color = Color.White,
        )
    }
}
