/*
 * Reward outcomes; only CLOSED and FAILED are flagged invalid.
 */
package clr.rksoftware.com.autocomment.utils

enum class RewardResult(val valid: kotlin.Boolean) {
    CLOSED(false),
    FAILED(false),
    SUCCESS(true),
    PAID(true),
    FREE(true)
}
