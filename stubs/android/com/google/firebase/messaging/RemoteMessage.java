// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging): a message built from the
// Bundle of extras that Android's host hands in; getData() is its data payload.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            // The host's own keys are not part of the data payload.
            if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                    || key.equals("message_type") || key.equals("collapse_key")) {
                continue;
            }
            Object value = bundle.get(key);
            if (value instanceof String) {
                map.put(key, (String) value);
            }
        }
        data = Collections.unmodifiableMap(map);
    }

    public Map<String, String> getData() {
        return data;
    }
}
