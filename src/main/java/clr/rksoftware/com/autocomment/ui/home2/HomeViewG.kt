/*
 * Renders a chat screen with a title bar, a banner ad, a scrolling list of question-and-answer
 * pairs and an input field. HomeViewG gets the activity-scoped HomeViewModel2, collects its
 * message flow as state and draws each message as two MessageViewRow rows. Text edits and the send
 * click go back to the view model.
 */
package clr.rksoftware.com.autocomment.ui.home2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.data.domain.Message
import clr.rksoftware.com.autocomment.navModel
import clr.rksoftware.com.autocomment.ui.ads.BannerAds
import clr.rksoftware.com.autocomment.ui.components.CustomTextField2
import clr.rksoftware.com.autocomment.ui.home.AppNameBarView
import clr.rksoftware.com.autocomment.ui.theme.AIBackGround
import clr.rksoftware.com.autocomment.ui.theme.AIProfileColor
import clr.rksoftware.com.autocomment.ui.theme.UserBackGround
import clr.rksoftware.com.autocomment.ui.theme.UserProfileColor

@Composable
fun HomeViewG() {

    // Fails with an exception if no navigation controller has been provided; the value is not used
    // further here.
    val navController = navModel.current!!
    // The cast requires this screen to be hosted in MainActivity, and the activity also scopes the
    // view model, so the same instance is returned across recompositions.
    val context = (LocalContext.current) as MainActivity
    val viewModel = ViewModelProvider(context)[HomeViewModel2::class.java]

    Column(modifier = Modifier
        .background(AIBackGround)
        .fillMaxSize()) {
        AppNameBarView()

         BannerAds(modifier = Modifier
             .padding(vertical = 5.dp))

        // The list stays empty until the flow first emits.
        val messages = viewModel.messages.collectAsState(listOf())

        // weight(1f) lets the list take the space left between the banner and the input field.
        LazyColumn(modifier = Modifier
            .weight(1f)
            .padding(vertical = 16.dp)
            ,
            reverseLayout = true

            ) {

            // Messages [A, B, C] become [C, B, A], and reverseLayout draws the first item, C, at
            // the bottom, so the newest message sits next to the input field.
            itemsIndexed(messages.value.reversed()) { i: Int, it: Message ->

                MessageViewRow(message = it.answer)
                // Passing true selects the user colours and icon for the question.
                MessageViewRow(message = it.question, true)

            }
        }

        // The click hands the activity to createMessage; each edit goes through updateQuestion.
        CustomTextField2(placeHolder = "Send a message. (min 5 chars)", editorLens = viewModel.question, onClick = { viewModel.createMessage(context) }) {
            viewModel.updateQuestion(it)
        }



    }





}

/**
 * me switches the background, the icon and its tint between user and AI styling.
 */
@Composable
fun MessageViewRow(message: String, me: Boolean = false) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (me) UserBackGround else AIBackGround)
            .padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
        ) {
        Icon(
            modifier = Modifier.padding(end = 12.dp),
            painter = painterResource(if (me) R.drawable.ic_baseline_person_24 else R.drawable.ic_baseline_person_4_24),
            contentDescription = "",
            tint = if (me) UserProfileColor else AIProfileColor
        )
        Text(text = message, color = Color.White)
    }
}
