// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry serves. An ad request (no targeting in the stand-in).
package com.google.android.gms.ads;

public class AdRequest {
    /** Load error code for a request that can't be served, e.g. a blank ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    protected AdRequest(Builder builder) {}

    public static class Builder {
        public AdRequest build() { return new AdRequest(this); }
    }
}
