/*
 * Pack model holding title, subtitle, a color name with its Compose Color, and an order value.
 */
package clr.rksoftware.com.autocomment.domain.model

import androidx.compose.ui.graphics.Color

data class Pack(
    val id: Long,
    val title: String,
    val subtitle: String,
    val colorName: String,
    val color: Color,
    val order: Int
)
