package clr.rksoftware.com.autocomment.core.featureflags

import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.domain.model.Language

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.tasks.await

@Singleton
class FeatureFlagManager @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig
) {

    /**
     * Initialize remote config with defaults and fetch latest values
     */
    suspend fun initialize() {
        // Defaults are set first so reads have values before or without a fetch; if
        // setDefaultsAsync fails, the fetch is skipped, and any failure is only printed.
        try {
            // Set defaults from XML
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults).await()

            // Fetch and activate latest config
            remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches and activates the latest remote values. Unlike [initialize], this
     * never calls setDefaultsAsync again. Returns whether fetched values were
     * activated, or false on error.
     */
    suspend fun fetchFreshValues(): Boolean {
        return try {
            // False also when the fetched values were already active, not only on error.
            remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Re-registers the local default values without hitting the network.
     * [initialize] does the same thing plus a network fetch.
     */
    fun ensureDefaults() {
        try {
            // Not awaited: this returns before the defaults are applied, and only exceptions
            // thrown synchronously reach the catch.
            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Get a boolean feature flag value.
     * Returns defaultValue if the key has no defined value.
     */
    fun getBooleanFlag(key: String, defaultValue: Boolean = false): Boolean {
        return try {
            val value = remoteConfig.getValue(key)
            // VALUE_SOURCE_STATIC means neither a fetched value nor an XML default exists, so
            // defaultValue applies only then; an XML default for the key overrides the argument.
            if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                defaultValue
            } else {
                value.asBoolean()
            }
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * Get a string feature flag value.
     * Returns defaultValue if the key has no defined value.
     */
    fun getStringFlag(key: String, defaultValue: String = ""): String {
        return try {
            val value = remoteConfig.getValue(key)
            if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                defaultValue
            } else {
                // An empty remote or XML string also yields defaultValue.
                value.asString().ifEmpty { defaultValue }
            }
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * Get a long feature flag value.
     * Returns defaultValue if the key has no defined value.
     */
    fun getLongFlag(key: String, defaultValue: Long = 0L): Long {
        return try {
            val value = remoteConfig.getValue(key)
            if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                defaultValue
            } else {
                // A value that doesn't parse as a number throws and is caught below, returning
                // defaultValue.
                value.asLong()
            }
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * Get a double feature flag value.
     * Returns defaultValue if the key has no defined value.
     */
    fun getDoubleFlag(key: String, defaultValue: Double = 0.0): Double {
        return try {
            val value = remoteConfig.getValue(key)
            if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                defaultValue
            } else {
                value.asDouble()
            }
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * Current catalog version published for [language]; 0 when the key has
     * no defined value.
     */
    suspend fun getCatalogVersion(
        language: Language = Language.SPANISH
    ): Result<Long> {
        return try {
            val version = getLongFlag(language.remoteConfigKey, 0L)
            Result.success(version)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Check if ads are globally enabled
     */
    fun areAdsEnabled(): Boolean {
        // An unset key leaves ads on.
        return getBooleanFlag(FeatureFlag.ADS_ENABLED, true)
    }

    /**
     * Get ad frequency in seconds
     */
    fun getAdFrequencySeconds(): Long {
        return getLongFlag(FeatureFlag.AD_FREQUENCY_SECONDS, 300L)
    }

    /**
     * Check if production ad units should be used
     */
    fun isProductionAds(): Boolean {
        return getBooleanFlag(FeatureFlag.USE_PRODUCTION_ADS, false)
    }

    fun areAppOpenAdsEnabled(): Boolean {
        return getBooleanFlag(FeatureFlag.APP_OPEN_ADS_ENABLED, true)
    }

    fun getAppOpenAdFrequencyHours(): Long {
        return getLongFlag(FeatureFlag.APP_OPEN_AD_FREQUENCY_HOURS, 4L)
    }

    fun getAppOpenAdDelayHours(): Long {
        return getLongFlag(FeatureFlag.APP_OPEN_AD_DELAY_HOURS, 0L)
    }

    /**
     * Check if a specific feature is enabled
     */
    fun isFeatureEnabled(featureName: String): Boolean {
        // The Remote Config key is "feature_" plus featureName, e.g. "feature_chat".
        return getBooleanFlag("feature_$featureName", false)
    }

    /**
     * Get minimum app version required
     */
    fun getMinimumAppVersion(): String {
        return getStringFlag(FeatureFlag.MINIMUM_APP_VERSION, "1.0")
    }

    /**
     * Check if app is in maintenance mode
     */
    fun isMaintenanceMode(): Boolean {
        return getBooleanFlag(FeatureFlag.MAINTENANCE_MODE, false)
    }

    /**
     * Get the number of free AI comment generations allowed per day
     */
    fun getFreeAiUsesPerDay(): Int {
        // toInt keeps the low 32 bits, so a remote value beyond Int range wraps instead of
        // clamping.
        return getLongFlag(FeatureFlag.FREE_AI_USES_PER_DAY, 3L).toInt()
    }

    /**
     * Get the number of comments generated per AI generation request
     */
    fun getGeneratorCount(): Int {
        return getLongFlag(FeatureFlag.AI_GENERATOR_COUNT, 5L).toInt()
    }
}
