/*
 * Draws a full-width padded bar with the fixed title text at its left edge, in the theme's text
 * color and h4 style, plus an empty row pinned to the right edge; a preview function renders the
 * bar alone.
 */
package clr.rksoftware.com.autocomment.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import clr.rksoftware.com.autocomment.ui.theme.textColor

@Composable
fun AppNameBarView() {
    // Box stacks both rows in one layer, each pinned by its own align, so the title and the
    // right-hand row never push each other.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        //app name
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The bare Modifier adds nothing, so the text takes only its own size.
            Text(
                modifier = Modifier,
                text = "AutoComment",
                color = textColor,
                style = MaterialTheme.typography.h4
            )
        }

        //right side
        Row(
            modifier = Modifier
                .align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

        }
    }
}

/**
 * The Preview annotation lets the IDE render this bar without running the app.
 */
@Preview
@Composable
fun AppBarPreview() {
    AppNameBarView()
}
