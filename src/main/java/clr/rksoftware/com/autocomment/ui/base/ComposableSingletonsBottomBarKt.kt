package clr.rksoftware.com.autocomment.ui.base

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import clr.rksoftware.com.autocomment.R

/**
 * Each lambda is built once with the object and reused on every call. Odd numbers are icons, each
 * followed by its label: home, how-to, settings.
 */
internal object ComposableSingletonsBottomBarKt {
  val lambda1: @Composable () -> Unit = { Icon(painterResource(id = R.drawable.ic_outline_home_24), "") }
  val lambda2: @Composable () -> Unit = { Label(R.string.nav_home) }
  val lambda3: @Composable () -> Unit = { Icon(painterResource(id = R.drawable.ic_baseline_question_mark_24), "") }
  val lambda4: @Composable () -> Unit = { Label(R.string.nav_how_to) }
  val lambda5: @Composable () -> Unit = { Icon(painterResource(id = R.drawable.ic_outline_info_24), "") }
  val lambda6: @Composable () -> Unit = { Label(R.string.nav_settings) }
}
