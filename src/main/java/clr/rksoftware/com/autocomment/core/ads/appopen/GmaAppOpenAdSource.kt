/*
 * Loads app-open ads through the Google Mobile Ads SDK and converts its callback results into this
 * package's types. A successful load reaches the listener wrapped as a GmaLoadedAppOpenAd, and a
 * failure is flattened into an AdLoadFailure.
 */
package clr.rksoftware.com.autocomment.core.ads.appopen

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import javax.inject.Inject
import javax.inject.Singleton

/**
 * [AppOpenAdSource] backed by the real Google Mobile Ads SDK.
 */
@Singleton
internal class GmaAppOpenAdSource @Inject constructor(
    context: Context,
) : AppOpenAdSource {

    /**
     * Holds the application context rather than the injected one, so this singleton never keeps an
     * activity alive.
     */
    private val appContext = context.applicationContext

    override fun load(adUnitId: String, listener: AppOpenAdLoadListener) {
        AppOpenAd.load(
            appContext,
            adUnitId,
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    listener.onLoaded(GmaLoadedAppOpenAd(ad))
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A missing or blank response id counts as absent, and the adapter name stays
                    // null when the error has no response info.
                    listener.onFailed(
                        AdLoadFailure(
                            code = error.code,
                            domain = error.domain,
                            message = error.message,
                            responseIdPresent = !error.responseInfo?.responseId.isNullOrBlank(),
                            mediationAdapter = error.responseInfo?.mediationAdapterClassName,
                        )
                    )
                }
            },
        )
    }
}
