// Stand-in for Firebase Cloud Messaging's RemoteMessage (minified name y): a push service, not rebuilt.
package com.google.firebase.messaging;

import java.util.Map;

public class y
{
    public static class Notification
    {
        public final String a; // title
        public final String b; // body

        public Notification(String title, String body)
        {
            a = title;
            b = body;
        }
    }

    public final Notification notification;
    public final Map<String, String> data;

    // a message with no notification part when title and body are both null
    public y(String title, String body, Map<String, String> data)
    {
        notification = title == null && body == null ? null : new Notification(title, body);
        this.data = data;
    }

    public Notification r()
    {
        return notification;
    }

    /**
     * Returns the map as passed, null included; the real getData never returns null.
     */
    public Map<String, String> q()
    {
        return data;
    }
}
