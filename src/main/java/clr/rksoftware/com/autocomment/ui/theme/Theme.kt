/*
 * Builds the app's Material 3 theme. Fixed light and dark brand colour schemes are declared once.
 * BaseProjectTheme picks one of them, or a dynamic wallpaper-based scheme, and wraps its content
 * in MaterialTheme with the shared Shapes and typography.
 */
package clr.rksoftware.com.autocomment.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

private val LightColors = lightColorScheme(
    primary = BrandViolet,
    onPrimary = Color.White,
    primaryContainer = Color(0xFFEDE6FE),
    onPrimaryContainer = Color(0xFF2E1065),
    secondary = BrandPink,
    onSecondary = Color.White,
    secondaryContainer = Color(0xFFFCE7F3),
    onSecondaryContainer = Color(0xFF831843),
    tertiary = BrandCoral,
    onTertiary = Color.White,
    background = Mist,
    onBackground = InkPlum,
    surface = CloudSurface,
    onSurface = InkPlum,
    surfaceVariant = LilacVariant,
    onSurfaceVariant = MutedText,
    error = Red500,
    onError = Color.White,
    outline = LineLight,
    outlineVariant = Color(0xFFEDEBF6),
)

/**
 * The dark variant uses BrandCoral for both tertiary and error.
 */
private val DarkColors = darkColorScheme(
    primary = BrandVioletLight,
    onPrimary = Color(0xFF1B0A3D),
    primaryContainer = Color(0xFF3B2A66),
    onPrimaryContainer = Color(0xFFEDE6FE),
    secondary = Color(0xFFF472B6),
    onSecondary = Color(0xFF3B0A24),
    secondaryContainer = Color(0xFF6D1A3E),
    onSecondaryContainer = Color(0xFFFCE7F3),
    tertiary = BrandCoral,
    onTertiary = Color(0xFF3B0A24),
    background = PlumBg,
    onBackground = FrostText,
    surface = PlumSurface,
    onSurface = FrostText,
    surfaceVariant = PlumVariant,
    onSurfaceVariant = MutedTextDark,
    error = BrandCoral,
    onError = Color(0xFF3B0A24),
    outline = LineDark,
    outlineVariant = Color(0xFF2A2140),
)

@Composable
fun BaseProjectTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // The dynamic scheme functions require Android 12 (API 31, S). If dynamicColor is true on
        // an older device, this branch is skipped and one of the fixed schemes below is used.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        // Reached when dynamic colour is off or unsupported; darkTheme defaults to the system
        // setting, so a phone in dark mode gets DarkColors.
        darkTheme -> DarkColors
        else -> LightColors
    }

    // Everything inside content reads these colours and shapes through MaterialTheme.
    MaterialTheme(
        colorScheme = colorScheme,
        shapes = Shapes,
        typography = typography,
        content = content
    )
}
