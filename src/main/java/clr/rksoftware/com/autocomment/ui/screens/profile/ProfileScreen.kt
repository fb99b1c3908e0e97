/*
 * Renders a static, centered profile page whose only interaction is the button, which forwards its
 * tap to the view model. The view model comes from hiltViewModel() unless a caller passes one in.
 * Both texts are read from string resources, so they follow the app's locale.
 */
package clr.rksoftware.com.autocomment.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import clr.rksoftware.com.autocomment.R

/** Profile: title, subtitle and the edit button; the view model logs the visit and the tap. */
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModel = hiltViewModel()
) {
    // spacedBy with CenterVertically puts 12 dp between the three children and centers the whole
    // group in the full-height column, instead of stacking it at the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.profile_title),
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(R.string.profile_subtitle),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // The click only calls onEditProfileClicked. The button's label comes from
        // profileEditButtonLambda and is not built here.
        Button(onClick = { viewModel.onEditProfileClicked() }, content = profileEditButtonLambda)
    }
}
