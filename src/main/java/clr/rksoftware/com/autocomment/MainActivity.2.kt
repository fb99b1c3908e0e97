package clr.rksoftware.com.autocomment

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import clr.rksoftware.com.autocomment.core.ads.AdsInitializer
import clr.rksoftware.com.autocomment.core.ads.consent.ConsentManager
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager
import clr.rksoftware.com.autocomment.core.rating.RatingManager
import clr.rksoftware.com.autocomment.core.util.PendingShareHolder
import clr.rksoftware.com.autocomment.domain.repository.CommentRepository
import clr.rksoftware.com.autocomment.ui.theme.BaseProjectTheme
import clr.rksoftware.com.autocomment.ui.viewmodel.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : ComponentActivity() {

    @Inject lateinit var consentManager: ConsentManager
    @Inject lateinit var adsInitializer: AdsInitializer
    @Inject lateinit var ratingManager: RatingManager
    @Inject lateinit var featureFlagManager: FeatureFlagManager
    @Inject lateinit var commentRepository: CommentRepository
    @Inject lateinit var pendingShareHolder: PendingShareHolder

    private val mainViewModel: MainViewModel by viewModels()

    /** Holds the latest intent; updated again by [onNewIntent]. */
    private val currentIntent = mutableStateOf<Intent?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Apply the app theme before super.onCreate.
        setTheme(R.style.Theme_AutoComment)
        // Hilt fills the @Inject fields during super.onCreate, so none of them may be touched
        // before this call.
        super.onCreate(savedInstanceState)

        val startDestination = mainViewModel.startDestination

        // Fetch feature flags, then sync comments, on every launch.
        lifecycleScope.launch {
            featureFlagManager.initialize()
            commentRepository.syncComments()
        }

        // Not guarded by savedInstanceState, so it also counts each recreation of the activity.
        ratingManager.incrementLaunchCount()

        enableEdgeToEdge()
        // The ads SDK is started only when the consent callback reports true.
        consentManager.gatherConsent(this) { canShowAds ->
            if (canShowAds) adsInitializer.initialize()
        }

        val initialIntent = intent
        // Reading this state inside setContent lets MainScreen recompose when onNewIntent replaces
        // the value.
        currentIntent.value = initialIntent
        setContent {
            BaseProjectTheme {
                MainScreen(startDestination, currentIntent.value, pendingShareHolder)
            }
        }
    }

    /**
     * Passes the new intent on to [MainScreen] through [currentIntent].
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent returning the newest intent rather than the launch one.
        setIntent(intent)
        currentIntent.value = intent
    }
}
