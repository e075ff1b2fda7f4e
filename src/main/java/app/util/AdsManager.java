/*
 * Drives Google Mobile Ads for an activity. The constructor starts the SDK, loadBanner adds an
 * adaptive banner to a given container, and loadInterstitial fetches a full-screen ad into a
 * static field. showInterstitial consumes that ad and, on dismissal or show failure, clears it and
 * fetches the next one. The caller's callback runs once per path, either after the ad closes or at
 * once when nothing is ready, so the caller can always continue from it.
 */
package app.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import callback.ActionCallback;

public class AdsManager {
    public Activity activity;
    /**
     * Static, so one loaded ad is shared by every AdsManager instance; null means no ad is ready
     * to show.
     */
    public static InterstitialAd interstitialAd;

    public AdsManager(Activity activity) {
        this.activity = activity;
        initAds(activity);
    }

    public void initAds(Activity activity) {
        MobileAds.initialize(activity, initializationStatus -> onInitialized(initializationStatus));
    }

    /**
     * Empty handler; the initialization result is not used.
     */
    public static void onInitialized(InitializationStatus initializationStatus) {
    }

    public static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to dp, as the adaptive banner size expects, e.g.
        // 1080 px at density 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

    public static void loadBanner(Activity activity, FrameLayout bannerView) {
        AdView adView = new AdView(activity);
        adView.setAdSize(getAdSize(activity));
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        bannerView.addView(adView);
        // The request is made after the view is attached to the container.
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadInterstitial(Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; the field is set only when one of the callbacks below runs, so
        // an immediate showInterstitial may still find null.
        InterstitialAd.load(activity, "ca-app-pub-0000000000000000/1111111111", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Clearing on failure makes showInterstitial fall back to calling the callback
                // straight away.
                interstitialAd = null;
            }
        });
    }

    public void showInterstitial(Activity activity, ActionCallback callback) {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // The shown ad cannot be shown again, so it is dropped before the next one is
                    // requested.
                    interstitialAd = null;
                    loadInterstitial(activity);
                    callback.onComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    interstitialAd = null;
                    loadInterstitial(activity);
                    callback.onComplete();
                }
            });
        } else {
            // With no ad loaded, the caller proceeds immediately instead of waiting.
            callback.onComplete();
        }
    }
}
