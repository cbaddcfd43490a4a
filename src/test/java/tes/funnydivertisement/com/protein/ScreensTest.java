/*
 * Robolectric tests that drive the launcher and both web screens through their lifecycle and then
 * call the WebView's client callbacks directly, checking shown dialogs, started intents and
 * WebView settings. Every web screen is built with PAGE as its "country" extra, so each loaded URL
 * can be compared against PAGE. The interstitial tests rely on the stub's posted onAdLoaded having
 * run by the time setup() returns.
 */
package tes.funnydivertisement.com.protein;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Tests compare loaded URLs against this exact string, so a screen that rewrites its "country"
     * URL fails them.
     */
    private static final String PAGE = "https://example.com/page";

    /**
     * setup() takes the activity through create, start and resume, and the controller is returned
     * so a test can later destroy the screen.
     */
    private static <T extends Activity> ActivityController<T> start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent().putExtra("country", PAGE)).setup();
    }

    /** The "Loading ..." dialog: onCreate shows it before the interstitial loads. */
    private static ProgressDialog loading() {
        // Index 0 assumes the progress dialog is shown before the interstitial's placeholder
        // dialog, which only appears after onAdLoaded.
        return (ProgressDialog) ShadowDialog.getShownDialogs().get(0);
    }

    @Test
    public void launcherOpensSecondOnStartPageAndUpLeadsToIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Second.class.getName(), next.getComponent().getClassName());
        assertEquals(main.getString(R.string.start_page), next.getStringExtra("country"));
        // This is true only because onCreate called finish() after starting Second.
        assertTrue(main.isFinishing());

        // Second is built from the very intent the launcher produced, so the test checks what
        // actually reaches it.
        Second second = Robolectric.buildActivity(Second.class, next).setup().get();
        assertTrue(shadowOf(second).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), second.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void secondShowsCountryPageWithItsSettings() {
        Second second = start(Second.class).get();
        WebView web = second.findViewById(R.id.web);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        WebSettings settings = web.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getBuiltInZoomControls() && settings.getUseWideViewPort());
        assertFalse(settings.getDisplayZoomControls() || settings.getAllowFileAccess() || settings.getAllowContentAccess());
        // The mask is nonzero only when the DISPLAY_HOME_AS_UP flag is set.
        assertNotEquals(0, second.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Test
    public void secondLoadingDialogClosesWhenPageFinishes() {
        WebView web = start(Second.class).get().findViewById(R.id.web);
        assertTrue(loading().isShowing());
        // No real page loads under Robolectric, so the finish callback is invoked by hand.
        shadowOf(web).getWebViewClient().onPageFinished(web, PAGE);
        assertFalse(loading().isShowing());
    }

    @Test
    public void secondOpensProteinplayLinksInThirdAndLoadsOthersItself() {
        Second second = start(Second.class).get();
        WebView web = second.findViewById(R.id.web);
        String link = "https://example.com/proteinplay/1";
        // A URL containing "proteinplay" must be consumed (true) and handed to a new screen
        // instead of being loaded in place.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        Intent third = shadowOf(second).getNextStartedActivity();
        assertEquals(link, third.getStringExtra("country"));
        // resolveActivity checks that the intent lands on Third whether it names the class or
        // matches a filter.
        assertEquals(Third.class.getName(), second.getPackageManager().resolveActivity(third, 0).activityInfo.name);

        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/other"));
        assertNull(shadowOf(second).getNextStartedActivity());
        // Each of the two shouldOverrideUrlLoading calls must log once under the tag "URL",
        // whichever branch it takes.
        assertEquals(2, ShadowLog.getLogsForTag("URL").size());
    }

    @Test
    public void secondBackGoesBackInHistoryElseFinishes() {
        Second second = start(Second.class).get();
        ShadowWebView web = shadowOf((WebView) second.findViewById(R.id.web));
        // With two entries canGoBack is true, so the first Back press calls goBack. Afterwards one
        // entry remains, canGoBack is false, and the second press finishes the screen.
        web.pushEntryToHistory("https://example.com/a");
        web.pushEntryToHistory("https://example.com/b");
        second.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(second.isFinishing());
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }

    @Test
    public void thirdShowsCountryPageKeepsLinksAndPlaysMedia() {
        // Third's WebView has the id "we", not "web".
        WebView web = start(Third.class).get().findViewById(R.id.we);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/other"));
        assertFalse(web.getSettings().getMediaPlaybackRequiresUserGesture());
    }

    @Test
    public void thirdLoadingDialogStaysBelow100AndClosesAt100() {
        WebView web = start(Third.class).get().findViewById(R.id.we);
        // At 99 the dialog stays open and at 100 it closes, which pins the threshold to exactly
        // 100.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 99);
        assertTrue(loading().isShowing());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(loading().isShowing());
    }

    @Test
    public void thirdDestroysWebViewWithTheScreen() {
        ActivityController<Third> third = start(Third.class);
        WebView web = third.get().findViewById(R.id.we);
        // Destroying the controller runs onDestroy, which must release the WebView.
        third.destroy();
        assertTrue(shadowOf(web).wasDestroyCalled());
    }

    @Test
    public void bothScreensShowTheirInterstitialOnceLoaded() {
        for (Class<? extends Activity> screen : java.util.List.of(Second.class, Third.class)) {
            start(screen);
            // getLatestDialog returns the most recent dialog, so on each pass it is the screen
            // just started.
            Dialog latest = ShadowDialog.getLatestDialog();
            // A shown dialog that is not the ProgressDialog proves onAdLoaded ran and show() was
            // called during setup.
            assertTrue(latest.isShowing() && !(latest instanceof ProgressDialog));
        }
    }
}
