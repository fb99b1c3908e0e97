/*
 * Adapts a loaded Google Mobile Ads app-open ad to LoadedAppOpenAd. Its properties read response
 * details from the SDK object on each access, and its setters turn SDK callbacks into this
 * package's AdShowFailure and AdPaidEvent values. setCallback assigns the SDK's single
 * content-callback field, so a later call replaces the earlier callback.
 */
package clr.rksoftware.com.autocomment.core.ads.appopen

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * [LoadedAppOpenAd] backed by an already-loaded GMA [AppOpenAd].
 */
internal class GmaLoadedAppOpenAd(
    private val ad: AppOpenAd,
) : LoadedAppOpenAd {
    override val adUnitId: String get() = ad.adUnitId
    /**
     * A null response info, a null id and a blank id all give false.
     */
    override val responseIdPresent: Boolean get() = !ad.responseInfo?.responseId.isNullOrBlank()
    override val mediationAdapter: String? get() = ad.responseInfo?.mediationAdapterClassName
    override val adSourceName: String? get() = ad.responseInfo?.loadedAdapterResponseInfo?.adSourceName

    override fun setCallback(callback: AppOpenAdShowCallback) {
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() = callback.onShowed()
            override fun onAdImpression() = callback.onImpression()
            override fun onAdClicked() = callback.onClicked()
            override fun onAdDismissedFullScreenContent() = callback.onDismissed()
            // Only the failure case carries data, and it is narrowed to code, domain and message.
            override fun onAdFailedToShowFullScreenContent(error: AdError) =
                callback.onFailedToShow(
                    AdShowFailure(error.code, error.domain, error.message)
                )
        }
    }

    override fun setOnPaidListener(listener: (AdPaidEvent) -> Unit) {
        // Read once when the listener is set, not at paid-event time.
        val source = adSourceName
        // Each paid event builds a new AdPaidEvent from the SDK value's fields. The source name is
        // the snapshot taken above, so it stays null if no adapter info existed then.
        ad.setOnPaidEventListener { value ->
            listener(
                AdPaidEvent(
                    valueMicros = value.valueMicros,
                    currencyCode = value.currencyCode,
                    precisionType = value.precisionType,
                    adSourceName = source,
                )
            )
        }
    }

    override fun show(activity: Activity) {
        ad.show(activity)
    }
}
