/*
 * Supplies the profile edit button's content as a composable lambda on a row scope, showing the
 * localized edit label.
 */
package clr.rksoftware.com.autocomment.ui.screens.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import clr.rksoftware.com.autocomment.R

val profileEditButtonLambda: @Composable (RowScope.() -> Unit) = {
    Text(stringResource(R.string.profile_edit_button))
}
