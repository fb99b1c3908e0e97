package clr.rksoftware.com.autocomment.core.analytics

import java.util.LinkedHashMap

/**
 * Sanitiza nombres y parámetros de eventos de Firebase Analytics.
 *
 * Límites que cubre:
 *  - Nombre de evento: ≤ 40 chars, solo letras, dígitos o '_', debe EMPEZAR con una letra.
 *  - Nombre de parámetro: ≤ 40 chars, solo letras, dígitos o '_', debe EMPEZAR con una letra.
 *  - Máximo 25 parámetros por evento.
 *  - Valores tipo String truncados a 100 chars.
 */
object AnalyticsSanitizer {

    const val MAX_NAME_LENGTH = 40
    const val MAX_PARAMS = 25
    const val MAX_STRING_VALUE = 100

    /** Limpia el nombre de un evento o parámetro a lo permitido por Firebase. */
    fun sanitizeName(name: String): String {
        if (name.isEmpty()) return "unnamed"
        // Reemplaza caracteres no permitidos por '_'
        val replaced = buildString(name.length) {
            for (ch in name) append(if (ch.isLetterOrDigit() || ch == '_') ch else '_')
        }
        // Debe empezar con una letra; antepone "e_" si no.
        val startsWithLetter = replaced.first().isLetter()
        // The prefix is added before truncation, so the result never exceeds 40 chars: "9 lives!"
        // becomes "9_lives_", then "e_9_lives_". A leading '_' also gets the prefix.
        val withLetterStart = if (startsWithLetter) replaced else "e_$replaced"
        // Recorta al máximo permitido.
        return withLetterStart.take(MAX_NAME_LENGTH)
    }

    /** Sanitiza el mapa de parámetros: nombres válidos, ≤25 params, valores String ≤100. */
    fun sanitizeParams(parameters: Map<String, Any?>?): Map<String, Any> {
        if (parameters.isNullOrEmpty()) return emptyMap()
        val out = LinkedHashMap<String, Any>(parameters.size)
        for ((key, value) in parameters) {
            // The cap counts kept entries, so skipped nulls don't use a slot; keys are taken in
            // the map's iteration order.
            if (out.size >= MAX_PARAMS) break
            if (value == null) continue
            val safeKey = sanitizeName(key)
            // Keys that sanitize to the same name collide: the later value replaces the earlier
            // without growing the count.
            out[safeKey] = when (value) {
                is String -> value.take(MAX_STRING_VALUE)
                is Boolean -> if (value) 1L else 0L
                is Int -> value.toLong()
                is Long, is Double -> value
                is Short -> value.toLong()
                is Byte -> value.toLong()
                is Float -> value.toDouble()
                else -> value.toString().take(MAX_STRING_VALUE)
            }
        }
        return out
    }
}
