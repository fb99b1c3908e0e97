// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry serves. Not an SDK class: the shared part of the stand-in full-screen ads
// (InterstitialAd, RewardedAd, AppOpenAd). Loads succeed asynchronously on the main looper;
// show() runs, on the main looper: onAdShowedFullScreenContent, onAdImpression (+ the paid event),
// the reward if any, onAdDismissedFullScreenContent. An ad shows once; a second show() fails.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class StandInFullScreenAd {
    /** Show error code: the ad was already shown. */
    static final int ERROR_CODE_AD_REUSED = 1;
    /** Show error code: no activity to show in. */
    static final int ERROR_CODE_NOT_READY = 3;
    static final String DOMAIN = "com.google.android.gms.ads";

    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    protected StandInFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Runs on the main looper, after the current work, like the SDK's callbacks. */
    protected static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The load error for a request the stand-in refuses (blank ad unit id), or null. */
    protected static LoadAdError checkRequest(String adUnitId, AdRequest request) {
        if (adUnitId == null || adUnitId.trim().isEmpty() || request == null) {
            return new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid request: missing ad unit id or request",
                    DOMAIN, null, null);
        }
        return null;
    }

    public String getAdUnitId() { return adUnitId; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    /** The show sequence; reward (may be null) runs between the impression and the dismissal. */
    protected void present(Activity activity, Runnable reward) {
        final boolean reused = shown;
        shown = true;
        postToMain(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (reused || activity == null) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(reused
                            ? new AdError(ERROR_CODE_AD_REUSED, "The ad has already been shown.", DOMAIN)
                            : new AdError(ERROR_CODE_NOT_READY, "No activity to show the ad in.", DOMAIN));
                }
                return;
            }
            if (callback != null) callback.onAdShowedFullScreenContent();
            if (callback != null) callback.onAdImpression();
            OnPaidEventListener paid = onPaidEventListener;
            if (paid != null) paid.onPaidEvent(new AdValue(1, "USD", 1_000L));
            if (reward != null) reward.run();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
