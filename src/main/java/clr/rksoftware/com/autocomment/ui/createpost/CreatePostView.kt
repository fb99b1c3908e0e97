/*
 * Builds a Jetpack Compose form that edits a post held in a CreatePostViewModel: a name, one of
 * three platform types, a link and a list of comments. Each input reads its value from the model
 * and sends edits back through the model's update methods, so the screen shows whatever the model
 * holds when it recomposes. Comments are typed into one field, added with the Add button or the
 * keyboard's Done key, and listed below as CommentRow cards that each have a Delete button. The
 * bottom row either cancels or creates the post. Both of these, and deleting a comment, call
 * showInt with the activity, and cancel and create then pop the back stack.
 */
package clr.rksoftware.com.autocomment.ui.createpost

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.navigationBar
import clr.rksoftware.com.autocomment.ui.ads.BannerAds
import clr.rksoftware.com.autocomment.ui.components.RadioGroup
import clr.rksoftware.com.autocomment.ui.theme.textColor

@Composable
fun CreatePostView() {
    // The cast throws ClassCastException if this composable runs under any context other than
    // MainActivity, for example a preview.
    val activity = LocalContext.current as MainActivity
    val focusManager = LocalFocusManager.current
    // The !! throws if navigationBar provides no controller here, so the screen must be composed
    // inside whatever supplies it.
    val navController = navigationBar.current!!
    // The model comes from the activity's ViewModelProvider, so its form state outlives this
    // screen and lasts as long as the activity.
    val model: CreatePostViewModel =
        ViewModelProvider(activity).get(CreatePostViewModel::class.java)
    // The outer Box stacks two layers: the form column is pinned to the top-start, and the Cancel
    // and Create row is aligned to the bottom.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Create Post",
                color = textColor,
                style = MaterialTheme.typography.h5,
            )
            Divider(
                modifier = Modifier.padding(end = 8.dp, start = 8.dp, bottom = 20.dp),
            )
            BannerAds(modifier = Modifier.padding(vertical = 5.dp))
            Text(
                text = "Name",
                color = textColor,
                style = MaterialTheme.typography.subtitle1,
            )
            // Done here only clears focus and does not submit anything.
            OutlinedTextField(
                value = model.name,
                onValueChange = { model.updateName(it) },
                label = { Text("Name your post", style = MaterialTheme.typography.caption) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            )
            Spacer(modifier = Modifier.height(15.dp))
            Text(
                text = "Type",
                color = textColor,
                style = MaterialTheme.typography.subtitle1,
            )
            // The three labels are the choices, and model.type is passed as the current selection.
            // A tap is handed to updateType, and the radio group redraws from model.type on the
            // next composition.
            RadioGroup(
                Modifier,
                listOf("Instagram", "Facebook", "Twitter"),
                model.type,
                onChange = { model.updateType(it) }
            )
            Spacer(modifier = Modifier.height(15.dp))
            Text(
                text = "Link",
                color = textColor,
                style = MaterialTheme.typography.subtitle1,
            )
            OutlinedTextField(
                value = model.link,
                onValueChange = { model.updateLink(it) },
                label = { Text("Link", style = MaterialTheme.typography.caption) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            )
            // The warning is shown only while the model reports invalidLink. The link check itself
            // happens in the model.
            if (model.invalidLink) Text(
                text = "Link invalid please verify",
                color = Color.Red,
                style = MaterialTheme.typography.body2,
            )
            Spacer(modifier = Modifier.height(15.dp))
            Text(
                text = "Comments (required 3 different comments)",
                color = textColor,
                style = MaterialTheme.typography.subtitle1,
            )
            Box(
                Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The 80dp end padding leaves room for the 70dp Add button, which is aligned to
                // the end of the same Box.
                OutlinedTextField(
                    value = model.comment,
                    onValueChange = { model.updateComment(it) },
                    label = {
                        Text(
                            "Add comment",
                            style = MaterialTheme.typography.caption
                        )
                    },
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(end = 80.dp),
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusManager.clearFocus()
                        model.addComment()
                    }),
                )
                // Focus is cleared before addComment so the keyboard closes whether or not the
                // model accepts the comment.
                Button(
                    onClick = {
                        focusManager.clearFocus()
                        model.addComment()
                    },
                    modifier = Modifier
                        .width(70.dp)
                        .align(Alignment.CenterEnd),
                    enabled = model.enableButton,
                ) {
                    Text(
                        text = "Add",
                        style = MaterialTheme.typography.body1
                    )
                }
            }
            Spacer(modifier = Modifier.height(15.dp))
            LazyColumn {
                // Each row's delete lambda captures the comment text, so deleteComment receives
                // the string itself, not its position in the list.
                items(model.comments) { comment ->
                    CommentRow(comment, delete = {
                        model.deleteComment(comment)
                        model.showInt(activity)
                    })
                }
            }
        }
        Row(
            Modifier
                .align(Alignment.BottomStart)
                .padding(bottom = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            // showInt runs before popBackStack, so it still receives the activity while this
            // screen is on the stack.
            TextButton(
                onClick = {
                    model.showInt(activity)
                    navController.popBackStack()
                }
            ) {
                Text("Cancel")
            }
            Spacer(modifier = Modifier.width(40.dp))
            // Order matters here: the post is created from the current model state first, then
            // showInt runs, then the screen is left.
            Button(
                onClick = {
                    model.createPost()
                    model.showInt(activity)
                    navController.popBackStack()
                },
                enabled = model.isValidPost()
            ) {
                Text(text = "Create Post")
            }
        }
    }
}

/**
 * Draws one comment as a fixed-height card. The Delete button is shown only when showDelete is
 * true, and the caller's delete callback is wired straight to it.
 */
@Composable
fun CommentRow(comment: String, showDelete: Boolean = true, delete: () -> Unit) {
    // The card is 55dp tall and its two padding calls add 4dp on every side. A long comment is
    // clipped to that height instead of making the card grow.
    Card(
        Modifier
            .fillMaxWidth()
            .height(55.dp)
            .padding(vertical = 4.dp)
            .padding(horizontal = 4.dp),
        shape = RoundedCornerShape(10.dp),
        elevation = 4.dp
    ) {
        Box(Modifier.fillMaxSize().padding(horizontal = 6.dp), contentAlignment = Alignment.TopStart) {
            // The 80dp end padding keeps the text from running under the Delete button, which is
            // aligned to the end of the same Box.
            Row(
                Modifier
                    .fillMaxSize()
                    .padding(end = 80.dp)
                    .align(
                        Alignment.CenterStart
                    ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = comment,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.DarkGray,
                    style = MaterialTheme.typography.subtitle1,
                )
            }
            // When showDelete is false, no button is drawn and delete is never called, but the
            // text row keeps its 80dp end padding.
            if (showDelete) {
                Button(
                    onClick = delete,
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                ) {
                    Text(
                        text = "Delete",
                        style = MaterialTheme.typography.body1
                    )
                }
            }
        }
    }
}
