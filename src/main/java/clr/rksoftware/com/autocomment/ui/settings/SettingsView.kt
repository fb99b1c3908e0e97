/*
 * Draws the settings screen as a padded, top-aligned column. It shows a centred header row with an
 * info icon and the terms title, then the terms text, then a centred developer credit line. Every
 * icon and text colour comes from getTextColor, and every string comes from resources.
 */
package clr.rksoftware.com.autocomment.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.ui.theme.getTextColor

@Composable
fun SettingsView() {
    Column(
        Modifier
            .fillMaxSize().padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

            // fillMaxWidth with Arrangement.Center centres the icon and title together across the
            // width, while the column's Alignment.Start keeps the body text at the start edge.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // It uses the same getTextColor call as the title, so the icon and title share one
                // colour.
                Icon(
                    painter = painterResource(id = R.drawable.ic_outline_info_24),
                    contentDescription = "",
                    tint =getTextColor()
                )
                Text(
                    stringResource(id = R.string.terms_title),
                    color = getTextColor(),
                    modifier = Modifier.padding(start = 10.dp),
                    style = MaterialTheme.typography.h6
                )
            }
            // The 10 dp horizontal and 0 dp vertical padding lines the body up with the header
            // row's 10 dp inset.
            Text(
                text = stringResource(id = R.string.termsWrited),
                color = getTextColor(),
                modifier = Modifier.padding(10.dp,0.dp),
                style = MaterialTheme.typography.body1
            )

            // fillMaxWidth gives TextAlign.Center the full width to centre within; without it the
            // text box would wrap its content at the column's start.
            Text(
                stringResource(id = R.string.txt_developed),
                color = getTextColor(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )

    }
}
