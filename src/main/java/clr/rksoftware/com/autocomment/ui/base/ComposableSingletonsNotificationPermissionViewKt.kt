package clr.rksoftware.com.autocomment.ui.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import clr.rksoftware.com.autocomment.R

/**
 * The RowScope receiver fits a button's content slot. lambda1 shows the not-now text, lambda2 the
 * notify-me text.
 */
internal object ComposableSingletonsNotificationPermissionViewKt {
  val lambda1: @Composable RowScope.() -> Unit = {Text(stringResource(id = R.string.not_now_btn)) }
  val lambda2: @Composable RowScope.() -> Unit = {Text(stringResource(id = R.string.notify_me_btn)) }
}
