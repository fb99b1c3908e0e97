/*
 * Builds the home screen as a column: a title bar, a "Posts" header with an add button, a divider,
 * a banner ad, and a scrolling list of posts. Both view models come from the hosting activity. The
 * add button calls into both of them and then navigates to the post creation screen.
 */
package clr.rksoftware.com.autocomment.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircleOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.navigationBar
import clr.rksoftware.com.autocomment.ui.ads.BannerAds
import clr.rksoftware.com.autocomment.ui.createpost.CreatePostViewModel
import clr.rksoftware.com.autocomment.ui.theme.textColor

@Composable
fun HomeView(){
    // The cast requires this composable to be hosted by MainActivity; any other host makes it
    // throw a ClassCastException.
    val context = LocalContext.current as MainActivity
    // The !! means a value must already be provided here, or composition throws a
    // NullPointerException.
    val navController = navigationBar.current!!
    // Using the activity as the ViewModelProvider owner returns the same instance across
    // recompositions, and it is shared with any other code that asks the same activity for this
    // class.
    val homeViewModel = ViewModelProvider(context).get(HomeViewModel::class.java)
    val createPostViewModel = ViewModelProvider(context).get(CreatePostViewModel::class.java)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppNameBarView()
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text("Posts",
                modifier = Modifier
                    .align(alignment = Alignment.CenterStart),
                color = textColor,
                style = MaterialTheme.typography.h5
            )
            // The order matters: the creation view model is cleared before navigating, so the
            // "createPost" route opens without leftover data.
            TextButton(
                onClick = {
                    homeViewModel.showInt(context)
                    createPostViewModel.clear()
                    navController.navigate("createPost")
                          },
                modifier = Modifier
                    .align(alignment = Alignment.CenterEnd)
            ) {
                // With a null contentDescription, accessibility services get no label for this
                // button.
                Icon(Icons.Filled.AddCircleOutline, contentDescription = null)
            }
        }
        Divider(
            modifier = Modifier
                .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 14.dp),
            startIndent = 0.dp
        )
        BannerAds(modifier = Modifier.padding(horizontal = 0.dp, vertical = 5.dp))
        LazyColumn(modifier = Modifier) {
            // The list is built from the current value of posts, and each post is drawn by
            // PostRowView.
            items(homeViewModel.posts.value){ post ->
                PostRowView(post)
            }
        }
    }
}
