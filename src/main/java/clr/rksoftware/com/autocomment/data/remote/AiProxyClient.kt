package clr.rksoftware.com.autocomment.data.remote

import com.google.firebase.functions.FirebaseFunctions
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.tasks.await

/**
 * Client for the AI callables on Cloud Functions. A failed call, or a response without the
 * expected field, throws; the repositories let that reach their callers (nothing is cached).
 */
@Singleton
class AiProxyClient @Inject constructor(
    private val functions: FirebaseFunctions
) {
    private companion object {
        const val GENERATE = "generateComments"
        const val IMPROVE = "improveComment"
    }

    /** [count] comments for [postText], written in [language] for readers in [countryName]. */
    suspend fun generate(postText: String, count: Int, language: String, countryName: String): List<String> {
        val data = callForMap(
            GENERATE,
            mapOf("text" to postText, "count" to count, "language" to language, "countryName" to countryName)
        )
        val suggestions = (data["suggestions"] as? List<*>)
            ?.mapNotNull { (it as? String)?.trim()?.takeIf(String::isNotEmpty) }
        if (suggestions.isNullOrEmpty()) throw IllegalStateException("$GENERATE returned no suggestions")
        return suggestions
    }

    /** [text] rewritten in the style with id [style], in [language] for readers in [countryName]. */
    suspend fun improve(text: String, style: String, language: String, countryName: String): String {
        val data = callForMap(
            IMPROVE,
            mapOf("text" to text, "style" to style, "language" to language, "countryName" to countryName)
        )
        return (data["improvedText"] as? String)?.trim()?.takeIf(String::isNotEmpty)
            ?: throw IllegalStateException("$IMPROVE returned no improvedText")
    }

    private suspend fun callForMap(name: String, payload: Map<String, Any>): Map<*, *> =
        functions.getHttpsCallable(name).call(payload).await().data as? Map<*, *>
            ?: throw IllegalStateException("$name returned no data")
}
