/*
 * Wraps the User Messaging Platform consent API as a singleton. It reports whether ads may be
 * requested, runs the consent update and form flow, and shows the privacy options form. Consent
 * information is fetched lazily from the application context. Every path through gatherConsent
 * ends by calling onResolved with the current canRequestAds result, including thrown errors and
 * failed updates. Form dismissals and update failures are logged to analytics.
 */
package clr.rksoftware.com.autocomment.core.ads.consent

import android.app.Activity
import android.content.Context
import android.util.Log

import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Wrapper mínimo del User Messaging Platform (UMP/GDPR).
 */
@Singleton
class ConsentManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val analyticsManager: AnalyticsManager
) {

    private companion object {
        const val TAG = "ConsentManager"
    }

    /**
     * Created on first use, so constructing the manager does not touch UMP until a method needs
     * consent state.
     */
    private val consentInformation: ConsentInformation by lazy {
        UserMessagingPlatform.getConsentInformation(context)
    }

    /**
     * Si UMP devolviera error, no queremos cortar todos los anuncios: asumimos permitido.
     */
    fun canRequestAds(): Boolean {
        return try {
            consentInformation.canRequestAds()
        } catch (t: Throwable) {
            Log.w(TAG, "canRequestAds() falló, se asume permitido", t)
            true
        }
    }

    /**
     * Actualiza estado de consentimiento y muestra el formulario UMP si aplica.
     * El callback recibe [canRequestAds] tras la interacción del usuario (o tras el error).
     */
    fun gatherConsent(activity: Activity, onResolved: (Boolean) -> Unit) {
        // Default parameters: no extra request options are set.
        val params = ConsentRequestParameters.Builder().build()
        try {
            consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                {
                    // On a successful update, UMP decides whether a form must be shown. In either
                    // case onResolved then receives a fresh canRequestAds value, and formError is
                    // null when there was no error.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                        logConsent("consent_form_dismissed", formError)
                        onResolved(canRequestAds())
                    }
                },
                { updateError ->
                    logConsent("consent_update_failed", updateError)
                    onResolved(canRequestAds())
                }
            )
        } catch (t: Throwable) {
            // Si la petición falla, no bloquear la app
            Log.w(TAG, "requestConsentInfoUpdate() falló", t)
            onResolved(canRequestAds())
        }
    }

    /**
     * Indica si hay que ofrecer la configuración de privacidad (p. ej. en ajustes).
     */
    fun isPrivacyOptionsRequired(): Boolean =
        try {
            consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        } catch (t: Throwable) {
            // Any error reports the privacy options as not required.
            false
        }

    fun showPrivacyOptionsForm(activity: Activity, onDismissed: (FormError?) -> Unit = {}) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
            logConsent("privacy_options_dismissed", formError)
            onDismissed(formError)
        }
    }

    fun reset() {
        // No-op
    }

    /**
     * On success, logs the event with has_error false, and the log line also reads canRequestAds.
     * Otherwise, logs has_error true with the error code widened to Long.
     */
    private fun logConsent(eventName: String, formError: FormError?) {
        if (formError == null) {
            Log.i(TAG, "$eventName: ok (canRequestAds=${canRequestAds()})")
            analyticsManager.logCustomEvent(
                eventName,
                mapOf("has_error" to false)
            )
            return
        }
        Log.w(TAG, "$eventName: error ${formError.errorCode} ${formError.message}")
        analyticsManager.logCustomEvent(
            eventName,
            mapOf(
                "has_error" to true,
                "error_code" to formError.errorCode.toLong()
            )
        )
    }
}
