/*
 * Shows a how-to screen: a title, a banner ad and one screenshot at a time from a fixed list of
 * six drawables, paged with left and right arrow buttons. The current page index is saveable
 * Compose state, and each arrow click changes it. That change recomposes the screen with the new
 * image and decides again which arrows appear. A bottom button reads a video link from
 * HowToViewModel and hands it to the system with an ACTION_VIEW intent.
 */
package clr.rksoftware.com.autocomment.ui.howto

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.ui.ads.BannerAds
import clr.rksoftware.com.autocomment.ui.theme.secondVariant
import clr.rksoftware.com.autocomment.ui.theme.textColor

@Composable
fun HowToView() {
    // The screen must be hosted by MainActivity, since the cast throws otherwise; the activity
    // serves both as the ViewModel owner and for launching the video intent.
    val context = LocalContext.current as MainActivity
    // Asks the activity's ViewModel store, so every recomposition gets the same HowToViewModel
    // instance rather than a new one.
    val viewModel = ViewModelProvider(context).get(HowToViewModel::class.java)
    // Slide order: index 0 is the first slide shown and index 5 the last; idx stays within
    // 0..images.size - 1 because of the arrow guards below.
    val images = listOf(R.drawable.insta_post,
                        R.drawable.insta_option,
                        R.drawable.insta,
                        R.drawable.face_post,
                        R.drawable.face_option,
                        R.drawable.face)
    // rememberSaveable keeps the current slide across recompositions and across activity
    // recreation, such as rotation, so the user is not sent back to the first image.
    var idx by rememberSaveable { mutableStateOf( 0 ) }

    // A Box lets the arrows and the video button be aligned over the column at its edges and
    // bottom instead of stacked under it.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ){
        Column(
            modifier = Modifier
                .align(alignment = Alignment.TopStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "How to Use it",
                modifier = Modifier
                    .padding(start = 10.dp)
                    .fillMaxWidth(),
                color = textColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h5
            )
            Divider(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp, bottom = 20.dp)
            )
            BannerAds(modifier = Modifier.padding(vertical = 5.dp))
            // Reads images[idx], so changing idx swaps the picture; Crop fills the full width and
            // trims whatever overflows.
            Image(
                painterResource(images[idx]),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .padding(bottom = 40.dp),
                contentScale = ContentScale.Crop
            )
        }
        // The back arrow appears only when there is an earlier slide, so idx-- can never go below
        // 0; at idx 0 only the forward arrow is drawn.
        if(idx > 0){
            OutlinedButton(
                onClick = { idx-- },
                modifier = Modifier
                    .size(50.dp)
                    .align(alignment = Alignment.CenterStart)
                    .height(32.dp)
                    .width(32.dp),
                shape = CircleShape,
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = secondVariant
                ),
                contentPadding = PaddingValues(0.dp)
            ){
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_left_arrow),
                    contentDescription = "",
                    tint = secondVariant,
                    modifier = Modifier
                        .height(12.dp)
                        .width(12.dp)
                )
            }
        }
        // With six images this is idx < 5: from idx 4 a click moves to 5, and the forward arrow
        // disappears on the next recomposition.
        if(idx < images.size - 1){
            OutlinedButton(
                onClick = { idx++ },
                modifier = Modifier
                    .size(50.dp)
                    .align(alignment = Alignment.CenterEnd)
                    .height(32.dp)
                    .width(32.dp),
                shape = CircleShape,
                colors = ButtonDefaults.outlinedButtonColors(
                    contentColor = secondVariant
                ),
                contentPadding = PaddingValues(0.dp)
            ){
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_right_arrow),
                    contentDescription = "",
                    tint = secondVariant,
                    modifier = Modifier
                        .height(12.dp)
                        .width(12.dp)
                )
            }
        }
        // The link is read inside onClick, so each press calls the view model getter again and
        // opens whatever app handles ACTION_VIEW for that URI.
        Button(
            onClick = {
                val videoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.videoURL))
                context.startActivity(videoIntent)
            },
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .padding(bottom = 20.dp)
        ) {
            Text(text = "How to use it", style = MaterialTheme.typography.h6)
        }
    }
}
