// Stand-in for AdMob's AdListener (AdMob is an ad service and is not served here): only the callback the screens override.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
