/*
 * Maps languages, country codes and locale strings to English display names. languageNameFor has
 * one branch per Language value, and the other two functions match upper-cased country codes,
 * falling back to a fixed string for anything not listed.
 */
package clr.rksoftware.com.autocomment.core.util

import clr.rksoftware.com.autocomment.domain.model.Language

object LanguageResolver {

    /**
     * English name of [language].
     */
    fun languageNameFor(language: Language): String = when (language) {
        Language.ENGLISH -> "English"
        Language.SPANISH -> "Spanish"
        Language.HINDI -> "Hindi"
        Language.BENGALI -> "Bengali"
        Language.FILIPINO -> "Filipino"
        Language.URDU -> "Urdu"
        Language.PORTUGUESE -> "Portuguese"
        Language.INDONESIAN -> "Indonesian"
    }

    /**
     * The country is checked first, so a listed country returns its fixed name even when the
     * locale says otherwise: ("hi_IN", "IN") gives "English". Only countries not in this list
     * reach the locale check below.
     */
    fun getLanguageFromLocale(locale: String, country: String): String {
        val normalizedCountry = country.uppercase()

        return when (normalizedCountry) {
            "PK" -> "English"
            "IN" -> "English"
            "US", "GB", "CA", "AU" -> "English"
            "BD" -> "English"
            "PH" -> "English"
            "NG" -> "English"
            "BR" -> "Portuguese"
            "ID" -> "Indonesian"
            "IT" -> "Italian"
            "TR" -> "Turkish"
            "RU" -> "Russian"
            "AE", "SA", "EG" -> "Arabic"
            "TH" -> "Thai"
            "VN" -> "Vietnamese"
            "JP" -> "Japanese"
            "KR" -> "Korean"
            "CN", "HK", "TW" -> "Chinese"
            "FR" -> "French"
            "DE" -> "German"
            else -> {
                // Uses the part of locale before the first underscore, or the whole string if it
                // has none. Any language not listed, Spanish included, yields "Spanish", so
                // ("es_MX", "MX") and ("xx", "") both give "Spanish".
                when (locale.substringBefore("_").lowercase()) {
                    "hi" -> "Hindi"
                    "bn" -> "Bengali"
                    "pt" -> "Portuguese"
                    "id" -> "Indonesian"
                    "it" -> "Italian"
                    "tr" -> "Turkish"
                    "ru" -> "Russian"
                    "ar" -> "Arabic"
                    "ja" -> "Japanese"
                    "ko" -> "Korean"
                    "zh" -> "Chinese"
                    "fr" -> "French"
                    "de" -> "German"
                    else -> "Spanish"
                }
            }
        }
    }

    /**
     * The lookup ignores case, and any code not listed, including an empty string, returns the
     * phrase "your country" instead of a country name.
     */
    fun getCountryName(countryCode: String): String {
        return when (countryCode.uppercase()) {
            "PK" -> "Pakistan"
            "IN" -> "India"
            "US" -> "United States"
            "GB" -> "United Kingdom"
            "CA" -> "Canada"
            "AU" -> "Australia"
            "ES" -> "Spain"
            "MX" -> "Mexico"
            "AR" -> "Argentina"
            "CO" -> "Colombia"
            "CL" -> "Chile"
            "PE" -> "Peru"
            "BD" -> "Bangladesh"
            "PH" -> "Philippines"
            "NG" -> "Nigeria"
            "BR" -> "Brazil"
            "ID" -> "Indonesia"
            "EC" -> "Ecuador"
            "BO" -> "Bolivia"
            "VE" -> "Venezuela"
            "TR" -> "Turkey"
            "EG" -> "Egypt"
            "UY" -> "Uruguay"
            "PY" -> "Paraguay"
            else -> "your country"
        }
    }
}
