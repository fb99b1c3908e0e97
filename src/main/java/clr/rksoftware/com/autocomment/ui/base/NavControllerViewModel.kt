/*
 * Holds the NavHostController and an integer navigation status, so screens navigate by status and
 * a repeated move to the same status is skipped. setNavigationController must be called before
 * navigate does anything, and each successful navigate records the status that later calls compare
 * against.
 */
package clr.rksoftware.com.autocomment.ui.base

import android.app.Activity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import clr.rksoftware.com.autocomment.data.repository.Repository
import clr.rksoftware.com.autocomment.service.AdsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NavControllerViewModel @Inject constructor(private val repository: Repository, private val adsService: AdsService): ViewModel() {
    var navController: NavHostController? = null
    var navigationStatus by mutableStateOf(0)
        private set
    fun updateNavigationStatus(value: Int) {
        // Negative values are ignored, so passing -1 leaves the current status unchanged.
        if (value > -1) { navigationStatus = value }
    }
    fun setNavigationController(navController: NavHostController) {
        this.navController = navController
    }
    fun navigate(status: Int, route: String, clear: Boolean = true) {
        if (navigationStatus != status && navController   != null) {
            navController!!.navigate(route) {
                // Popping up to the graph id inclusively empties the back stack, so the new route
                // becomes its only entry.
                if (clear) { popUpTo ( navController!!.graph.id) { inclusive = true } }
            }
            updateNavigationStatus(status)
        }
    }
    fun showInt(activity: Activity) {
        viewModelScope.launch {
            adsService.showInt(activity)
        }
    }
}
