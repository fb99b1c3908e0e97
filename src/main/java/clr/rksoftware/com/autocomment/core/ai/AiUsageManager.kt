package clr.rksoftware.com.autocomment.core.ai

import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager
import clr.rksoftware.com.autocomment.core.utils.PreferencesManager

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Controla la cuota diaria de usos gratis de funciones de IA.
 */
@Singleton
class AiUsageManager @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val featureFlagManager: FeatureFlagManager
) {

    /**
     * Comes from feature flags, so the quota can change between calls. The remaining count always
     * uses the current value.
     */
    fun freeQuota(): Int = featureFlagManager.getFreeAiUsesPerDay()

    fun remainingFreeUses(): Int = preferencesManager.remainingFreeAiUses(freeQuota())

    fun hasFreeUse(): Boolean = remainingFreeUses() > 0

    /** Llamar SOLO cuando se concede un uso por cuota gratis. */
    fun consumeFreeUse() {
        // Called only for free grants, so access won through a rewarded ad never uses up the
        // quota.
        preferencesManager.incrementAiUse()
    }
}
