/*
 * Enum of supported content languages. Each entry ties a code to display names, a catalog path and
 * a Remote Config key, and every path and key ends with that same code. fromCode and getDefault
 * both resolve to SPANISH when nothing else applies.
 */
package clr.rksoftware.com.autocomment.domain.model

/**
 * Supported languages for the app content
 * Add new languages here as you localize content
 */
enum class Language(
    val code: String,           // Region and language code
    val displayName: String,    // Display name (in Spanish)
    val nativeName: String,     // Native language name (for UI)
    val catalogPath: String,    // Comment catalog path
    val remoteConfigKey: String // Remote Config key
) {
    /**
     * Codes put the region before the language, as in "US_en". The catalogPath and remoteConfigKey
     * repeat that code, so a new entry must keep all three in sync.
     */
    ENGLISH(
        code = "US_en",
        displayName = "Inglés",
        nativeName = "English",
        catalogPath = "comment_catalog/US_en",
        remoteConfigKey = "comment_catalog_version_US_en"
    ),
    /**
     * SPANISH is named in both fromCode and getDefault, so changing the default language means
     * editing both places.
     */
    SPANISH(
        code = "AR_es",
        displayName = "Español",
        nativeName = "Español",
        catalogPath = "comment_catalog/AR_es",
        remoteConfigKey = "comment_catalog_version_AR_es"
    ),
    HINDI(
        code = "IN_hi",
        displayName = "Hindi",
        nativeName = "हिन्दी",
        catalogPath = "comment_catalog/IN_hi",
        remoteConfigKey = "comment_catalog_version_IN_hi"
    ),
    BENGALI(
        code = "BD_bn",
        displayName = "Bengalí",
        nativeName = "বাংলা",
        catalogPath = "comment_catalog/BD_bn",
        remoteConfigKey = "comment_catalog_version_BD_bn"
    ),
    FILIPINO(
        code = "PH_tl",
        displayName = "Filipino",
        nativeName = "Filipino",
        catalogPath = "comment_catalog/PH_tl",
        remoteConfigKey = "comment_catalog_version_PH_tl"
    ),
    URDU(
        code = "PK_ur",
        displayName = "Urdu",
        nativeName = "اردو",
        catalogPath = "comment_catalog/PK_ur",
        remoteConfigKey = "comment_catalog_version_PK_ur"
    ),
    PORTUGUESE(
        code = "BR_pt",
        displayName = "Portugués",
        nativeName = "Português",
        catalogPath = "comment_catalog/BR_pt",
        remoteConfigKey = "comment_catalog_version_BR_pt"
    ),
    INDONESIAN(
        code = "ID_id",
        displayName = "Indonesio",
        nativeName = "Bahasa Indonesia",
        catalogPath = "comment_catalog/ID_id",
        remoteConfigKey = "comment_catalog_version_ID_id"
    );

    companion object {
        /**
         * Get language by code, falling back to Spanish
         */
        fun fromCode(code: String?): Language {
            // Exact, case-sensitive match against code. A null, empty or unknown code, or a
            // different casing such as "us_en", falls back to SPANISH instead of failing.
            return values().find { it.code == code } ?: SPANISH
        }

        /**
         * Default language
         */
        fun getDefault(): Language = SPANISH
    }
}
