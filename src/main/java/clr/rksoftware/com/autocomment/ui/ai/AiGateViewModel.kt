/*
 * Holds a Hilt-injected AiGateManager inside a ViewModel.
 */
package clr.rksoftware.com.autocomment.ui.ai

import androidx.lifecycle.ViewModel
import clr.rksoftware.com.autocomment.core.ai.AiGateManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the AiGateManager through the constructor, which exposes it publicly as aiGate;
 * the class adds no state or logic.
 */
@HiltViewModel
class AiGateViewModel @Inject constructor(val aiGate: AiGateManager) : ViewModel()
