/*
 * Maps a navigation route to screen chrome: whether the bottom bar shows, the screen title, and
 * the bottom padding that clears the bar.
 */
package clr.rksoftware.com.autocomment.utils

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class CommonUtils {
    companion object {

        val visibleBottom = listOf("home", "profile", "howTo", "info")

        fun isBottomVisible(nav: String): Boolean {
            return visibleBottom.contains(nav)
        }

        fun getTitleFrom(nav: String): String {
            return when (nav) {
                "addReservation" -> "Reserva Nueva"
                "reservationList" -> "Todas las Reservas"
                "calendar" -> "Calendario"
                "reservationDetail" -> "Detalles de Reserva"
                else -> "Administracion"
            }
        }

        fun getPadding(nav: String): Dp {
            // Padding follows the same list, so "profile" gives 56.dp and "calendar" gives 0.dp.
            return if (isBottomVisible(nav)) 56.dp else 0.dp
        }

    }
}
