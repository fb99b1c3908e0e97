/*
 * Turns a list index into lazy-list item content that shows the category at that index as an
 * unselected chip.
 */
package clr.rksoftware.com.autocomment.ui.screens.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import clr.rksoftware.com.autocomment.ui.components.CategoryChip

class CategoryItemContent(private val items: List<String>, private val onNavigateToIdeas: (String, String?) -> Unit) :
    (Int) -> (@Composable LazyItemScope.() -> Unit) {
    override fun invoke(index: Int): @Composable LazyItemScope.() -> Unit {
            val category = items[index]
            return {
                // Keyed on callback and category, so the click lambda survives recomposition; the
                // second navigation argument is always null.
                val onClick = remember(onNavigateToIdeas, category) { { onNavigateToIdeas(category, null) } }
                CategoryChip(category, false, onClick)
            }
        }
    }
