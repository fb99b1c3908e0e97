/*
 * Holds a Hilt-injected AdManager inside a ViewModel.
 */
package clr.rksoftware.com.autocomment.ui.ads

import androidx.lifecycle.ViewModel
import clr.rksoftware.com.autocomment.core.ads.AdManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the AdManager through the constructor, which exposes it publicly; the class adds
 * no state or logic of its own.
 */
@HiltViewModel
class AdViewModel @Inject constructor(
    val adManager: AdManager
) : ViewModel()
