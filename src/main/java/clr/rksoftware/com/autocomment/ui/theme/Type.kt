package clr.rksoftware.com.autocomment.ui.theme

import androidx.compose.material3.Typography

/** Material 3 type scale, used as it comes. */
val typography = Typography()
