package clr.rksoftware.com.autocomment.core.ads

/**
 * Test and production AdMob ad unit IDs for one ad format.
 */
data class AdUnitIds(
    val test: String,
    val production: String
)
