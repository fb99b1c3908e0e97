/*
 * Draws the ideas list screen and sends every user action back to three Hilt-provided view models.
 * IdeasViewModel holds the list, search, category, toast and reminder state, ImproveViewModel runs
 * the text-improvement flow, and AdViewModel supplies the ad manager for native ads placed between
 * cards. Each flow is read with collectAsState, so any emission recomposes the screen. Navigation
 * arguments reach IdeasViewModel once, through a LaunchedEffect, before the user interacts. Toasts
 * and bottom sheets are children of the outer Box placed after the Column, so they draw over the
 * list.
 */
package clr.rksoftware.com.autocomment.ui.screens.ideas

import android.app.Activity
import android.widget.Toast
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.core.ads.AdUnitConfig
import clr.rksoftware.com.autocomment.core.ads.composables.NativeAdCard
import clr.rksoftware.com.autocomment.domain.model.ImproveStyle
import clr.rksoftware.com.autocomment.ui.ads.AdViewModel
import clr.rksoftware.com.autocomment.ui.components.CategoryChip
import clr.rksoftware.com.autocomment.ui.components.CommentCard
import clr.rksoftware.com.autocomment.ui.components.ReminderBottomSheet
import clr.rksoftware.com.autocomment.ui.components.ToastMessage
import clr.rksoftware.com.autocomment.ui.components.improve.ImproveResultBottomSheet
import clr.rksoftware.com.autocomment.ui.components.improve.ImproveStyleBottomSheet
import clr.rksoftware.com.autocomment.ui.improve.ImproveViewModel

/**
 * The view model parameters default to Hilt instances from the nearest ViewModelStoreOwner; a
 * caller can pass its own instances instead.
 */
