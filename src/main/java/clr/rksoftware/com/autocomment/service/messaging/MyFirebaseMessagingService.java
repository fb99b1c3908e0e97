package clr.rksoftware.com.autocomment.service.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Clase que maneja los mensajes enviados por FCM a la App al estar en un dispositivo
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Called by the Firebase library for each message it hands to the app; the body takes no
     * action on the received message.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

    }
}
