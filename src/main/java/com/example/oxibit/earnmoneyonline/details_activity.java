/*
 * Shows a full-screen detail page for one money-making topic: onCreate reads the "item" string
 * from the launching Intent, shows it as the toolbar title and loads a matching bundled HTML page
 * into a JavaScript-enabled WebView. Alongside, it loads a banner ad and keeps it in step with the
 * activity lifecycle, sends a screen-view hit to the application's analytics tracker on each
 * resume, and offers a share action from the options menu.
 */
package com.example.oxibit.earnmoneyonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class details_activity extends AppCompatActivity {
    WebView webView;

    TextView toolbarTitle;

    private Tracker mTracker;
    private AdView mAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because the framework
        // refuses window features once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_details_activity);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mAdview = findViewById(R.id.adView);
        // The request registers one test device id, so that device receives test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("07AA302D945DCD1E25D422371113075D").build();
        mAdview.loadAd(adRequest);

        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        // The tracker is fetched once here; onResume depends on it, which holds because onCreate
        // always runs before the first onResume.
        mTracker = application.getDefaultTracker();

        toolbarTitle=findViewById(R.id.toolbar_title);
        webView=findViewById(R.id.web_view);

        WebSettings webSetting=webView.getSettings();
        webSetting.setJavaScriptEnabled(true);

        Bundle extras=getIntent().getExtras();
        // The caller must supply an "item" extra; it both titles the page and selects the asset
        // below.
        String item=extras.getString("item");

        // Clearing the action bar title leaves only the custom toolbar TextView showing the item.
        getSupportActionBar().setTitle(null);
        toolbarTitle.setText(item);

        // Matching is a case-sensitive substring search, and the first matching branch wins: an
        // item such as "Sell Kindle notes" would load sell_notes.html, because "notes" is tested
        // before "Kindle". If no keyword matches, nothing is loaded and the WebView stays blank.
        if (item.contains("Youtube")){
            webView.loadUrl("file:///android_asset/yout.html");

        } else if (item.contains("Affiliate Marketing")){
            webView.loadUrl("file:///android_asset/affiliate_marketing.html");
        }else if (item.contains("Fiverr")){
            webView.loadUrl("file:///android_asset/fiverr.html");
        }else if (item.contains("Upwork")){
            webView.loadUrl("file:///android_asset/upwork.html");
        }else if (item.contains("e-commerce")){
            webView.loadUrl("file:///android_asset/ecommercesite.html");
        }else if (item.contains("E-bay")){
            webView.loadUrl("file:///android_asset/Ebay.html");
        }else if (item.contains("Udemy")){
            webView.loadUrl("file:///android_asset/udemy.html");
        }else if (item.contains("photography")){
            webView.loadUrl("file:///android_asset/photography.html");
        }else if (item.contains("flippa")){
            webView.loadUrl("file:///android_asset/flippa.html");
        }else if (item.contains("Designing")){
            webView.loadUrl("file:///android_asset/designingtemplates.html");
        }else if (item.contains("Front-End")){
            webView.loadUrl("file:///android_asset/frontendServices.html");
        }else if (item.contains("flippa")){
            webView.loadUrl("file:///android_asset/flippa.html");
        }else if (item.contains("applications")){
            webView.loadUrl("file:///android_asset/mobDevelopment.html");
        }else if (item.contains("Webdevelopment")){
            webView.loadUrl("file:///android_asset/webDevelopment.html");
        }else if (item.contains("CPA marketing")){
            webView.loadUrl("file:///android_asset/cpa_marketing.html");
        }else if (item.contains("notes")){
            webView.loadUrl("file:///android_asset/sell_notes.html");
        }else if (item.contains("leapforce")){
            webView.loadUrl("file:///android_asset/leapforce.html");
        }else if (item.contains("Kindle")){
            webView.loadUrl("file:///android_asset/kindle_book.html");
        }else if (item.contains("domains")){
            webView.loadUrl("file:///android_asset/domain_names.html");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the share item gets special handling; every other item falls through to the
        // superclass.
        int id=item.getItemId();
        if(id==R.id.action_share) {
            try {
                // Share sends plain text through a system chooser, so the user picks the target
                // app, and the store link is the whole message body.
                Intent i=new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                String sAux="https://play.google.com/store/apps/details?id=com.example.earnmoneyonline \n\n";
                i.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(Intent.createChooser(i, "choose one"));
            } catch(Exception e) {
            }
        }

        // The super call runs for every item, share included, and its result is what the framework
        // receives.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onResume() {
        // The ad is resumed before super.onResume, mirroring onPause, which pauses it before
        // super.onPause.
        if(mAdview != null)
        {
            mAdview.resume();
        }
        super.onResume();
        // The screen name is built from a fixed framework attribute constant, so it is the same on
        // every resume whatever item is shown.
        Log.i("TRACKING", "Setting screen name: " + android.R.attr.name);
        mTracker.setScreenName("Image~" + android.R.attr.name);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
    @Override
    public void onPause(){
        if(mAdview != null)
        {
            mAdview.pause();
        }
        super.onPause();
    }
    @Override
    public void onDestroy(){
        if(mAdview != null)
        {
            // The ad view is destroyed before super.onDestroy, so it is released while the
            // activity is still intact.
            mAdview.destroy();
        }
        super.onDestroy();
    }

}
