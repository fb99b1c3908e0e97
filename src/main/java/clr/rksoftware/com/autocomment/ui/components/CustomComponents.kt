/*
 * Two single-line Compose text inputs built on BasicTextField. Each keeps its own saveable copy of
 * the text, seeded once from value, and reports every edit to the caller through onValueChange
 * before updating that copy. Each layers small tap areas around the inner text field, which the
 * caller's decoration lambda places in a padded Row. The first finishes with the keyboard's Done
 * action. The second is a message-style box that sends with the keyboard's Send action or a send
 * icon, then empties itself.
 */
package clr.rksoftware.com.autocomment.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.ui.theme.AIBackGround
import clr.rksoftware.com.autocomment.ui.theme.TextInMessageBox

/**
 * Single-line field on the theme surface colour; pressing Done clears focus first, then calls
 * done.
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = MaterialTheme.typography.body2.fontSize,
    value: String,
    done: () -> Unit,
    onValueChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Because rememberSaveable has no keys, value is read only on first composition or after state
    // restore, so a later change to value from the caller does not replace what is shown.
    val text = rememberSaveable { mutableStateOf(value) }
    BasicTextField(
        value = text.value,
        onValueChange = {
            onValueChange(it)
            text.value = it
        },
        modifier = modifier
            .background(color = MaterialTheme.colors.surface, shape = MaterialTheme.shapes.large)
            .fillMaxWidth(),
        textStyle = LocalTextStyle.current.copy(
            color = MaterialTheme.colors.onSurface,
            fontSize = fontSize
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = {
            focusManager.clearFocus()
            done()
        }),
        singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.colors.primary),
    ) {
        // The same modifier given to the field is applied again to this Row.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Children of this Box stack on each other, and later children are drawn over earlier
            // ones.
            Box(Modifier.weight(1f)) {
                // A 24dp tap area at the start with no content and no ripple; tapping it empties
                // the text and reports the empty string to the caller.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .height(24.dp)
                        .width(24.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = {
                                text.value = ""
                                onValueChange(text.value)
                            },
                        )
                ) {

                }
                // The matching 24dp tap area at the end exists only while there is text, so an
                // empty field has nothing to clear at that edge.
                if (text.value.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .height(24.dp)
                            .width(24.dp)
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null,
                                onClick = {
                                    text.value = ""
                                    onValueChange(text.value)
                                },
                            )
                    ) {

                    }
                }
                // 30dp of horizontal padding keeps the inner text field clear of the 24dp tap
                // areas at both edges.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    it()
                }
            }
        }

    }
}

/**
 * Message-style field with a fixed background, an 8dp rounded shape and a 22sp default font; the
 * keyboard shows a Send action instead of Done.
 */
@Composable
fun CustomTextField2(
    modifier: Modifier = Modifier,
    placeholderText: String,
    fontSize: TextUnit = 22.sp,
    value: String,
    search: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    // Seeded once from value, as in CustomTextField; later changes to value are not picked up.
    val text = rememberSaveable { mutableStateOf(value) }
    BasicTextField(
        value = text.value,
        onValueChange = {
            onValueChange(it)
            text.value = it
        },
        modifier = modifier
            .background(
                color = AIBackGround,
                shape = RoundedCornerShape(8.dp)
            )
            .fillMaxWidth(),
        textStyle = LocalTextStyle.current.copy(
            color = TextInMessageBox,
            fontSize = fontSize
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
        keyboardActions = KeyboardActions(onSend = {
            focusManager.clearFocus()
            search()
            text.value = ""
        }),
        singleLine = true,
        cursorBrush = SolidColor(TextInMessageBox),
    ) {
        // Same decoration order as CustomTextField, with 10dp of inner padding around all layered
        // children.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp)
            ) {
                // The send icon does the same three steps as the keyboard's Send action. search
                // runs before the local text is emptied, and onValueChange is not called here, so
                // the caller's copy still holds the last typed text when search reads it.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .height(24.dp)
                        .width(24.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                            onClick = {
                                focusManager.clearFocus()
                                search()
                                text.value = ""
                            },
                        )
                ) {
                    // An empty contentDescription gives accessibility services no label for this
                    // icon.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_outline_send_24),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.Center),
                        tint = TextInMessageBox
                    )
                }
                // The placeholder and the clear icon are never shown together: an empty field
                // shows the hint, and a non-empty one shows the clear icon.
                if (text.value.isEmpty()) {

                    // The hint uses the message text colour at 30% alpha and the caller's font
                    // size, so it matches typed text but looks faded.
                    val placeholderStyle = LocalTextStyle.current.copy(
                        color = TextInMessageBox.copy(alpha = 0.3f), fontSize = fontSize
                    )
                    // The 30dp end padding keeps the hint from running under the send icon.
                    Text(
                        text = placeholderText,
                        modifier = Modifier.padding(end = 30.dp),
                        style = placeholderStyle
                    )
                } else {
                    // The 40dp end padding is applied before the 24dp size, so this clear icon
                    // sits 40dp in from the end, leaving a 16dp gap beside the send icon. Tapping
                    // it empties the text and reports the empty string.
                    Box(
                        modifier = Modifier
                            .padding(end = 40.dp)
                            .align(Alignment.CenterEnd)
                            .height(24.dp)
                            .width(24.dp)
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null,
                                onClick = {
                                    text.value = ""
                                    onValueChange(text.value)
                                },
                            )
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_outline_add_circle_outline_24),
                            contentDescription = "",
                            modifier = Modifier.align(Alignment.Center),
                            tint = TextInMessageBox
                        )
                    }
                }
                // The 60dp end padding reserves room at the end for the clear and send icons so
                // typed text does not run beneath them.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxWidth()
                        .padding(end = 60.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    it()
                }
            }
        }

    }
}
