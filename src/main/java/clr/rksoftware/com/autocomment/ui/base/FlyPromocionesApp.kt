/*
 * Wraps caller content in the app theme and a full-screen background surface before passing it to
 * MainScreen.
 */
package clr.rksoftware.com.autocomment.ui.base

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import clr.rksoftware.com.autocomment.ui.theme.AutocommentTheme

@Composable
fun BaseApp(
  content: @Composable () -> Unit
) {
  // Must enclose Surface so the background color comes from this theme.
  AutocommentTheme {
    // A surface container using the 'background' color from the theme
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
      MainScreen(content)
    }
  }
}
