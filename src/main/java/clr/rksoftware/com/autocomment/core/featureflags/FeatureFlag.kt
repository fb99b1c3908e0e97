/*
 * Collects the string keys under which remote config values are stored; FeatureFlagManager passes
 * them to its typed getters, which return a hard-coded default whenever a key has only a static
 * value.
 */
package clr.rksoftware.com.autocomment.core.featureflags

/**
 * Feature flag keys definition
 */
object FeatureFlag {
    // Ads
    const val ADS_ENABLED = "ads_enabled"
    /**
     * Read by getAdFrequencySeconds as a Long, falling back to 300 when the key has no defined
     * value.
     */
    const val AD_FREQUENCY_SECONDS = "ad_frequency_seconds"
    const val USE_PRODUCTION_ADS = "use_production_ads"
    const val APP_OPEN_ADS_ENABLED = "app_open_ads_enabled"
    /**
     * Read by getAppOpenAdFrequencyHours, which defaults to 4.
     */
    const val APP_OPEN_AD_FREQUENCY_HOURS = "app_open_ad_frequency_hours"
    const val APP_OPEN_AD_DELAY_HOURS = "app_open_ad_delay_hours"
    
    // Features
    const val FREE_AI_USES_PER_DAY = "free_ai_uses_per_day"
    /**
     * getGeneratorCount reads this as a Long with default 5 and narrows it to Int.
     */
    const val AI_GENERATOR_COUNT = "ai_generator_count"
    const val MAINTENANCE_MODE = "maintenance_mode"
    
    // Catalog Versions (one per language)
    const val COMMENT_CATALOG_VERSION_US_EN = "comment_catalog_version_US_en"
    const val COMMENT_CATALOG_VERSION_BR_PT = "comment_catalog_version_BR_pt"
    const val COMMENT_CATALOG_VERSION_PK_UR = "comment_catalog_version_PK_ur"
    const val COMMENT_CATALOG_VERSION_BD_BN = "comment_catalog_version_BD_bn"
    const val COMMENT_CATALOG_VERSION_IN_HI = "comment_catalog_version_IN_hi"
    const val COMMENT_CATALOG_VERSION_PH_TL = "comment_catalog_version_PH_tl"
    const val COMMENT_CATALOG_VERSION_ID_ID = "comment_catalog_version_ID_id"
    const val COMMENT_CATALOG_VERSION_AR_ES = "comment_catalog_version_AR_es"

    // App
    const val MINIMUM_APP_VERSION = "minimum_app_version"
}
