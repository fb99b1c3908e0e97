/*
 * Carries a subscriber's name, last name, city and email, each nullable.
 */
package clr.rksoftware.com.autocomment.data.domain

class SubscriptionDTO(
    var name: String?,
    var lastname: String?,
    var city: String?,
    var email: String?
)
