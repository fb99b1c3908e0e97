/*
 * Shows the saved-content screen: a tab row above one of three lazy lists (favorites, reminders,
 * recent copies) or an empty state, with a toast, the reminder sheet and the improve sheets
 * layered on top. All data comes from SavedViewModel's state flows, collected here. Every tap goes
 * back to the view model as a call such as selectTab or createReminder, so the screen keeps no
 * state of its own beyond the one-time tab flag. Each list's row content is built by
 * CommentsItemContent, RemindersItemContent or RecentsItemContent and reused across
 * recompositions.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.ui.components.ReminderBottomSheet
import clr.rksoftware.com.autocomment.ui.components.ToastMessage
import clr.rksoftware.com.autocomment.ui.components.improve.ImproveSheets
import clr.rksoftware.com.autocomment.ui.improve.ImproveViewModel

/**
 * Favorites, Reminders and Recents tabs. [initialTab] comes from the route; [onRemindMeClick] leads
 * from an empty list to Ideas; [onReminderClick] opens a reminder's detail.
 */
@Composable
fun SavedScreen(
    initialTab: SavedTab = SavedTab.FAVORITES,
    onRemindMeClick: () -> Unit = {},
    onReminderClick: (Long) -> Unit = {},
    viewModel: SavedViewModel = hiltViewModel(),
    improveViewModel: ImproveViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The tab is kept both as the State object and as its delegated value. The indicator and label
    // holders below take the State itself, while the when and the Tab selections read the value.
    val selectedTabState = viewModel.selectedTab.collectAsState()
    val selectedTab by selectedTabState
    val favorites by viewModel.favoriteComments.collectAsState()
    val reminders by viewModel.reminders.collectAsState()
    val recents by viewModel.recentCopies.collectAsState()
    val toastMessage by viewModel.toastMessage.collectAsState()
    val showReminderSheet by viewModel.showReminderSheet.collectAsState()
    val selectedComment by viewModel.selectedComment.collectAsState()

    // Applied once per back-stack entry, so coming back from a reminder's detail keeps the tab.
    var initialTabApplied by rememberSaveable { mutableStateOf(false) }
    // The effect is keyed on initialTab, so it reruns if the route's tab changes, but the saved
    // flag still lets only the first run call selectTab. For example, if the screen opens on
    // REMINDERS and the user moves to RECENTS, a recomposition leaves RECENTS selected.
    LaunchedEffect(initialTab) {
        if (!initialTabApplied) {
            viewModel.selectTab(initialTab)
            initialTabApplied = true
        }
    }

    // Each holder is built once per State object, so the TabRow and Tab lambdas get the same
    // instances on every recomposition instead of new ones.
    val indicator = remember(selectedTabState) { SavedTabIndicator(selectedTabState) }
    val favoritesLabel = remember(selectedTabState) { FavoritesTabLabel(selectedTabState) }
    val remindersLabel = remember(selectedTabState) { RemindersTabLabel(selectedTabState) }
    val recentsLabel = remember(selectedTabState) { RecentsTabLabel(selectedTabState) }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Tabs are laid out in SavedTab order, as SavedTabIndicator indexes them by ordinal.
            TabRow(
                selectedTabIndex = selectedTab.ordinal,
                indicator = { tabPositions -> indicator(tabPositions) }
            ) {
                Tab(
                    selected = selectedTab == SavedTab.FAVORITES,
                    onClick = { viewModel.selectTab(SavedTab.FAVORITES) },
                    text = { favoritesLabel() }
                )
                Tab(
                    selected = selectedTab == SavedTab.REMINDERS,
                    onClick = { viewModel.selectTab(SavedTab.REMINDERS) },
                    text = { remindersLabel() }
                )
                Tab(
                    selected = selectedTab == SavedTab.RECENTS,
                    onClick = { viewModel.selectTab(SavedTab.RECENTS) },
                    text = { recentsLabel() }
                )
            }

            // Only one of the three branches composes for the current tab. Each shows the empty
            // state when its list is empty and a lazy list otherwise.
            when (selectedTab) {
                SavedTab.FAVORITES -> if (favorites.isEmpty()) {
                    SavedEmptyState(
                        title = stringResource(R.string.empty_favorites_title),
                        subtitle = stringResource(R.string.empty_favorites_subtitle),
                        onButtonClick = onRemindMeClick
                    )
                } else {
                    // The row-content holder is rebuilt only when the favorites list, either view
                    // model or the context changes. Otherwise the same instance serves every
                    // recomposition.
                    val content = remember(favorites, viewModel, context, improveViewModel) {
                        CommentsItemContent(favorites, viewModel, context, improveViewModel)
                    }
                    // Item keys come from each comment's id through the { it.id } selector. The
                    // content type comes from CommentsItemDefaultContentType, which yields null
                    // for every item.
                    SavedList {
                        items(
                            count = favorites.size,
                            key = CommentsItemKey({ it.id }, favorites),
                            contentType = CommentsItemContentType(CommentsItemDefaultContentType, favorites)
                        ) { index -> content(this, index) }
                    }
                }

                SavedTab.REMINDERS -> if (reminders.isEmpty()) {
                    SavedEmptyState(
                        title = stringResource(R.string.empty_reminders_title),
                        subtitle = stringResource(R.string.empty_reminders_subtitle),
                        onButtonClick = onRemindMeClick
                    )
                } else {
                    // onReminderClick is one of the keys because it goes into the holder, so a new
                    // callback from the caller rebuilds it.
                    val content = remember(reminders, viewModel, context, onReminderClick) {
                        RemindersItemContent(reminders, viewModel, context, onReminderClick)
                    }
                    SavedList {
                        items(
                            count = reminders.size,
                            key = RemindersItemKey({ it.id }, reminders),
                            contentType = RemindersItemContentType(RemindersItemDefaultContentType, reminders)
                        ) { index -> content(this, index) }
                    }
                }

                // Recents pass no button callback, so their empty state shows the title and
                // subtitle only.
                SavedTab.RECENTS -> if (recents.isEmpty()) {
                    SavedEmptyState(
                        title = stringResource(R.string.empty_recents_title),
                        subtitle = stringResource(R.string.empty_recents_subtitle),
                        onButtonClick = null
                    )
                } else {
                    // Only the list, the view model and the context go into this holder, so those
                    // three are its keys.
                    val content = remember(recents, viewModel, context) {
                        RecentsItemContent(recents, viewModel, context)
                    }
                    SavedList {
                        items(
                            count = recents.size,
                            key = RecentsItemKey({ it.id }, recents),
                            contentType = RecentsItemContentType(RecentsItemDefaultContentType, recents)
                        ) { index -> content(this, index) }
                    }
                }
            }
        }

        // The toast is composed after the Column inside the Box, so it draws above the lists.
        // onDismiss clears it in the view model.
        toastMessage?.let { message ->
            ToastMessage(message = message, onDismiss = { viewModel.clearToast() })
        }

        // The sheet needs both the flag and a selected comment. When either is missing, nothing is
        // composed and createReminder cannot be reached.
        if (showReminderSheet && selectedComment != null) {
            // onConfirm passes the chosen time and link with the currently selected comment, plus
            // the current context as the Activity that createReminder receives.
            ReminderBottomSheet(
                onDismiss = { viewModel.hideReminderBottomSheet() },
                onConfirm = { scheduledTime, link ->
                    viewModel.createReminder(
                        comment = selectedComment!!,
                        scheduledTime = scheduledTime,
                        link = link,
                        activity = context as Activity
                    )
                }
            )
        }

        // The improve flow of a favorite, as on the Ideas screen.
        ImproveSheets(improveViewModel)
    }
}

/**
 * This is the shared frame of the three lists: it fills the screen, with 16 dp around the content
 * and 8 dp between rows.
 */
@Composable
private fun SavedList(content: androidx.compose.foundation.lazy.LazyListScope.() -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = content
    )
}

/** Empty tab: title, subtitle and, where given, the button that leads to Ideas. */
@Composable
private fun SavedEmptyState(title: String, subtitle: String, onButtonClick: (() -> Unit)?) {
    // spacedBy with CenterVertically keeps 12 dp between the texts and the button and centers the
    // whole group in the available height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(
            text = subtitle,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )
        // A null callback hides the button. The Favorites and Reminders tabs pass onRemindMeClick,
        // so both of them show it.
        if (onButtonClick != null) {
            Button(onClick = onButtonClick) {
                Text(stringResource(R.string.empty_favorites_button))
            }
        }
    }
}
