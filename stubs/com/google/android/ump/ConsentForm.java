// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform),
// which no registry serves. A consent form; here only its dismissal listener type.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when the form was dismissed (or not needed) without error. */
        void onConsentFormDismissed(FormError formError);
    }
}
