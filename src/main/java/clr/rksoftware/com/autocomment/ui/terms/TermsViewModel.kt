/*
 * Empty ViewModel for the terms screen, holding no state or methods.
 */
package clr.rksoftware.com.autocomment.ui.terms

import androidx.lifecycle.ViewModel

class TermsViewModel : ViewModel() {

}
