/*
 * Displays the URL from the "country" intent extra in a WebView with JavaScript, zoom and media
 * playback that does not wait for a user gesture, and requests an interstitial ad that is shown
 * once it loads. A loading dialog is fed by the chrome client's progress callback and closes at
 * full progress or when the activity is destroyed. The WebView itself is destroyed at the same
 * point.
 */
package tes.funnydivertisement.com.protein;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Third extends AppCompatActivity {
    String url,mycountry;
    private ProgressDialog progressBar;

    private InterstitialAd mInterstitialAd;
    ProgressBar pb;
    @Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.third);
        WebView brows = findViewById(R.id.we);

        //////////////////////// for interstitial ad//////////////////////////////


        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });



        url = getIntent().getStringExtra("country");
        brows.getSettings().setAllowFileAccess(false);
        brows.getSettings().setAllowFileAccessFromFileURLs(false);
        brows.getSettings().setAllowUniversalAccessFromFileURLs(false);
        brows.getSettings().setAllowContentAccess(false);
        brows.loadUrl(url);



        WebSettings webSettings = brows.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setBuiltInZoomControls(true);
        brows.getSettings().setUseWideViewPort(true);
        brows.getSettings().setLoadWithOverviewMode(true);
        brows.getSettings().setSupportZoom(true);
        brows.getSettings().setBuiltInZoomControls(true);
        brows.getSettings().setDisplayZoomControls(false);
        // A plain WebViewClient keeps link navigation inside this WebView. The plain
        // WebChromeClient set on the next line is replaced at 194, so only the progress-tracking
        // client stays in effect.
        brows.setWebViewClient(new WebViewClient());
        brows.setWebChromeClient(new WebChromeClient());
        brows.getSettings().setMediaPlaybackRequiresUserGesture(false);
        progressBar = ProgressDialog.show(this, "", "Loading ...");
        brows.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                // The dialog closes when progress reaches exactly 100, or in onDestroy.
                if (progress == 100) {
                    progressBar.dismiss();
                }
            }
        });
    }
    protected void onDestroy() {
        // The WebView is found again because onCreate keeps it only in a local variable. It is
        // destroyed after super.onDestroy has run.
        WebView brows = findViewById(R.id.we);
        progressBar.dismiss();
        super.onDestroy();
        brows.destroy();

    }
}
