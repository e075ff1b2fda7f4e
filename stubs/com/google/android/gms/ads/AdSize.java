// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    /** The height, in dp, of the anchored banner here. */
    private static final int BANNER_HEIGHT = 50;

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT);
    }
}
