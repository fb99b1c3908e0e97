/*
 * An empty ViewModel subclass with no fields, state or methods of its own.
 */
package clr.rksoftware.com.autocomment.ui.credits

import androidx.lifecycle.ViewModel

class CreditsViewModel : ViewModel()
