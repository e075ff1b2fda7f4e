// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): the full-screen ad callback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
