/*
 * Shows a modal Compose dialog that asks the user to allow notifications, with a title,
 * explanatory text and two buttons. It keeps no state of its own: the caller decides whether it is
 * shown and supplies both callbacks. close hides it and runs on every path out of the dialog,
 * while askPermision runs only from the allow button, just before close. The caller must stop
 * composing this view when close is invoked, or the dialog stays on screen.
 */
package clr.rksoftware.com.autocomment.ui.base

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.ui.theme.primary

@Composable
fun NotificationPermissionView(
    close: () -> Unit,
    askPermision: () -> Unit
) {
    // Back presses and taps outside the dialog trigger onDismissRequest, so routing them to close
    // makes them behave like the later button.
    Dialog(onDismissRequest = { close() }) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = Color.White //here is set background color of the dialog
        ) {
            // The 10dp padding insets all the content from the rounded edges of the Surface.
            Column(modifier = Modifier.padding(10.dp)) {

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 6.dp),
                    text = stringResource(R.string.permission_title),
                    style = MaterialTheme.typography.h6,
                    textAlign = TextAlign.Center

                )


                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 6.dp),
                    text = stringResource(R.string.permission_body),
                    style = MaterialTheme.typography.body1,

                    )

                // The Row centers both buttons, and the 20dp end padding on the first button is
                // the only gap between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 0.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    TextButton(
                        onClick = { close() },
                        modifier = Modifier.padding(end = 20.dp),
                    ) {
                        Text(
                            modifier = Modifier.padding(5.dp),
                            text = stringResource(R.string.revisit_later),
                            style = MaterialTheme.typography.h6
                        )
                    }
                    // askPermision is called before close, so the permission request starts before
                    // the caller hides the dialog.
                    OutlinedButton(
                        onClick = {
                            askPermision()
                            close()
                        },
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color.White,
                            contentColor = primary
                        )
                    ) {
                        Text(
                            modifier = Modifier.padding(5.dp),
                            text = stringResource(R.string.allow),
                            style = MaterialTheme.typography.h6
                        )
                    }
                }
            }
        }

    }
}
