// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
// which no registry serves. Not a UMP class: the stand-in's ConsentInformation, keeping
// "consent info updated" in SharedPreferences.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

final class StandInConsentInformation implements ConsentInformation {
    private static final String KEY_UPDATED = "consent_info_updated";

    private final SharedPreferences prefs;

    StandInConsentInformation(Context context) {
        prefs = context.getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        prefs.edit().putBoolean(KEY_UPDATED, true).apply();
        UserMessagingPlatform.postToMain(onSuccess::onConsentInfoUpdateSuccess);
    }

    /** True once a consent-info update has completed (in this or an earlier run). */
    @Override
    public boolean canRequestAds() {
        return prefs.getBoolean(KEY_UPDATED, false);
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return canRequestAds() ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
    }
}
