/*
 * Provides a shared back-arrow icon composable for top app bar slots.
 */
package clr.rksoftware.com.autocomment.ui.base

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal object TopAppBarSlots {
  /**
   * Built once, shared by every caller.
   */
  val backIcon: @Composable () -> Unit = { Icon(Icons.Default.ArrowBack,"") }
}
