package clr.rksoftware.com.autocomment.data.repository

import clr.rksoftware.com.autocomment.core.util.LanguageResolver
import clr.rksoftware.com.autocomment.data.remote.AiProxyClient
import clr.rksoftware.com.autocomment.domain.model.ImproveStyle
import clr.rksoftware.com.autocomment.domain.repository.ImproveRepository
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Improved texts stay cached for the singleton's lifetime; a failed aiProxy.improve call stores
 * nothing.
 */
@Singleton
class ImproveRepositoryImpl @Inject constructor(
    private val aiProxy: AiProxyClient
) : ImproveRepository {

    // Cache simple en memoria
    private val cache = ConcurrentHashMap<String, String>()

    companion object {
        private const val MAX_INPUT_CHARS = 2800
    }

    /**
     * Mejora un texto usando IA.
     * Delega en AiProxyClient.
     * @param text Texto a mejorar (máx 2800 caracteres)
     * @param style Estilo de mejora
     * @param locale Idioma UI del usuario
     * @param country Código del país
     * @return Texto mejorado
     * @throws IllegalArgumentException si el texto es muy largo
     */
    override suspend fun improve(
        text: String,
        style: ImproveStyle,
        locale: String,
        country: String
    ): String = withContext(Dispatchers.IO) {
        // Checked before the cache lookup, so over-long text throws even if it matches a cached
        // key.
        require(text.length <= MAX_INPUT_CHARS) { 
            "El texto es muy largo (máximo $MAX_INPUT_CHARS caracteres)" 
        }

        // Generar clave de cache
        val cacheKey = generateCacheKey(text, style.id, locale, country)
        // The key uses the raw locale and country, so a hit skips both LanguageResolver calls.
        cache[cacheKey]?.let { return@withContext it }

        // Resolver idioma real y nombre de país
        val resolvedLanguage = LanguageResolver.getLanguageFromLocale(locale, country)
        // The proxy receives the resolved language and the country name, not the codes passed in.
        val countryName = LanguageResolver.getCountryName(country)

        // Delegar en AiProxyClient
        val result = aiProxy.improve(
            text,
            style.id,
            resolvedLanguage,
            countryName
        )

        // Guardar en cache
        cache[cacheKey] = result

        return@withContext result
    }

    /**
     * Genera una clave de cache única.
     */
    private fun generateCacheKey(
        text: String,
        style: String,
        lang: String,
        country: String
    ): String {
        // Only style.id is hashed, so two styles with the same id share cache entries.
        val input = "$text|$style|$lang|$country"
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(input.toByteArray())
        return hash.joinToString("") { "%02x".format(it) }
    }
}
