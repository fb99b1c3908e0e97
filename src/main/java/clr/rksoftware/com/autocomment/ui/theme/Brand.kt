package clr.rksoftware.com.autocomment.ui.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Brand-wide accents that sit alongside the Material 3 color scheme rather than
 * inside it.
 */
object Brand {
    /**
     * Listed left to right as drawn by horizontal().
     */
    val gradientColors = listOf(
        BrandViolet,
        BrandFuchsia,
        BrandPink,
    )

    /**
     * Used by hero(). Offset.Zero to Offset.Infinite stretches the gradient from the top-left to
     * the bottom-right corner of the area it fills.
     */
    val heroColors = listOf(
        BrandViolet,
        Color(0xFFC026D3),
        BrandCoral,
    )

    /** Linear horizontal brand gradient. */
    fun horizontal(): Brush = Brush.horizontalGradient(gradientColors)

    /** Diagonal brand gradient. */
    fun hero(): Brush = Brush.linearGradient(
        colors = heroColors,
        start = Offset.Zero,
        end = Offset.Infinite,
    )
}
