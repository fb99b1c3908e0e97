/*
 * Wraps one nullable suggestion text in a single mutable field.
 */
package clr.rksoftware.com.autocomment.data.domain

class SuggestionDTO(
    var suggestion: String?
)
