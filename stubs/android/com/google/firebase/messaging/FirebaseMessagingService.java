// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging). A plain Service:
// the host (a test or run) builds the app's subclass and hands it a RemoteMessage through onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
