package clr.rksoftware.com.autocomment.data.repository

import clr.rksoftware.com.autocomment.data.remote.AiProxyClient
import clr.rksoftware.com.autocomment.domain.repository.GeneratorRepository
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Results stay cached for the singleton's lifetime; if aiProxy.generate throws, nothing is stored
 * and the next call retries.
 */
@Singleton
class GeneratorRepositoryImpl @Inject constructor(
    private val aiProxy: AiProxyClient
) : GeneratorRepository {

    // Cache simple en memoria
    private val cache = ConcurrentHashMap<String, List<String>>()

    companion object {
        private const val MAX_INPUT_CHARS = 2800
    }

    /**
     * Genera comentarios para un post.
     * Delega en AiProxyClient.
     * @param postText Texto del post (máx 2800 caracteres)
     * @param count Número de comentarios a generar
     * @param language Idioma
     * @param countryName Nombre del país
     * @return Lista de comentarios generados
     * @throws IllegalArgumentException si el texto es muy largo
     */
    override suspend fun generate(
        postText: String,
        count: Int,
        language: String,
        countryName: String
    ): List<String> = withContext(Dispatchers.IO) {
        // Runs before the cache lookup, so over-long text always throws, even for repeated calls.
        require(postText.length <= MAX_INPUT_CHARS) { 
            "El texto es muy largo (máximo $MAX_INPUT_CHARS caracteres)" 
        }

        // Generar clave de cache
        val cacheKey = generateCacheKey(postText, count, language, countryName)

        // Verificar cache
        cache[cacheKey]?.let { return@withContext it }

        // Delegar en AiProxyClient
        val results = aiProxy.generate(
            postText,
            count,
            language,
            countryName
        )

        // Guardar en cache
        cache[cacheKey] = results

        return@withContext results
    }

    /**
     * Genera una clave de cache única usando SHA-256.
     */
    private fun generateCacheKey(
        text: String,
        count: Int,
        lang: String,
        country: String
    ): String {
        // Arguments "hola", 3, "es", "Chile" give "hola|3|es|Chile". That string is hashed rather
        // than used as the key.
        val input = "$text|$count|$lang|$country"
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(input.toByteArray())
        // Each of the 32 digest bytes becomes two lowercase hex digits, so every key is 64
        // characters.
        return hash.joinToString("") { "%02x".format(it) }
    }
}
