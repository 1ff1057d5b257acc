/*
 * Drives details_activity through Start's helpers, each opening it fully set up with an "item"
 * extra. The tests check the toolbar title, the WebView's last loaded URL, the chooser the share
 * action starts, and the "Tracker" and "AdView" lines ShadowLog collects.
 */
package com.example.oxibit.earnmoneyonline;

import static com.example.oxibit.earnmoneyonline.Start.open;
import static com.example.oxibit.earnmoneyonline.Start.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Application.ActivityLifecycleCallbacks;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    @Test
    public void theItemIsTheTitleAndTheFirstMatchingBranchLoadsItsBundledPage() throws Exception {
        details_activity activity = open("Youtube or Kindle").get();
        assertEquals("Youtube or Kindle", Start.title(activity));
        // The item shows only in the toolbar_title view; the support action bar keeps no title.
        assertNull(activity.getSupportActionBar().getTitle());
        assertEquals("file:///android_asset/yout.html", page(activity));
        // Opening the asset proves the page is bundled; a missing file throws IOException, hence
        // throws Exception.
        activity.getAssets().open("yout.html").close();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anItemThatMatchesNothingLeavesThePageBlank() {
        // Lowercase "youtube" loads no page, so the last loaded URL stays null.
        assertNull(page(open("youtube").get()));
    }

    @Test
    public void shareOffersTheStoreLink() {
        details_activity activity = open("Fiverr").get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_share));
        // The first started activity is the chooser; the share intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("My application name", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Compared exactly, so the trailing space and two newlines belong to the expected text.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.earnmoneyonline \n\n",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eachResumeSendsOneScreenViewAndTheAdFollowsTheScreen() {
        ActivityController<details_activity> controller = open("Udemy");
        Application app = controller.get().getApplication();
        // A one-element array lets the lambda count, since it may capture only effectively final
        // locals.
        int[] pauses = {0};
        // The proxy implements every callback but counts only onActivityPaused; the other void
        // methods ignore the result.
        app.registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ActivityLifecycleCallbacks.class}, (proxy, method, args) -> method.getName().equals("onActivityPaused") ? pauses[0]++ : null));
        controller.pause().resume().pause().stop().destroy();
        // setup() already resumed once, so the run has two resumes, matching the two explicit
        // pauses.
        assertEquals(2, pauses[0]);
        // Matches Tracker's log format: tracking id, the printed hit map, then the screen name.
        String hit = app.getString(R.string.tracking_id) + " {&t=screenview} screen Image~16842755";
        assertEquals(2, ShadowLog.getLogsForTag("Tracker").stream().filter(l -> l.msg.equals(hit)).count());
        // The ad loads once, then resumes and pauses in step with the activity, and is destroyed
        // last.
        assertEquals("[loadAd, test devices [07FE8104F7305F95BA38F8BFAFB4586E], resume, pause, resume, pause, destroy]",
                ShadowLog.getLogsForTag("AdView").stream().map(l -> l.msg).toList().toString());
    }
}
