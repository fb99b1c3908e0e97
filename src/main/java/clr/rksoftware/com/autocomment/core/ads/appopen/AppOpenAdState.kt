package clr.rksoftware.com.autocomment.core.ads.appopen

/** Lifecycle states of the App Open ad. */
enum class AppOpenAdState { IDLE, LOADING, AVAILABLE, SHOWING, COOLDOWN }
