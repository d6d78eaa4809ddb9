/* Stand-in for Firebase Analytics (not served here): keeps what was logged in memory, sends nothing. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Names of the logged events, oldest first; events.get(i) goes with params.get(i). */
    public final List<String> events = new ArrayList<>();
    public final List<Bundle> params = new ArrayList<>();
    public final Map<String, String> userProperties = new HashMap<>();
    public String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public synchronized void logEvent(String name, Bundle bundle) {
        events.add(name);
        params.add(bundle);
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public static final class Event {
        public static final String SCREEN_VIEW = "screen_view";
        public static final String PURCHASE = "purchase";
    }

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";
        public static final String PAYMENT_TYPE = "payment_type";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String VALUE = "value";
        public static final String CURRENCY = "currency";
    }
}
