// Stand-in for Firebase Analytics: nothing is sent; each logged event is kept in memory, see README.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
    }

    /** The events logged so far, name and params, oldest first. */
    public List<Pair<String, Bundle>> getLoggedEvents() {
        // Firebase has no such method; this returns the live list, so later events appear in it.
        return events;
    }
}
