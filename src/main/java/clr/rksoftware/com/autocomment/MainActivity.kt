package clr.rksoftware.com.autocomment

import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import clr.rksoftware.com.autocomment.core.util.PendingShareHolder
import clr.rksoftware.com.autocomment.ui.navigation.BottomNavBar
import clr.rksoftware.com.autocomment.ui.navigation.NavigationGraph
import clr.rksoftware.com.autocomment.ui.navigation.Screen

@Composable
fun MainScreen(startDestination: String, intent: Intent? = null, pendingShareHolder: PendingShareHolder) {
    val navController = rememberNavController()
    val navBackStackEntry = navController.currentBackStackEntryAsState().value
    val currentRoute = navBackStackEntry?.destination?.route

    // Keyed on intent, so a new intent runs share and deep-link handling again.
    LaunchedEffect(intent) {
        // Handle share intent
        if (intent != null && intent.action == Intent.ACTION_SEND && intent.type == "text/plain") {
            // A missing or blank EXTRA_TEXT is ignored and no navigation happens.
            intent.getStringExtra(Intent.EXTRA_TEXT)?.let { sharedText ->
                if (sharedText.isNotBlank()) {
                    // Stored before navigating so the Generate screen can read the text when it
                    // opens.
                    pendingShareHolder.set(sharedText)
                    navController.navigate(Screen.Generate.route) {
                        // Avoids a second Generate entry on the back stack when it is already on
                        // top.
                        launchSingleTop = true
                    }
                }
            }
        }
        
        // Handle reminder_detail deep link
        intent?.data?.let { uri ->
            if (uri.path?.contains("reminder_detail") == true) {
                // A missing or non-numeric last segment becomes 0. For example,
                // ".../reminder_detail/42" opens reminder 42, while ".../reminder_detail/abc" does
                // nothing.
                val reminderId = uri.lastPathSegment?.toLongOrNull() ?: 0L
                if (reminderId > 0) {
                    navController.navigate(Screen.ReminderDetail.createRoute(reminderId))
                }
            }
        }
    }

    Scaffold(
        bottomBar = {
            if (currentRoute != Screen.LanguageSelection.route) {
                BottomNavBar(navController = navController)
            }
        }
    ) { innerPadding ->
        NavigationGraph(
            navController = navController,
            modifier = Modifier.padding(innerPadding),
            startDestination = startDestination
        )
    }
}
