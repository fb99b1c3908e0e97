// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry serves. The start-up state of one ad adapter (no members are read by the app).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
