/*
 * Registers the Play Integrity provider with Firebase App Check, as an extension that
 * BaseApplication calls during its onCreate.
 */
package clr.rksoftware.com.autocomment

import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory

fun BaseApplication.initAppCheck() {
    FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
        PlayIntegrityAppCheckProviderFactory.getInstance()
    )
}
