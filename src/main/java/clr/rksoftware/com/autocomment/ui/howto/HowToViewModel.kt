/*
 * Supplies the how-to screen's video link; each read of videoURL calls firebaseService.getVideo()
 * again.
 */
package clr.rksoftware.com.autocomment.ui.howto

import androidx.lifecycle.ViewModel
import clr.rksoftware.com.autocomment.service.FirebaseService
import javax.inject.Inject

class HowToViewModel @Inject constructor(private val firebaseService: FirebaseService):ViewModel()   {
    val videoURL
        get() = firebaseService.getVideo()
}
