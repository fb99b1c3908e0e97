/*
 * Builds and sends analytics events for loading and showing App Open ads through AnalyticsManager.
 * A caller creates a LoadAttempt with newLoadAttempt, then a ShowAttempt with newShowAttempt
 * carrying that load id, and passes these attempts to the log methods. Every event merges the
 * slot, version and build fields from AdTelemetryEnv with event-specific fields read from the
 * attempt and from an AdTelemetryContext snapshot. Every log method except logShowBlocked runs its
 * logging inside the attempt's once call, keyed by the event name. Companion helpers turn raw
 * codes, domains, class names and ages into short labels.
 */
package clr.rksoftware.com.autocomment.core.ads.appopen

import clr.rksoftware.com.autocomment.core.analytics.AnalyticsManager
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Telemetry for the App Open ad lifecycle.
 *
 * Events of one attempt can be joined on
 * [LoadAttempt.id] / [ShowAttempt.id] / [ShowAttempt.loadAttemptId].
 * Only a presence flag is sent for the response id, never its value.
 *
 * Mediation adapter names and activity names are length-capped
 * (see [MAX_VALUE_LENGTH]); error codes are mapped to short labels.
 */
@Singleton
class AppOpenAdTelemetry @Inject constructor(
    private val analytics: AnalyticsManager,
    private val env: AdTelemetryEnv
) {

    // ------------------------------------------------------------------
    //  Attempts — ids are the first 8 characters of a random UUID.
    // ------------------------------------------------------------------

    fun newLoadAttempt(nowMillis: Long): LoadAttempt =
        LoadAttempt(newId(), nowMillis)

    /**
     * Only the id is new here; loadAttemptId links the show back to its load. The adapter,
     * response-id flag, activity name and age given here are what every later show event for this
     * attempt reports.
     */
    fun newShowAttempt(
        loadAttemptId: String,
        adAgeSeconds: Long,
        activityName: String,
        mediationAdapter: String?,
        responseIdPresent: Boolean
    ): ShowAttempt = ShowAttempt(
        id = newId(),
        loadAttemptId = loadAttemptId,
        adAgeSeconds = adAgeSeconds,
        activityName = activityName,
        mediationAdapter = mediationAdapter,
        responseIdPresent = responseIdPresent
    )

    // ------------------------------------------------------------------
    //  Events
    // ------------------------------------------------------------------

    fun logLoadStarted(
        attempt: LoadAttempt,
        retryNumber: Int,
        context: AdTelemetryContext
    ) {
        // ctl_state is the lowercased name of context.state, and retryNumber is widened to Long,
        // as every numeric value sent here is.
        attempt.once(EVENT_LOAD_STARTED) {
            analytics.logCustomEvent(
                EVENT_LOAD_STARTED,
                baseParams() + mapOf(
                    PARAM_LOAD_ATTEMPT_ID to attempt.id,
                    PARAM_RETRY_NUMBER to retryNumber.toLong(),
                    PARAM_FOREGROUND_STATE to foregroundState(context),
                    PARAM_CTL_STATE to context.state.name.lowercase()
                )
            )
        }
    }

    fun logLoaded(
        attempt: LoadAttempt,
        ad: LoadedAppOpenAd,
        latencyMillis: Long,
        retryNumber: Int,
        context: AdTelemetryContext
    ) {
        // Adapter and response-id presence come from the loaded ad, and latencyMillis is sent
        // unchanged in milliseconds.
        attempt.once(EVENT_LOADED) {
            analytics.logCustomEvent(
                EVENT_LOADED,
                baseParams() + mapOf(
                    PARAM_LOAD_ATTEMPT_ID to attempt.id,
                    PARAM_RETRY_NUMBER to retryNumber.toLong(),
                    PARAM_FOREGROUND_STATE to foregroundState(context),
                    PARAM_CTL_STATE to context.state.name.lowercase(),
                    PARAM_RESPONSE_ID_PRESENT to ad.responseIdPresent.asInt(),
                    PARAM_MEDIATION_ADAPTER to normalizeAdapter(ad.mediationAdapter),
                    PARAM_LOAD_LATENCY_MS to latencyMillis
                )
            )
        }
    }

    fun logLoadFailed(
        attempt: LoadAttempt,
        failure: AdLoadFailure,
        latencyMillis: Long,
        retryNumber: Int,
        context: AdTelemetryContext
    ) {
        // Load failures also carry the activity state and name read from the context. The raw code
        // goes out next to its label from normalizeLoadError, and the domain is reduced by
        // normalizeDomain. The response-id flag and adapter come from the failure object, not from
        // a loaded ad.
        attempt.once(EVENT_LOAD_FAILED) {
            analytics.logCustomEvent(
                EVENT_LOAD_FAILED,
                baseParams() + mapOf(
                    PARAM_LOAD_ATTEMPT_ID to attempt.id,
                    PARAM_RETRY_NUMBER to retryNumber.toLong(),
                    PARAM_FOREGROUND_STATE to foregroundState(context),
                    PARAM_ACTIVITY_STATE to activityState(context),
                    PARAM_ACTIVITY_NAME to activityName(context),
                    PARAM_CTL_STATE to context.state.name.lowercase(),
                    PARAM_ERROR_CODE to failure.code.toLong(),
                    PARAM_ERROR_DOMAIN to normalizeDomain(failure.domain),
                    PARAM_ERROR_MSG_NORM to normalizeLoadError(failure.code),
                    PARAM_RESPONSE_ID_PRESENT to failure.responseIdPresent.asInt(),
                    PARAM_MEDIATION_ADAPTER to normalizeAdapter(failure.mediationAdapter),
                    PARAM_LOAD_LATENCY_MS to latencyMillis
                )
            )
        }
    }

    fun logShowStarted(
        attempt: ShowAttempt,
        context: AdTelemetryContext
    ) {
        // Both correlation ids are added. The activity name comes from the attempt, while the
        // activity state is read from the context at call time. Age is sent both raw and bucketed;
        // for example, 42 seconds is sent as 42 with bucket 15-60.
        attempt.once(EVENT_SHOW_STARTED) {
            analytics.logCustomEvent(
                EVENT_SHOW_STARTED,
                baseParams() + attempt.toCorrelationParams() + mapOf(
                    PARAM_FOREGROUND_STATE to foregroundState(context),
                    PARAM_ACTIVITY_STATE to activityState(context),
                    PARAM_ACTIVITY_NAME to attempt.activityName,
                    PARAM_CTL_STATE to context.state.name.lowercase(),
                    PARAM_RESPONSE_ID_PRESENT to attempt.responseIdPresent.asInt(),
                    PARAM_MEDIATION_ADAPTER to normalizeAdapter(attempt.mediationAdapter),
                    PARAM_AD_AGE_S to attempt.adAgeSeconds,
                    PARAM_AD_AGE_BUCKET to ageBucket(attempt.adAgeSeconds)
                )
            )
        }
    }

    fun logImpression(attempt: ShowAttempt) {
        // An impression carries only the base fields, the two ids, the adapter and the raw age,
        // with no context fields.
        attempt.once(EVENT_IMPRESSION) {
            analytics.logCustomEvent(
                EVENT_IMPRESSION,
                baseParams() + attempt.toCorrelationParams() + mapOf(
                    PARAM_MEDIATION_ADAPTER to normalizeAdapter(attempt.mediationAdapter),
                    PARAM_AD_AGE_S to attempt.adAgeSeconds
                )
            )
        }
    }

    fun logClicked(attempt: ShowAttempt) {
        // A click sends only the base fields, the two ids and the raw age.
        attempt.once(EVENT_CLICKED) {
            analytics.logCustomEvent(
                EVENT_CLICKED,
                baseParams() + attempt.toCorrelationParams() + mapOf(
                    PARAM_AD_AGE_S to attempt.adAgeSeconds
                )
            )
        }
    }

    fun logDismissed(attempt: ShowAttempt, context: AdTelemetryContext) {
        // Dismissal sends the foreground and ctl states from the context at call time, but no
        // activity state.
        attempt.once(EVENT_DISMISSED) {
            analytics.logCustomEvent(
                EVENT_DISMISSED,
                baseParams() + attempt.toCorrelationParams() + mapOf(
                    PARAM_FOREGROUND_STATE to foregroundState(context),
                    PARAM_ACTIVITY_NAME to attempt.activityName,
                    PARAM_CTL_STATE to context.state.name.lowercase(),
                    PARAM_AD_AGE_S to attempt.adAgeSeconds,
                    PARAM_AD_AGE_BUCKET to ageBucket(attempt.adAgeSeconds)
                )
            )
        }
    }

    fun logShowFailed(
        attempt: ShowAttempt,
        failure: AdShowFailure,
        retryNumber: Int,
        context: AdTelemetryContext
    ) {
        // Unlike load failures, the label comes from normalizeShowError. The context flags
        // is_ad_available, is_loading and is_showing are sent as 1 or 0, recording what the
        // context reported when the show failed.
        attempt.once(EVENT_SHOW_FAILED) {
            analytics.logCustomEvent(
                EVENT_SHOW_FAILED,
                baseParams() + attempt.toCorrelationParams() + mapOf(
                    PARAM_RETRY_NUMBER to retryNumber.toLong(),
                    PARAM_FOREGROUND_STATE to foregroundState(context),
                    PARAM_ACTIVITY_STATE to activityState(context),
                    PARAM_ACTIVITY_NAME to attempt.activityName,
                    PARAM_CTL_STATE to context.state.name.lowercase(),
                    PARAM_ERROR_CODE to failure.code.toLong(),
                    PARAM_ERROR_DOMAIN to normalizeDomain(failure.domain),
                    PARAM_ERROR_MSG_NORM to normalizeShowError(failure.code),
                    PARAM_RESPONSE_ID_PRESENT to attempt.responseIdPresent.asInt(),
                    PARAM_MEDIATION_ADAPTER to normalizeAdapter(attempt.mediationAdapter),
                    PARAM_AD_AGE_S to attempt.adAgeSeconds,
                    PARAM_AD_AGE_BUCKET to ageBucket(attempt.adAgeSeconds),
                    PARAM_IS_AD_AVAILABLE to context.isAdAvailable.asInt(),
                    PARAM_IS_LOADING to context.isLoading.asInt(),
                    PARAM_IS_SHOWING to context.isShowing.asInt()
                )
            )
        }
    }

    /**
     * This event is tied to no attempt and has no once guard, so each call logs. A null
     * context.adAgeSeconds is sent as -1 with bucket na, while 90 is sent as 90 with bucket
     * 60-300.
     */
    fun logShowBlocked(reason: BlockReason, context: AdTelemetryContext) {
        analytics.logCustomEvent(
            EVENT_SHOW_BLOCKED,
            baseParams() + mapOf(
                PARAM_BLOCK_REASON to reason.name.lowercase(),
                PARAM_FOREGROUND_STATE to foregroundState(context),
                PARAM_ACTIVITY_STATE to activityState(context),
                PARAM_ACTIVITY_NAME to activityName(context),
                PARAM_CTL_STATE to context.state.name.lowercase(),
                PARAM_AD_AGE_S to (context.adAgeSeconds ?: -1L),
                PARAM_AD_AGE_BUCKET to ageBucket(context.adAgeSeconds),
                PARAM_IS_AD_AVAILABLE to context.isAdAvailable.asInt(),
                PARAM_IS_LOADING to context.isLoading.asInt(),
                PARAM_IS_SHOWING to context.isShowing.asInt()
            )
        )
    }

    // ------------------------------------------------------------------
    //  Composers
    // ------------------------------------------------------------------

    private fun baseParams(): Map<String, Any> = mapOf(
        PARAM_AD_SLOT to env.adSlot,
        PARAM_APP_VERSION to env.appVersion,
        PARAM_BUILD_TYPE to env.buildType
    )

    /**
     * These two ids let a show event be joined to its load event and to the other events of the
     * same show.
     */
    private fun ShowAttempt.toCorrelationParams(): Map<String, Any> = mapOf(
        PARAM_LOAD_ATTEMPT_ID to loadAttemptId,
        PARAM_SHOW_ATTEMPT_ID to id
    )

    // ------------------------------------------------------------------
    //  Context states
    // ------------------------------------------------------------------

    private fun foregroundState(context: AdTelemetryContext): String =
        if (context.processStarted) "foreground" else "background"

    /**
     * The checks run in order. A destroyed activity that is also finishing reports destroyed, and
     * a resumed ad activity reports ad_activity. A null activity gives none.
     */
    private fun activityState(context: AdTelemetryContext): String {
        val activity = context.activity ?: return "none"
        return when {
            activity.isDestroyed -> "destroyed"
            activity.isFinishing -> "finishing"
            activity.isAdActivity -> "ad_activity"
            activity.isResumed -> "resumed"
            else -> "not_resumed"
        }
    }

    /**
     * A null activity and a null simpleName both give none; otherwise the simple name is cut to
     * MAX_VALUE_LENGTH characters.
     */
    private fun activityName(context: AdTelemetryContext): String =
        context.activity?.simpleName?.take(MAX_VALUE_LENGTH) ?: "none"

    /**
     * Flags are sent as 1 or 0 Long values rather than as booleans.
     */
    private fun Boolean.asInt(): Long = if (this) 1L else 0L

    companion object {
        /**
         * These strings are the event names the analytics backend receives, so renaming one
         * changes the reported event.
         */
        const val EVENT_LOAD_STARTED = "app_open_ad_load_started"
        const val EVENT_LOADED = "app_open_ad_loaded"
        const val EVENT_LOAD_FAILED = "app_open_ad_load_failed"
        const val EVENT_SHOW_STARTED = "app_open_ad_show_started"
        const val EVENT_IMPRESSION = "app_open_ad_impression"
        const val EVENT_CLICKED = "app_open_ad_clicked"
        const val EVENT_DISMISSED = "app_open_ad_dismissed"
        const val EVENT_SHOW_FAILED = "app_open_ad_show_failed"
        const val EVENT_SHOW_BLOCKED = "app_open_ad_show_blocked"

        // Correlation
        const val PARAM_LOAD_ATTEMPT_ID = "load_attempt_id"
        const val PARAM_SHOW_ATTEMPT_ID = "show_attempt_id"

        const val PARAM_AD_SLOT = "ad_slot"
        /**
         * Holds only 1 or 0, never the response id itself.
         */
        const val PARAM_RESPONSE_ID_PRESENT = "response_id_present"
        const val PARAM_MEDIATION_ADAPTER = "mediation_adapter"

        const val PARAM_FOREGROUND_STATE = "foreground_state"
        const val PARAM_ACTIVITY_STATE = "activity_state"
        const val PARAM_ACTIVITY_NAME = "activity_name"
        /**
         * Holds the lowercased name of context.state.
         */
        const val PARAM_CTL_STATE = "ctl_state"
        const val PARAM_IS_AD_AVAILABLE = "is_ad_available"
        const val PARAM_IS_LOADING = "is_loading"
        const val PARAM_IS_SHOWING = "is_showing"

        /**
         * ad_age_s is raw seconds, or -1 in blocked events when the age is unknown; ad_age_bucket
         * holds the ageBucket label.
         */
        const val PARAM_AD_AGE_S = "ad_age_s"
        const val PARAM_AD_AGE_BUCKET = "ad_age_bucket"

        const val PARAM_LOAD_LATENCY_MS = "load_latency_ms"
        const val PARAM_RETRY_NUMBER = "retry_number"

        const val PARAM_ERROR_CODE = "error_code"
        const val PARAM_ERROR_DOMAIN = "error_domain"
        const val PARAM_ERROR_MSG_NORM = "error_msg_norm"

        const val PARAM_BLOCK_REASON = "block_reason"
        const val PARAM_BUILD_TYPE = "build_type"
        const val PARAM_APP_VERSION = "app_version"

        /**
         * Caps adapter names and context activity names; a 50-character simple name is sent as its
         * first 40 characters.
         */
        private const val MAX_VALUE_LENGTH = 40

        // ---- Id / normalisation helpers ----

        fun newId(): String = UUID.randomUUID().toString().take(8)

        /**
         * Codes without a branch, such as 4 through 7 or any negative value, map to other. The raw
         * code is still sent beside the label in error_code.
         */
        fun normalizeLoadError(code: Int): String = when (code) {
            0 -> "internal"
            1 -> "invalid_request"
            2 -> "network"
            3 -> "no_fill"
            8 -> "app_id_missing"
            9 -> "mediation_no_fill"
            10 -> "req_id_mismatch"
            11 -> "invalid_ad_string"
            else -> "other"
        }

        fun normalizeShowError(code: Int): String = when (code) {
            // CODE_SHOW_THREW is matched first, so if it equalled one of the listed codes,
            // show_threw would win. Unlisted codes give other.
            AdShowFailure.CODE_SHOW_THREW -> "show_threw"
            0 -> "internal"
            1 -> "ad_reused"
            2 -> "not_ready"
            3 -> "app_not_foreground"
            4 -> "mediation_show_error"
            else -> "other"
        }

        fun normalizeDomain(domain: String?): String {
            if (domain.isNullOrBlank()) return "none"
            // Only the exact base domain gives gma. A domain starting with the mediation prefix,
            // such as one ending in .mediation.x, gives mediation, and anything else, including
            // other subdomains of the base, gives other.
            return when {
                domain == "com.google.android.gms.ads" -> "gma"
                domain.startsWith("com.google.android.gms.ads.mediation") -> "mediation"
                else -> "other"
            }
        }

        /** Reduces a class name to its simple name, capped at [MAX_VALUE_LENGTH]; "none" when blank. */
        fun normalizeAdapter(className: String?): String {
            if (className.isNullOrBlank()) return "none"
            // substringAfterLast returns the whole string when there is no dot. So a.b.FooAdapter
            // gives FooAdapter, FooAdapter stays FooAdapter, and a.b. leaves an empty string that
            // ifBlank turns into none.
            return className.substringAfterLast('.').take(MAX_VALUE_LENGTH).ifBlank { "none" }
        }

        /** Buckets ad age in seconds into fixed ranges; "na" when unknown or negative. */
        fun ageBucket(seconds: Long?): String {
            if (seconds == null || seconds < 0L) return "na"
            // Lower bounds are inclusive and upper bounds exclusive: 4 gives 0-5, 5 gives 5-15,
            // 3599 gives 1800-3600, and 3600 gives 3600+.
            return when {
                seconds < 5L -> "0-5"
                seconds < 15L -> "5-15"
                seconds < 60L -> "15-60"
                seconds < 300L -> "60-300"
                seconds < 1800L -> "300-1800"
                seconds < 3600L -> "1800-3600"
                else -> "3600+"
            }
        }
    }
}
