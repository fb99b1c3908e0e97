/*
 * Injected view model that passes the service's banner flag straight to the UI; each call queries
 * the service again.
 */
package com.norrivik.flybondi.ui.ads

import androidx.lifecycle.ViewModel
import clr.rksoftware.com.autocomment.service.FirebaseService
import javax.inject.Inject

class AdsViewModel @Inject constructor(
    private val firebaseService: FirebaseService
) : ViewModel() {

    fun showBanner(): Boolean {
        return firebaseService.getBanner()
    }

}
