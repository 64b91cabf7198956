// Stand-in for Firebase Cloud Messaging (see FirebaseMessaging): a push message made from a
// Bundle of strings (its data payload, plus "google.message_id").
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getMessageId() {
        return bundle.getString("google.message_id");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.startsWith("google.")) data.put(key, bundle.getString(key));
        }
        return data;
    }
}
