/*
 * Shows the details of one post held by the activity-scoped PostViewModel. It displays a header
 * with a back arrow, the post's type and name, a banner ad, and the post's comments in a scrolling
 * list. A bottom button deletes through the view model and leaves the screen. The post must
 * already be set on that view model before this screen is composed, since it is read with a
 * non-null assertion.
 */
package clr.rksoftware.com.autocomment.ui.post

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.navigationBar
import clr.rksoftware.com.autocomment.ui.ads.BannerAds
import clr.rksoftware.com.autocomment.ui.createpost.CommentRow
import clr.rksoftware.com.autocomment.ui.theme.textColor

@Composable
fun PostView() {
    // This throws if no controller is provided to the composition. The same controller serves both
    // the back arrow and the delete button.
    val navController = navigationBar.current!!
    // The cast throws if the composition's context is anything other than MainActivity.
    val activity = LocalContext.current as MainActivity
    // Scoping to the activity returns the same view model instance for as long as the activity
    // lives, so this screen reads whatever post was set on it there.
    val mPostViewModel = ViewModelProvider(activity).get(PostViewModel::class.java)
    val post = mPostViewModel.post!!.post
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.TopStart)) {
            Row(verticalAlignment = Alignment.Top) {
                // A fixed 32 by 32 dp box gives the arrow a tap target. Passing indication = null
                // means a tap pops back with no ripple.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                        .width(32.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null
                        ) {
                            navController.popBackStack()
                        }) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_baseline_arrow_back_ios_24),
                        contentDescription = "",
                        tint = Color.DarkGray,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

                Text(
                    text = "Details",
                    style = MaterialTheme.typography.h5,
                    modifier = Modifier.padding(start = 10.dp),
                    color = textColor
                )
            }

            Divider(
                Modifier.padding(
                    start = 8.dp,
                    top = 5.dp,
                    end = 8.dp,
                    bottom = 20.dp
                )
            )

            // The post's type and name are joined with a dash, so type "A" and name "B" show as "A
            // - B", centred across the full width.
            Text(
                text = post.type + " - " + post.name,
                style = MaterialTheme.typography.h5,
                textAlign = TextAlign.Center,
                color = textColor,
                modifier = Modifier.fillMaxWidth()
            )

            BannerAds(modifier = Modifier.padding(vertical = 5.dp))

            Spacer(modifier = Modifier.height(15.dp))


            Text(
                text = "Comments",
                style = MaterialTheme.typography.h6,
                color = textColor
            )

            Divider(
                Modifier.padding(
                    start = 8.dp,
                    top = 5.dp,
                    end = 8.dp,
                    bottom = 10.dp
                )
            )

            // The list takes the remaining space in the column. Each comment is drawn with
            // CommentRow, given false and an empty click handler, so tapping a row does nothing
            // here.
            LazyColumn(content = {
                items(mPostViewModel.post!!.comments) {
                    CommentRow(it.comment, false) {}
                }
            })
        }
        // Aligned to BottomCenter of the outer Box, the button overlays the column rather than
        // following it. delete() runs first, and the screen is popped afterwards.
        TextButton(
            onClick = {
                mPostViewModel.delete()
                navController.popBackStack()
            },
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 20.dp)
        ) {
            Text(text = "Delete Comment")
        }
    }

}
