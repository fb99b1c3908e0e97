package clr.rksoftware.com.autocomment.core.ads

import android.content.SharedPreferences
import clr.rksoftware.com.autocomment.core.featureflags.FeatureFlagManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Controla la frecuencia de anuncios usando la frecuencia de FeatureFlagManager
 * y el último momento de visualización guardado en SharedPreferences.
 */
@Singleton
class AdFrequencyController @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val featureFlagManager: FeatureFlagManager
) {

    companion object {
        // Default: 5 minutes (300 seconds)
        private const val DEFAULT_FREQUENCY_SECONDS = 300L
        /**
         * Stored keys are this prefix plus adType; resetAllFrequencies removes every key starting
         * with it.
         */
        private const val PREF_PREFIX = "ad_last_shown_"
    }

    /**
     * Verifica si se puede mostrar un anuncio basándose en la frecuencia.
     * @param adType Tipo de anuncio
     * @return true si han pasado suficientes segundos desde el último anuncio
     */
    fun canShowAd(adType: String): Boolean {
        // Checked first: with ads disabled this returns false whatever the stored timestamps are.
        if (!featureFlagManager.areAdsEnabled()) {
            return false
        }

        val lastShownTime = getLastShownTime(adType)
        val currentTime = System.currentTimeMillis()
        
        // Usar la frecuencia desde FeatureFlagManager (en segundos)
        val frequencyMillis = featureFlagManager.getAdFrequencySeconds() * 1000

        // Example: 300 s gives 300000 ms; an ad shown 120000 ms ago returns false. A missing key
        // reads as 0, so an ad type never shown is allowed.
        return (currentTime - lastShownTime) >= frequencyMillis
    }

    /**
     * Marca un anuncio como mostrado y guarda el timestamp.
     */
    fun markAdShown(adType: String) {
        val currentTime = System.currentTimeMillis()
        // apply() persists asynchronously, but a later getLong in this process already sees the
        // new value.
        sharedPreferences.edit()
            .putLong(PREF_PREFIX + adType, currentTime)
            .apply()
    }

    /**
     * Obtiene el timestamp del último anuncio mostrado.
     */
    private fun getLastShownTime(adType: String): Long {
        return sharedPreferences.getLong(PREF_PREFIX + adType, 0L)
    }

    /**
     * Resetea la frecuencia para un tipo de anuncio específico.
     */
    fun resetFrequency(adType: String) {
        sharedPreferences.edit()
            .remove(PREF_PREFIX + adType)
            .apply()
    }

    /**
     * Resetea todas las frecuencias.
     */
    fun resetAllFrequencies() {
        // All removals go through one editor and are committed by a single apply().
        val editor = sharedPreferences.edit()
        sharedPreferences.all.keys.forEach { key ->
            if (key.startsWith(PREF_PREFIX)) {
                editor.remove(key)
            }
        }
        editor.apply()
    }

    /**
     * Obtiene el tiempo (en segundos) hasta el próximo anuncio posible.
     * @return Tiempo en segundos hasta el próximo anuncio, o 0 si se puede mostrar ahora
     */
    fun getTimeUntilNextAd(adType: String): Long {
        val lastShownTime = getLastShownTime(adType)
        val currentTime = System.currentTimeMillis()
        // Unlike canShowAd(), this ignores areAdsEnabled().
        val frequencyMillis = featureFlagManager.getAdFrequencySeconds() * 1000
        val timeSinceLastShow = currentTime - lastShownTime
        val remainingMillis = frequencyMillis - timeSinceLastShow

        return if (remainingMillis > 0) {
            // Integer division truncates: 1999 ms remaining gives 1, and 500 ms gives 0.
            remainingMillis / 1000
        } else {
            0
        }
    }
}
