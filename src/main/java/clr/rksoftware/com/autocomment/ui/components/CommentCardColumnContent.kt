/*
 * Draws the body of a comment card: the comment text always comes first, then one of two layouts.
 * The full layout adds a tinted category pill and a row of save, reminder, improve and copy
 * buttons. The minimal layout shows only a copy pill. The function holds no state of its own. It
 * reads the saved flag from the Comment on each recomposition and passes every tap out through the
 * callback lambdas.
 */
package clr.rksoftware.com.autocomment.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.BookmarkAdded
import androidx.compose.material.icons.outlined.BookmarkAdd
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.domain.model.Comment

@Composable
fun ColumnScope.CommentCardColumnContent(
    comment: Comment,
    minimal: Boolean,
    onToggleSave: () -> Unit,
    onSetReminder: () -> Unit,
    onImprove: () -> Unit,
    onCopy: () -> Unit,
) {
    // Padding of 18dp frames the content, and spacedBy(12dp) puts an even gap between the text,
    // the category pill and the action row.
    Column(
        modifier = Modifier.padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = comment.text,
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Medium,
        )
        if (!minimal) {
            // The category colour is used twice: at full strength for the label and at 14% alpha
            // for its background, so both always match.
            val catColor = CategoryColors.getColorForCategory(comment.category)
            Surface(
                shape = RoundedCornerShape(50),
                color = catColor.copy(alpha = 0.14f),
            ) {
                Text(
                    text = comment.category,
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
                    style = MaterialTheme.typography.labelMedium,
                    color = catColor,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon, tint and content description all switch on isSaved, so a screen reader
                // announces the action a tap would take (save or unsave).
                val saveIcon = if (comment.isSaved) Icons.Filled.BookmarkAdded else Icons.Outlined.BookmarkAdd
                val saveTint = if (comment.isSaved) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.onSurfaceVariant
                PillIconButton(saveIcon, stringResource(if (comment.isSaved) R.string.cd_unsave else R.string.cd_save), saveTint, onToggleSave)
                PillIconButton(Icons.Outlined.Notifications, stringResource(R.string.cd_set_reminder), MaterialTheme.colorScheme.onSurfaceVariant, onSetReminder)
                PillIconButton(Icons.Filled.AutoAwesome, stringResource(R.string.cd_improve), MaterialTheme.colorScheme.primary, onImprove)
                // The weighted spacer fills the leftover width, which pushes the copy pill to the
                // right edge, the same spot Arrangement.End gives it in the minimal layout.
                Spacer(Modifier.weight(1f))
                GradientCopyPill(onCopy)
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                GradientCopyPill(onCopy)
            }
        }
    }
}
