/*
 * Stand-in for the Google Analytics for Android tracker, which no package registry here serves.
 * It sends nothing over the network: dispatch() writes each queued page view to the log and
 * keeps it in the list of dispatched pages.
 */
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {
    private static final String TAG = "GoogleAnalyticsTracker";
    private static GoogleAnalyticsTracker instance;

    private String accountId;
    private final List<String> queued = new ArrayList<String>();
    private final List<String> dispatched = new ArrayList<String>();

    private GoogleAnalyticsTracker() {
    }

    public static synchronized GoogleAnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new GoogleAnalyticsTracker();
        }
        return instance;
    }

    public void start(String accountId, Context context) {
        this.accountId = accountId;
    }

    public void trackPageView(String page) {
        queued.add(page);
    }

    public boolean dispatch() {
        if (accountId == null) {
            return false;
        }
        for (String page : queued) {
            Log.i(TAG, accountId + " page view " + page);
            dispatched.add(page);
        }
        queued.clear();
        return true;
    }

    public void stop() {
        accountId = null;
    }

    public boolean isStarted() {
        return accountId != null;
    }

    /** Every page view dispatched so far, oldest first. */
    public List<String> getDispatchedPages() {
        return new ArrayList<String>(dispatched);
    }
}
