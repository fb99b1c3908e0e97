package clr.rksoftware.com.autocomment.ui.base

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTopAppBarKt {
  /**
   * Back arrow icon, built once and reused by every caller.
   */
  val lambda1: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack,"") }
}
