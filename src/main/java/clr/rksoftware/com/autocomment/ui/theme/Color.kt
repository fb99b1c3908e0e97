/*
 * Declares the app's fixed colours as opaque ARGB values in three groups: Material baseline tones,
 * a general app palette and brand tones. The theme's light and dark schemes and the Brand
 * gradients read these by name.
 */
package clr.rksoftware.com.autocomment.ui.theme

import androidx.compose.ui.graphics.Color

// Material 3 baseline palette.
val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

// App palette.
val Indigo50 = Color(0xFFEEF2FF)
val Indigo600 = Color(0xFF4F46E5)
val Indigo700 = Color(0xFF4338CA)
val Orange50 = Color(0xFFFFF7ED)
val Orange500 = Color(0xFFF97316)
/**
 * The light scheme uses this as its error colour; the dark scheme uses BrandCoral instead.
 */
val Red500 = Color(0xFFEF4444)
val Slate50 = Color(0xFFF8FAFC)
val Slate100 = Color(0xFFF1F5F9)
val Slate200 = Color(0xFFE2E8F0)
val Slate400 = Color(0xFF94A3B8)
val Slate500 = Color(0xFF64748B)
val Slate600 = Color(0xFF475569)
val Slate800 = Color(0xFF1E293B)
val Slate900 = Color(0xFF0F172A)
val Yellow400 = Color(0xFFFACC15)
val Yellow500 = Color(0xFFEAB308)
val Purple500 = Color(0xFFA855F7)
val Blue500 = Color(0xFF3B82F6)
val Cyan500 = Color(0xFF06B6D4)
val Green500 = Color(0xFF22C55E)

// Brand palette.
val BrandViolet = Color(0xFF7C3AED)
/**
 * This lighter violet is primary in the dark scheme, while BrandViolet is primary in the light
 * one.
 */
val BrandVioletLight = Color(0xFFA78BFA)
val BrandFuchsia = Color(0xFFD946EF)
val BrandPink = Color(0xFFEC4899)
val BrandCoral = Color(0xFFFB7185)
val BrandAmber = Color(0xFFFBBF24)
/**
 * Light-mode text colour on the background and surface; FrostText takes the same role in dark
 * mode.
 */
val InkPlum = Color(0xFF1B1130)
val Mist = Color(0xFFF6F5FC)
val CloudSurface = Color(0xFFFFFFFF)
val LilacVariant = Color(0xFFF0EEF9)
val LineLight = Color(0xFFE7E4F2)
val MutedText = Color(0xFF6B6580)
val PlumBg = Color(0xFF120B1F)
val PlumSurface = Color(0xFF1B1430)
val PlumVariant = Color(0xFF271D3D)
val LineDark = Color(0xFF352A4A)
val FrostText = Color(0xFFF5F2FF)
val MutedTextDark = Color(0xFFA89FC0)
