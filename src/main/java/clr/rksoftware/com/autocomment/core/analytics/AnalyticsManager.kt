package clr.rksoftware.com.autocomment.core.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsManager @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) {

    /**
     * Log a screen view event.
     */
    fun logScreenView(screenName: String, screenClass: String? = null) {
        Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            // With a null screenClass the parameter is left out entirely rather than sent empty.
            screenClass?.let {
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, it)
            }
        }.also { bundle ->
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        }
    }

    /**
     * Log a custom user action.
     */
    fun logUserAction(actionName: String, parameters: Map<String, String>? = null) {
        // The event name becomes "user_action_" plus actionName, e.g. "user_action_share"; that
        // name and these keys and values go to Firebase as given, since only logCustomEvent runs
        // AnalyticsSanitizer.
        Bundle().apply {
            parameters?.forEach { (key, value) ->
                putString(key, value)
            }
        }.also { bundle ->
            firebaseAnalytics.logEvent("user_action_$actionName", bundle)
        }
    }

    /**
     * Log an error event.
     */
    fun logError(errorMessage: String, errorType: String? = null) {
        Bundle().apply {
            putString("error_message", errorMessage)
            errorType?.let {
                putString("error_type", it)
            }
        }.also { bundle ->
            firebaseAnalytics.logEvent("app_error", bundle)
        }
    }

    /**
     * Log a login event.
     */
    fun logLogin(method: String) {
        Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, method)
        }.also { bundle ->
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
        }
    }

    /**
     * Log a sign-up event.
     */
    fun logSignUp(method: String) {
        Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, method)
        }.also { bundle ->
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
        }
    }

    /**
     * Log a share event.
     */
    fun logShare(contentType: String, itemId: String) {
        Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        }.also { bundle ->
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle)
        }
    }

    /**
     * Log a custom event with arbitrary parameters.
     * Params are sanitized to satisfy Firebase limits (≤40 char name, ≤25 params,
     * ≤100 char string values).
     */
    fun logCustomEvent(eventName: String, parameters: Map<String, Any>? = null) {
        val bundle = Bundle()
        for ((key, value) in AnalyticsSanitizer.sanitizeParams(parameters)) {
            // sanitizeParams only yields String, Long or Double, so nothing is dropped here;
            // another returned type would need its own branch.
            when (value) {
                is String -> bundle.putString(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
            }
        }
        // The name is cleaned apart from the parameters, so an invalid or empty eventName still
        // logs, e.g. "" as "unnamed".
        firebaseAnalytics.logEvent(AnalyticsSanitizer.sanitizeName(eventName), bundle)
    }

    /**
     * Registra el ingreso estimado de un anuncio como evento `ad_impression`
     * con valor y moneda.
     */
    fun logAdRevenue(
        adSource: String?,
        adFormat: String,
        adUnitName: String,
        currency: String,
        valueMicros: Long
    ) {
        // Divides by a Double so fractions survive: 1_500_000 micros gives 1.5 and 250_000 gives
        // 0.25, where Long division would give 1 and 0.
        val valueInCurrency = valueMicros / 1_000_000.0
        Bundle().apply {
            // La plataforma siempre se reporta como "AdMob".
            putString(FirebaseAnalytics.Param.AD_PLATFORM, "AdMob")
            // Red de anuncios real; "unknown" si no se conoce.
            putString(FirebaseAnalytics.Param.AD_SOURCE, adSource?.takeIf { it.isNotBlank() } ?: "unknown")
            putString(FirebaseAnalytics.Param.AD_FORMAT, adFormat)
            putString(FirebaseAnalytics.Param.AD_UNIT_NAME, adUnitName)
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putDouble(FirebaseAnalytics.Param.VALUE, valueInCurrency)
        }.also { bundle ->
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, bundle)
        }
    }

    /**
     * Set a user property for segmentation.
     */
    fun setUserProperty(propertyName: String, value: String) {
        firebaseAnalytics.setUserProperty(propertyName, value)
    }

    /**
     * Set user ID for analytics tracking.
     */
    fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }
}
