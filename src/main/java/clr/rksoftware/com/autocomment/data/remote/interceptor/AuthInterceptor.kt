package clr.rksoftware.com.autocomment.data.remote.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor para añadir automáticamente el token a cada request.
 * Mantiene el token en memoria y lo inyecta en el header Authorization.
 */
class AuthInterceptor : Interceptor {

    /**
     * Held only in memory; a null or empty token sends requests without an Authorization header.
     */
    private var authToken: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Si hay token disponible, añadirlo al header
        val newRequest = if (!authToken.isNullOrEmpty()) {
            // header() replaces any Authorization value already on the request instead of adding
            // another.
            originalRequest.newBuilder()
                .header("Authorization", "Bearer $authToken")
                .build()
        } else {
            // Si no hay token, enviar el request sin header
            originalRequest
        }

        return chain.proceed(newRequest)
    }

    /**
     * Establece el token en memoria.
     * @param token El token a enviar como Bearer
     */
    fun setToken(token: String?) {
        authToken = token
    }

    /**
     * Limpia el token almacenado.
     */
    fun clearToken() {
        authToken = null
    }
}
