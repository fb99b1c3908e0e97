package clr.rksoftware.com.autocomment.ui.components

import androidx.compose.ui.graphics.Color
import kotlin.math.absoluteValue

/**
 * Mapea nombres de categorías a colores consistentes y bonitos.
 * Usa un hash del nombre de la categoría para asignar un color de una paleta,
 * asegurando que siempre se muestre el mismo color para cada categoría.
 */
object CategoryColors {

    /**
     * Order matters: adding, removing or reordering entries changes the color of existing
     * categories.
     */
    private val colorPalette = listOf(
        Color(0xFF9C27B0),  // Púrpura
        Color(0xFF2196F3),  // Azul
        Color(0xFF00BCD4),  // Cian
        Color(0xFF4CAF50),  // Verde
        Color(0xFFFFEB3B),  // Amarillo
        Color(0xFF3F51B5),  // Índigo
        Color(0xFFE91E63),  // Rosa
        Color(0xFFFF9800),  // Naranja
        Color(0xFF795548),  // Marrón
        Color(0xFF607D8B),  // Gris azulado
        Color(0xFFF44336),  // Rojo
        Color(0xFF009688),  // Verde azulado
        Color(0xFF9E9E9E),  // Gris
        Color(0xFF673AB7),  // Púrpura intenso
        Color(0xFFCDDC39)   // Lima
    )

    /**
     * Devuelve un color consistente para una categoría dada.
     * El mismo nombre de categoría siempre devolverá el mismo color.
     */
    fun getColorForCategory(category: String): Color {
        // String.hashCode depends only on the characters, so a name gets the same color on every
        // run. Example: "a" hashes to 97, and 97 % 15 = 7, which is orange.
        val index = (category.hashCode().absoluteValue) % colorPalette.size
        return colorPalette[index]
    }
}
