package clr.rksoftware.com.autocomment.core.ads.appopen

/** Whether the manager's load method proceeds. */
internal sealed interface LoadDecision {
    data object Load : LoadDecision
    /**
     * Carries why the load did not go ahead.
     */
    data class Skip(val reason: BlockReason) : LoadDecision
}
