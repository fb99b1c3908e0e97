/*
 * Defines the row content for a delete button: a red outline-delete icon, a 3 dp gap, then the red
 * label DELETE.
 */
package clr.rksoftware.com.autocomment.ui.post

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import clr.rksoftware.com.autocomment.R

/**
 * It has a RowScope receiver so it can be passed straight into a row-content slot such as a
 * Button's content lambda.
 */
internal val deleteButtonContent: @Composable() RowScope.() -> Unit = {
    Icon(painterResource(id = R.drawable.ic_outline_delete_24), "", tint = Color.Red)
    Spacer(modifier = Modifier.width(3.dp))
    Text(text = "DELETE", color = Color.Red)
}
