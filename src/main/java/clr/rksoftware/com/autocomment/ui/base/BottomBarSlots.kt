package clr.rksoftware.com.autocomment.ui.base

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import clr.rksoftware.com.autocomment.R

/**
 * Each lambda is built once with the object and reused on every call. Icons, each followed by its
 * label: home, how-to, settings.
 */
internal object BottomBarSlots {
  val homeIcon: @Composable () -> Unit = { Icon(painterResource(id = R.drawable.ic_outline_home_24), "") }
  val homeLabel: @Composable () -> Unit = { Label(R.string.nav_home) }
  val howToIcon: @Composable () -> Unit = { Icon(painterResource(id = R.drawable.ic_baseline_question_mark_24), "") }
  val howToLabel: @Composable () -> Unit = { Label(R.string.nav_how_to) }
  val settingsIcon: @Composable () -> Unit = { Icon(painterResource(id = R.drawable.ic_outline_info_24), "") }
  val settingsLabel: @Composable () -> Unit = { Label(R.string.nav_settings) }
}
