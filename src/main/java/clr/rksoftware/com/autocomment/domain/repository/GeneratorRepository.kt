/*
 * One suspend call that maps post text, a count, a language and a country name to a list of
 * strings.
 */
package clr.rksoftware.com.autocomment.domain.repository

interface GeneratorRepository {
    suspend fun generate(postText: String, count: Int, language: String, countryName: String): List<String>
}
