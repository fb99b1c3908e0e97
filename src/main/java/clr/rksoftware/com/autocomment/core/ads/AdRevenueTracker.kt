/*
 * Turns ad paid events into AnalyticsManager.logAdRevenue calls tagged with a format label and a
 * unit name. One overload takes an AdPaidEvent; the other takes the separate fields that
 * AdManager's paid listeners pass in.
 */
package clr.rksoftware.com.autocomment.core.ads

import clr.rksoftware.com.autocomment.core.ads.appopen.AdPaidEvent
import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdRevenueTracker @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Format labels written into revenue events; AdManager uses the interstitial and rewarded
     * ones.
     */
    companion object {
        const val FORMAT_APP_OPEN = "app_open"
        const val FORMAT_INTERSTITIAL = "interstitial"
        const val FORMAT_REWARDED = "rewarded"
    }

    /**
     * Unpacks the source, currency and micros value from the event object.
     */
    fun logPaidEvent(
        adFormat: String,
        adUnitName: String,
        event: AdPaidEvent
    ) {
        analyticsManager.logAdRevenue(
            adSource = event.adSourceName,
            adFormat = adFormat,
            adUnitName = adUnitName,
            currency = event.currencyCode,
            valueMicros = event.valueMicros
        )
    }

    /**
     * The source may be null when the response carries no adapter info; it is forwarded as null.
     */
    fun logPaidEvent(
        adFormat: String,
        adUnitName: String,
        adSourceName: String?,
        currencyCode: String,
        valueMicros: Long
    ) {
        analyticsManager.logAdRevenue(
            adSource = adSourceName,
            adFormat = adFormat,
            adUnitName = adUnitName,
            currency = currencyCode,
            valueMicros = valueMicros
        )
    }
}
