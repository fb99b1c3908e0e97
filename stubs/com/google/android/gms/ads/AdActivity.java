// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
// registry serves. The activity the SDK shows full-screen ads in (the stand-in never starts it).
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
