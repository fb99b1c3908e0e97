/*
 * Sets the Material 3 corner radii, from 8 dp up to 32 dp by size, and BaseProjectTheme passes
 * them to MaterialTheme.
 */
package clr.rksoftware.com.autocomment.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    extraSmall = RoundedCornerShape(8.dp),
    small = RoundedCornerShape(12.dp),
    medium = RoundedCornerShape(18.dp),
    large = RoundedCornerShape(24.dp),
    extraLarge = RoundedCornerShape(32.dp)
)
