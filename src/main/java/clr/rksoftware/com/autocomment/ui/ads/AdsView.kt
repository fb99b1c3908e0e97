/*
 * Shows an adaptive anchored banner ad, centered in a full-width row, and only when the
 * AdsViewModel's showBanner returns true. The view model comes from a ViewModelProvider scoped to
 * the hosting MainActivity, so every caller in that activity shares one instance. The AdView is
 * built once inside the AndroidView factory, sized from the screen width in dp, and starts loading
 * its ad right away.
 */
package clr.rksoftware.com.autocomment.ui.ads

import android.util.DisplayMetrics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.ViewModelProvider
import clr.rksoftware.com.autocomment.MainActivity
import clr.rksoftware.com.autocomment.R
import com.norrivik.flybondi.ui.ads.AdsViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

@Composable
fun BannerAds(modifier: Modifier = Modifier) {
    // The cast throws ClassCastException if this composable is hosted by any context other than
    // MainActivity.
    val activity = LocalContext.current as MainActivity
    val model = ViewModelProvider(activity).get(AdsViewModel::class.java)
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // This is checked on each recomposition, and when it is false the row stays empty.
        if (model.showBanner()) {
            // The factory runs only when the view is first created, and there is no update lambda,
            // so the ad size and unit id are not recomputed afterwards; for example, 1080 px at
            // density 2.75 gives a width of 392 dp.
            AndroidView(
                factory = { context ->
                    val display = activity.windowManager.defaultDisplay
                    val outMetrics = DisplayMetrics()
                    display.getMetrics(outMetrics)
                    val density = outMetrics.density
                    // Screen width in dp, used for the adaptive banner size
                    val adWidth = (outMetrics.widthPixels / density).toInt()
                    val adView = AdView(context)
                    adView.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
                    adView.adUnitId = context.getString(R.string.banner_ads_id)
                    adView.loadAd(AdRequest.Builder().build())
                    return@AndroidView adView
                }
            )

        }
    }
}
