package com.example.oxibit.earnmoneyonline;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application class: holds the app's one analytics tracker.
 */
public class AnalyticsApplication extends Application {
    private Tracker mTracker;

    /** The app's one tracker, made on the first call. */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.tracking_id));
        }
        return mTracker;
    }
}
