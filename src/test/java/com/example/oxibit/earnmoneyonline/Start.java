/*
 * Opens details_activity with an "item" extra and reads back its toolbar title and the WebView's
 * last loaded URL. start() does this for the item named by -Ditem and prints the result.
 */
package com.example.oxibit.earnmoneyonline;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start: opens details_activity as the host does with -Ditem; prints the log, title and page. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * setup() takes the activity through create, start and resume, so callers get a resumed
     * screen.
     */
    static ActivityController<details_activity> open(String item) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), details_activity.class);
        return Robolectric.buildActivity(details_activity.class, intent.putExtra("item", item)).setup();
    }

    static String title(details_activity activity) {
        return ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString();
    }

    static String page(details_activity activity) {
        // Null when the WebView never loaded a URL.
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void start() {
        // Set before opening so log lines written during setup reach standard output.
        ShadowLog.stream = System.out;
        details_activity activity = open(System.getProperty("item")).get();
        System.out.println("title: " + title(activity) + "\npage: " + page(activity));
    }
}
