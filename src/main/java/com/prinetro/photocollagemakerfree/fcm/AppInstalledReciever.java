/*
 * Matches each package-install broadcast against the package name stored in shared preferences
 * and, on a match, logs a Firebase select_content event with item_name "installed".
 */
package com.prinetro.photocollagemakerfree.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.listeners.CrossPromoPrefs;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Hears package installs. When the installed app is the one that the last pushed banner promoted
 * (stored by CrossPromoMainActivity), the install is logged once, as DialogButtonListener logs the
 * banner's click, and the stored name is cleared.
 */
public class AppInstalledReciever extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences(CrossPromoPrefs.prefsName, Context.MODE_PRIVATE);
        String promoted = prefs.getString("appPackageNameFromFCM", null);
        // A package broadcast's data URI carries the package name as its scheme-specific part; no
        // data, no stored name or another package all end here.
        if (intent.getData() == null || promoted == null
                || !promoted.equals(intent.getData().getSchemeSpecificPart())) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("item_id", promoted);
        params.putString("item_name", "installed");
        FirebaseAnalytics.getInstance(context).logEvent("select_content", params);
        // Removing the name makes the log one-shot: a later install of the same package finds
        // nothing stored.
        prefs.edit().remove("appPackageNameFromFCM").apply();
    }
}
