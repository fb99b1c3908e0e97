/*
 * One suspend call: text, an ImproveStyle, a locale and a country go in, and a String comes out.
 */
package clr.rksoftware.com.autocomment.domain.repository

import clr.rksoftware.com.autocomment.domain.model.ImproveStyle

interface ImproveRepository {
    suspend fun improve(text: String, style: ImproveStyle, locale: String, country: String): String
}
