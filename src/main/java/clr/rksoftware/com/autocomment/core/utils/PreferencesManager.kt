/*
 * Wraps an injected SharedPreferences with typed get and put calls, plus app-level helpers for
 * first launch, user, theme, notifications, sync time, language and a daily AI-use count. Writes
 * go through apply(), which updates the in-memory preferences at once and saves them to disk in
 * the background. The first-launch flag is also mirrored into a StateFlow. The AI counter stores a
 * date string next to a count, and a count saved on another day reads as zero.
 */
package clr.rksoftware.com.autocomment.core.utils

import android.content.SharedPreferences
import clr.rksoftware.com.autocomment.domain.model.Language
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class PreferencesManager @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    companion object {
        const val KEY_IS_FIRST_LAUNCH = "is_first_launch"
        const val KEY_USER_ID = "user_id"
        const val KEY_USER_EMAIL = "user_email"
        const val KEY_THEME_MODE = "theme_mode"
        const val KEY_NOTIFICATIONS_ENABLED = "notifications_enabled"
        const val KEY_LAST_SYNC_TIME = "last_sync_time"
        const val KEY_SELECTED_LANGUAGE_CODE = "selected_language_code"
        const val KEY_LANGUAGE_ONBOARDING_COMPLETED = "language_onboarding_completed"
        const val KEY_AI_USES_DATE = "ai_uses_date"
        const val KEY_AI_USES_COUNT = "ai_uses_count"
    }

    // Synced state
    private val _isFirstLaunch = MutableStateFlow(
        getBoolean(KEY_IS_FIRST_LAUNCH, true)
    )
    /**
     * Read from storage once, at construction. After that it changes only through putBoolean, so
     * remove, clearAll or direct SharedPreferences writes leave it unchanged.
     */
    val isFirstLaunch: Flow<Boolean> = _isFirstLaunch.asStateFlow()

    // String operations
    fun putString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String = ""): String {
        // SharedPreferences.getString is typed nullable, so the elvis keeps this result non-null.
        return sharedPreferences.getString(key, defaultValue) ?: defaultValue
    }

    // Int operations
    fun putInt(key: String, value: Int) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    // Long operations
    fun putLong(key: String, value: Long) {
        sharedPreferences.edit().putLong(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    // Boolean operations
    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()

        // Sync state
        if (key == KEY_IS_FIRST_LAUNCH) {
            // Only this key is mirrored. Other boolean keys are written to storage alone.
            _isFirstLaunch.value = value
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    // Float operations
    fun putFloat(key: String, value: Float) {
        sharedPreferences.edit().putFloat(key, value).apply()
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return sharedPreferences.getFloat(key, defaultValue)
    }

    // Remove key
    fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    // Clear all data
    fun clearAll() {
        sharedPreferences.edit().clear().apply()
    }

    // Check if key exists
    fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    // App-specific methods

    /**
     * Mark first launch as completed
     */
    fun setFirstLaunchCompleted() {
        putBoolean(KEY_IS_FIRST_LAUNCH, false)
    }

    /**
     * Save user ID
     */
    fun saveUserId(userId: String) {
        putString(KEY_USER_ID, userId)
    }

    /**
     * Get user ID
     */
    fun getUserId(): String {
        return getString(KEY_USER_ID)
    }

    /**
     * Save user email
     */
    fun saveUserEmail(email: String) {
        putString(KEY_USER_EMAIL, email)
    }

    /**
     * Get user email
     */
    fun getUserEmail(): String {
        return getString(KEY_USER_EMAIL)
    }

    /**
     * Set theme mode
     */
    fun setThemeMode(mode: String) {
        putString(KEY_THEME_MODE, mode)
    }

    /**
     * Get theme mode
     */
    fun getThemeMode(): String {
        return getString(KEY_THEME_MODE, "system")
    }

    /**
     * Enable/disable notifications
     */
    fun setNotificationsEnabled(enabled: Boolean) {
        putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled)
    }

    /**
     * Check if notifications are enabled
     */
    fun areNotificationsEnabled(): Boolean {
        return getBoolean(KEY_NOTIFICATIONS_ENABLED, true)
    }

    /**
     * Update sync timestamp
     */
    fun updateLastSyncTime() {
        putLong(KEY_LAST_SYNC_TIME, System.currentTimeMillis())
    }

    /**
     * Get last sync time
     */
    fun getLastSyncTime(): Long {
        return getLong(KEY_LAST_SYNC_TIME)
    }

    // Language-specific methods

    /**
     * Save selected language and mark onboarding as completed
     */
    fun saveSelectedLanguage(languageCode: String) {
        putString(KEY_SELECTED_LANGUAGE_CODE, languageCode)
        // Saving any code, even the default one, marks language onboarding as completed.
        putBoolean(KEY_LANGUAGE_ONBOARDING_COMPLETED, true)
    }

    /**
     * Get selected language code
     */
    fun getSelectedLanguageCode(): String {
        // Returns Language.getDefault().code when nothing is stored; use hasSelectedLanguage to tell
        // that apart from a saved choice.
        return getString(KEY_SELECTED_LANGUAGE_CODE, Language.getDefault().code)
    }

    /**
     * Get selected language domain model
     */
    fun getSelectedLanguage(): Language {
        // Parses whatever getSelectedLanguageCode returns, so with nothing stored it parses the
        // default language's code.
        return Language.fromCode(getSelectedLanguageCode())
    }

    /**
     * Check if a language has been selected
     */
    fun hasSelectedLanguage(): Boolean {
        // True once any code has been saved, even one equal to the default. False again after
        // remove or clearAll.
        return contains(KEY_SELECTED_LANGUAGE_CODE)
    }

    // Daily usage limit methods for AI features

    private fun todayString(): String {
        // Gives an ISO local date in the device's default time zone, so the daily count rolls over
        // at local midnight.
        return java.time.LocalDate.now().toString()
    }

    fun getAiUsesToday(): Int {
        val storedDate = getString(KEY_AI_USES_DATE)
        // A count saved on an earlier day is not cleared here, only reported as 0. For example, a
        // count of 5 stored under yesterday's date gives 0 today.
        return if (storedDate == todayString()) getInt(KEY_AI_USES_COUNT, 0) else 0
    }

    fun incrementAiUse() {
        val today = todayString()
        val storedDate = getString(KEY_AI_USES_DATE)
        // On the first use of a new day, store today's date and reset the count. Without the
        // reset, the date would match on the next line and the previous day's count would be read
        // back and incremented.
        if (storedDate != today) {
            putString(KEY_AI_USES_DATE, today)
            putInt(KEY_AI_USES_COUNT, 0)
        }
        // The date now matches, so getAiUsesToday returns the stored count. A count of 2 becomes
        // 3, and a count just reset becomes 1.
        putInt(KEY_AI_USES_COUNT, getAiUsesToday() + 1)
    }

    /**
     * Never negative. With quota 3 and 5 uses today, 3 - 5 = -2 is raised to 0. With 1 use today
     * it returns 2.
     */
    fun remainingFreeAiUses(quota: Int): Int = (quota - getAiUsesToday()).coerceAtLeast(0)
}
