// Stand-in for Firebase Cloud Messaging's service: a push service, not rebuilt. A message arrives at c.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Nothing here calls c; the real service delivers arriving messages to it.
 */
public class FirebaseMessagingService extends Service
{
    // a message arrived
    public void c(y message)
    {
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
