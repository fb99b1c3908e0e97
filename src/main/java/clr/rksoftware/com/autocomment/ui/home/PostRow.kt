/*
 * Renders one post as a fixed-height clickable card. Tapping the card stores the post as selected
 * in the activity-scoped PostViewModel, calls showInt on HomeViewModel, then navigates to the
 * "postView" route. A button on the right calls activateDeactivate and then showInt. The button
 * label comes from the post's active flag and update time, read each time the row recomposes.
 */
package clr.rksoftware.com.autocomment.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.navigationBar
import clr.rksoftware.com.autocomment.data.domain.PostWithComments
import clr.rksoftware.com.autocomment.ui.post.PostViewModel
import java.util.Calendar

@Composable
fun PostRowView(post : PostWithComments) {
    // The cast throws a ClassCastException if this composable is hosted by any context other than
    // MainActivity.
    val activity = LocalContext.current as MainActivity
    // The !! throws if no navigation controller has been provided to this composition.
    val nav = navigationBar.current!!
    // Both providers are keyed to the activity, so every row shares the same HomeViewModel and
    // PostViewModel instances.
    val viewModel = ViewModelProvider(activity).get(HomeViewModel::class.java)
    val postViewModel = ViewModelProvider(activity).get(PostViewModel::class.java)
    val corner = RoundedCornerShape(10.dp)
    //Card Content
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .padding(vertical = 4.dp)
            .padding(horizontal = 4.dp)
            .clickable{
                // The selection is stored before navigate is called, so it is already set when the
                // route changes.
                postViewModel.selectPost(post)
                viewModel.showInt(activity)
                nav.navigate("postView")
            },
        elevation = 4.dp,
        shape = corner
    ) {
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(modifier = Modifier
                .fillMaxSize()
                .padding(end = 130.dp)
                .align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start){
                Text(text = post.post.type + " - " + post.post.name,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color.DarkGray,
                    style = MaterialTheme.typography.h6)
            }
            Button(
                onClick = {
                    viewModel.activateDeactivate(post.post)
                    viewModel.showInt(activity)
                },
                modifier = Modifier
                    .width(115.dp)
                    .align(Alignment.CenterEnd)
            ){
                // Active posts count as active only for four hours after their last update
                var s = "Activate"
                // The window is 4*60*60*1000 = 14,400,000 ms. For an active post updated at time
                // T, the label reads "Deactivate" at T+3h and "Activate" at T+5h. The clock is
                // read only during composition.
                if(post.post.active && post.post.updateDate + (4 * 60 * 60 * 1000)
                    > Calendar.getInstance().timeInMillis){
                    s = "Deactivate"
                }

                Text(text = s)
            }
        }
    }
}