@Composable
fun IdeasScreen(
    initialCategory: String? = null,
    initialOrder: String? = null,
    onBack: () -> Unit = {},
    modifier: Modifier = Modifier,
    viewModel: IdeasViewModel = hiltViewModel(),
    improveViewModel: ImproveViewModel = hiltViewModel(),
    adViewModel: AdViewModel = hiltViewModel()
) {
    // Several callbacks below cast this to Activity, so the screen must be hosted directly in an
    // Activity or those taps throw ClassCastException.
    val context = LocalContext.current
    val selectedCategory by viewModel.selectedCategory.collectAsState()
    val comments by viewModel.comments.collectAsState()
    val categories by viewModel.categories.collectAsState()
    val ideasToastMessage by viewModel.toastMessage.collectAsState()
    val showSearch by viewModel.showSearch.collectAsState()
    val searchQuery by viewModel.searchQuery.collectAsState()
    val showReminderBottomSheet by viewModel.showReminderSheet.collectAsState()
    val selectedCommentForReminder by viewModel.selectedComment.collectAsState()

    val improveUiState by improveViewModel.uiState.collectAsState()
    val improveToastMessage by improveViewModel.toastMessage.collectAsState()

    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition,
    // so the navigation arguments are applied only on entry.
    LaunchedEffect(Unit) {
        viewModel.initializeFromNav(
            initialCategory = initialCategory,
            initialOrder = initialOrder
        )
    }

    // Children of a Box are stacked in declaration order, so everything declared after the Column
    // is drawn on top of the list.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.ideas_title),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onBackground
                )
                
                // Flips the showSearch flow, which controls whether the search field below is
                // composed.
                IconButton(onClick = { viewModel.toggleSearch() }) {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = "Search",
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }

            if (showSearch) {
                OutlinedTextField(
                    value = searchQuery,
                    onValueChange = { viewModel.onSearchQuery(it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = {
                        Text(
                            stringResource(R.string.search_placeholder),
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    },
                    singleLine = true,
                    trailingIcon = {
                        if (searchQuery.isNotEmpty()) {
                            // Clearing goes through the same onSearchQuery path as typing; the
                            // button only exists while the query is non-empty.
                            IconButton(onClick = { viewModel.onSearchQuery("") }) {
                                Icon(
                                    imageVector = Icons.Default.Clear,
                                    contentDescription = "Clear",
                                    tint = MaterialTheme.colorScheme.primary
                                )
                            }
                        }
                    }
                )
                
                Spacer(modifier = Modifier.height(16.dp))
            }

            // The scroll state is remembered, so the chip row keeps its position across
            // recompositions.
            val scrollState = rememberScrollState()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A chip is highlighted when its category equals the one held in selectedCategory;
                // tapping a chip only informs the view model, and the highlight changes once that
                // flow emits.
                categories.forEach { category ->
                    CategoryChip(
                        category = category,
                        selected = selectedCategory == category,
                        onClick = { viewModel.selectCategory(category) }
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            // The 100dp bottom content padding leaves empty space after the last card.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 100.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // As a worked case, with 12 comments the condition holds at indexes 1, 6 and 11,
                // giving three ads. A list of zero or one comment shows no ad. Each ad is emitted
                // inside the same lazy item as the comment that follows it.
                itemsIndexed(comments) { index, comment ->
                    // Native ad before the second item and then before every fifth item
                    if (index == 1 || (index > 1 && (index - 1) % 5 == 0)) {
                        // All ad cards share the single adManager held by AdViewModel.
                        NativeAdCard(
                            adUnitIds = AdUnitConfig.NATIVE_IDEAS,
                            adManager = adViewModel.adManager
                        )
                    }
                    
                    // Each callback captures this item's comment, so the action applies to the
                    // tapped card regardless of later list changes.
                    CommentCard(
                        comment = comment,
                        onCopy = { viewModel.copyComment(context as Activity, comment) },
                        onToggleSave = { viewModel.toggleSave(comment, context as Activity) },
                        onRemind = { viewModel.showReminderBottomSheet(comment) },
                        onImprove = { improveViewModel.open(comment) }
                    )
                }
            }
        }

        // The toast is composed while the message is non-null; onDismiss clears it in the view
        // model, and that removes the toast.
        ideasToastMessage?.let { message ->
            ToastMessage(
                message = message,
                onDismiss = { viewModel.clearToast() }
            )
        }

        // Both flags are required for the sheet to show. onConfirm reads
        // selectedCommentForReminder again at confirm time and uses the non-null assertion, so it
        // relies on the comment still being set then.
        if (showReminderBottomSheet && selectedCommentForReminder != null) {
            ReminderBottomSheet(
                onDismiss = { viewModel.hideReminderBottomSheet() },
                onConfirm = { scheduledTime, link ->
                    viewModel.createReminder(
                        comment = selectedCommentForReminder!!,
                        scheduledTime = scheduledTime,
                        link = link,
                        activity = context as Activity
                    )
                }
            )
        }

        // Binding the state to a local val allows smart casts in the branches. SelectingStyle
        // shows the style picker, the three result states share one result sheet, and any other
        // state shows no improve UI.
        when (val state = improveUiState) {
            is ImproveViewModel.UiState.SelectingStyle -> {
                // Errors reported by the style sheet are shown as a platform Toast rather than the
                // in-screen ToastMessage.
                ImproveStyleBottomSheet(
                    onDismiss = { improveViewModel.close() },
                    onStyleSelected = { style ->
                        improveViewModel.selectStyle(style)
                    },
                    context = context,
                    onError = { errorMessage ->
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                    }
                )
            }
            is ImproveViewModel.UiState.Loading,
            is ImproveViewModel.UiState.Success,
            is ImproveViewModel.UiState.Error -> {
                // Inside this branch the state is always one of the first three cases; the else
                // branch only makes the when expression exhaustive and falls back to NATURAL.
                val style = when (state) {
                    is ImproveViewModel.UiState.Loading -> state.style
                    is ImproveViewModel.UiState.Success -> state.style
                    is ImproveViewModel.UiState.Error -> state.style
                    else -> ImproveStyle.NATURAL
                }
                // This value is null unless the state is Success; likewise, errorMessage on the
                // next line is null unless the state is Error.
                val improvedText = (state as? ImproveViewModel.UiState.Success)?.improvedText
                val errorMessage = (state as? ImproveViewModel.UiState.Error)?.message

                // In this branch exactly one of the three flags is true, which tells the sheet
                // whether to show progress, the result or the error. Retry and change-style are
                // delegated back to the view model, whose next state picks the branch above.
                ImproveResultBottomSheet(
                    isLoading = state is ImproveViewModel.UiState.Loading,
                    isSuccess = state is ImproveViewModel.UiState.Success,
                    isError = state is ImproveViewModel.UiState.Error,
                    style = style,
                    improvedText = improvedText,
                    errorMessage = errorMessage,
                    onDismiss = { improveViewModel.close() },
                    onCopy = { text -> improveViewModel.copyImprovedText(context, text) },
                    onRetry = { improveViewModel.retry() },
                    onChangeStyle = { improveViewModel.changeStyle() }
                )
            }
            else -> {
            }
        }

        // The improve toast is declared last, so it draws above the list, the ideas toast and any
        // sheet composed in this Box; both toasts can be visible at once.
        improveToastMessage?.let { message ->
            ToastMessage(
                message = message,
                onDismiss = { improveViewModel.clearToast() }
            )
        }
    }
}
