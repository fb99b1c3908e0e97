package clr.rksoftware.com.autocomment.ui.base

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import clr.rksoftware.com.autocomment.R

/**
 * The RowScope receiver fits a button's content slot. notNowText shows the not-now text,
 * notifyMeText the notify-me text.
 */
internal object NotificationPermissionSlots {
  val notNowText: @Composable RowScope.() -> Unit = {Text(stringResource(id = R.string.not_now_btn)) }
  val notifyMeText: @Composable RowScope.() -> Unit = {Text(stringResource(id = R.string.notify_me_btn)) }
}
