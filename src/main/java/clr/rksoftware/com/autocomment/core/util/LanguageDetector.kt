package clr.rksoftware.com.autocomment.core.util

import clr.rksoftware.com.autocomment.domain.model.Language
import java.util.Locale

/**
 * Best-effort language pick from the device locale. Unmapped locales fall
 * back to English.
 */
object LanguageDetector {
    /**
     * Java can report Indonesian as the legacy "in", so both "id" and "in" match; "tl" and "fil"
     * both give Filipino.
     */
    fun detect(locale: Locale = Locale.getDefault()): Language = when (locale.language.lowercase()) {
        "es" -> Language.SPANISH
        "hi" -> Language.HINDI
        "bn" -> Language.BENGALI
        "tl", "fil" -> Language.FILIPINO
        "ur" -> Language.URDU
        "pt" -> Language.PORTUGUESE
        "id", "in" -> Language.INDONESIAN
        "en" -> Language.ENGLISH
        else -> Language.ENGLISH
    }
}
