/*
 * Wraps the Firebase Cloud Messaging instance to join the app-wide topic or swap one set of topics
 * for another.
 */
package clr.rksoftware.com.autocomment.service

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseMessaging @Inject constructor(){

    private val messaging = com.google.firebase.messaging.FirebaseMessaging.getInstance()

    fun subscribeToApp(){
        messaging.subscribeToTopic("AUTOCOMMENT")
    }

    /**
     * Both arguments are comma-separated topic lists. Blank entries, such as those from a trailing
     * comma, are skipped, entries are not trimmed, and unsubscribes are issued before subscribes.
     */
    fun subscribe(topicsToUnsubscribe: String, topicsToSubscribe: String) {
        topicsToUnsubscribe.split(",").forEach {
            if(it.isNotBlank()){
                messaging.unsubscribeFromTopic(it)
            }
        }
        topicsToSubscribe.split(",").forEach {
            if(it.isNotBlank()){
                messaging.subscribeToTopic(it)
            }
        }
    }
}
