/*
 * Binds one RecentCopy to a no-argument callback that hands it to SavedViewModel.copyRecent.
 */
package clr.rksoftware.com.autocomment.ui.screens.saved

import android.app.Activity
import android.content.Context
import clr.rksoftware.com.autocomment.domain.model.RecentCopy

internal class CopyRecentAction(
    private val viewModel: SavedViewModel,
    private val context: Context,
    private val recent: RecentCopy
) : () -> Unit {

    override fun invoke() {
        // The cast throws ClassCastException unless the context is an Activity.
        viewModel.copyRecent(context as Activity, recent)
    }
}
