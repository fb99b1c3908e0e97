package clr.rksoftware.com.autocomment.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Chip compacto para mostrar una categoría con color asignado automáticamente.
 * Cuando está seleccionada, usa el color primario del tema como fondo y onPrimary como texto.
 * Cuando no está seleccionada, muestra el color de la categoría como fondo translúcido, contorno y texto.
 */
@Composable
fun CategoryChip(
    category: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val chipColor = CategoryColors.getColorForCategory(category)

    // The 0.15 alpha gives unselected chips a light tint of the category color, and the 0.5 alpha
    // border keeps their outline visible.
    val containerColor = if (selected) MaterialTheme.colorScheme.primary else chipColor.copy(alpha = 0.15f)
    val contentColor = if (selected) MaterialTheme.colorScheme.onPrimary else chipColor
    val borderColor = if (selected) MaterialTheme.colorScheme.primary else chipColor.copy(alpha = 0.5f)

    // The same colors go into both the normal and the selected slots because they were already
    // chosen from selected above. Selected chips drop the border and get 4dp elevation.
    // RoundedCornerShape(50) means 50 percent, which gives a pill shape.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = {
            Text(
                text = category,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium
            )
        },
        modifier = modifier,
        shape = RoundedCornerShape(50),
        colors = FilterChipDefaults.filterChipColors(
            containerColor = containerColor,
            labelColor = contentColor,
            selectedContainerColor = containerColor,
            selectedLabelColor = contentColor
        ),
        elevation = if (selected) FilterChipDefaults.filterChipElevation(
            elevation = 4.dp
        ) else null,
        border = if (selected) null else BorderStroke(
            width = 1.dp,
            color = borderColor
        )
    )
}
