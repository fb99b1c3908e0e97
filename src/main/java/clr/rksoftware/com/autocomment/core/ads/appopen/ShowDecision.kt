/*
 * The result of a show check: either show the ad, or block it with a reason.
 */
package clr.rksoftware.com.autocomment.core.ads.appopen

sealed interface ShowDecision {
    data object Show : ShowDecision
    data class Block(val reason: BlockReason) : ShowDecision
}
