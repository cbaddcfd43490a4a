/*
 * Shows the web page whose URL arrives in the "country" intent extra inside a WebView, and
 * requests an interstitial ad that is shown as soon as it loads. A modal loading dialog stays up
 * until the page finishes loading. The WebView client hands any link containing "proteinplay" to
 * another screen, started by an action string with the URL in the same "country" extra, and keeps
 * all other navigation in this WebView. Back presses step back through the WebView's history
 * before leaving the activity.
 */
package tes.funnydivertisement.com.protein;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Second extends AppCompatActivity {
    String url,mycountry;

    private ProgressDialog progressBar;

    private InterstitialAd mInterstitialAd;

    @Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second);




        WebView brows = findViewById(R.id.web);

        //////////////////////// for interstitial ad//////////////////////////////


        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

        // The listener shows the ad from onAdLoaded, so it appears whenever loading completes,
        // even in the middle of reading the page.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });



/////////////////////////adding back button///////////////////////////////////////////
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // If the extra is missing the URL is null. File and content access are switched off before
        // the first load.
        url = getIntent().getStringExtra("country");
        brows.getSettings().setAllowFileAccess(false);
        brows.getSettings().setAllowFileAccessFromFileURLs(false);
        brows.getSettings().setAllowUniversalAccessFromFileURLs(false);
        brows.getSettings().setAllowContentAccess(false);
        brows.loadUrl(url);



        // These settings are applied after loadUrl has been called. The later
        // setDisplayZoomControls(false) overrides the earlier true, so pinch zoom works without
        // on-screen zoom buttons.
        WebSettings webSettings = brows.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);
        brows.getSettings().setUseWideViewPort(true);
        brows.getSettings().setLoadWithOverviewMode(true);
        brows.getSettings().setSupportZoom(true);
        brows.getSettings().setBuiltInZoomControls(true);
        brows.getSettings().setDisplayZoomControls(false);

        // The dialog is dismissed from onPageFinished below, or in onDestroy.
        progressBar = ProgressDialog.show(this, "", " Loading ...");

                brows.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                progressBar.dismiss();

            }


            // Links containing "proteinplay" open in Third; other links load in this WebView
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // For a URL containing "proteinplay" the method returns true, so this WebView does
                // not navigate and Third shows the page instead. Every other URL returns false and
                // loads here.
                if (url.contains("proteinplay")) {
                    Intent n = new Intent("tes.funnydivertisement.com.protein.Third");
                    n.putExtra("country", url);
                    startActivity(n);
                }
                Log.e("URL", "URL" + url);
                return url.contains("proteinplay");

            }

        });
    }
    /**
     * Dismissing here also covers the activity closing before onPageFinished has fired.
     */
    protected void onDestroy() {
        progressBar.dismiss();
        super.onDestroy();
    }
    public void onBackPressed() {
        // The WebView is looked up again because onCreate keeps it only in a local variable.
        WebView brows= findViewById(R.id.web);
        if(brows.canGoBack()){
            brows.goBack();
        }else{
            super.onBackPressed();
        }
    }
}
