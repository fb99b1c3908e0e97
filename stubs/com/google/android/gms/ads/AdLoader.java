// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry serves. Native ad loader: loadAd hands a placeholder NativeAd (headline "Anuncio") to
// the forNativeAd listener on the main looper; a blank ad unit id reports onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.trim().isEmpty() || request == null) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST,
                            "Invalid request: missing ad unit id or request", "com.google.android.gms.ads", null, null));
                }
                return;
            }
            // Unlike the SDK, which requests an ad from its servers and can fail with no fill,
            // this stub hands every valid request the same fixed placeholder.
            if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(new PlaceholderNativeAd());
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() { return new AdLoader(this); }
    }

    private static final class PlaceholderNativeAd extends NativeAd {
        @Override public String getHeadline() { return "Anuncio"; }

        @Override public String getBody() { return "Anuncio de prueba"; }

        @Override public String getCallToAction() { return "Abrir"; }

        /**
         * destroy does nothing in this stub, whereas the SDK's releases the ad's resources.
         */
        @Override public void destroy() {}
    }
}
