/*
 * Shows the suggestion form bound to SuggestionViewModel and supplies the two dialogs the view
 * model asks for. The view model validates the text on send and calls back into one dialog or the
 * other. Only the confirmation dialog's send button starts the upload, by calling back into
 * suggestWork. The callbacks are assigned while the view is created, before the user can press
 * send.
 */
package clr.rksoftware.com.autocomment.ui.suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.databinding.FragmentSuggestionBinding
import clr.rksoftware.com.autocomment.service.AdsService
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SuggestionFragment : Hilt_SuggestionFragment() {

    private val viewModel: SuggestionViewModel by viewModels()

    @Inject
    lateinit var adsService: AdsService

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentSuggestionBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_suggestion, container, false)
        binding.vm = viewModel
        // Both callbacks are lateinit in the view model, so they must be set here before its send
        // runs, or the call throws.
        viewModel.showConfirmationDialog = this::showConfirmationDialog
        viewModel.showInvalidDialog = this::showInvalidDialog
        // Without a lifecycle owner the layout would not observe the LiveData it binds to, so the
        // bound values would not refresh.
        binding.lifecycleOwner = this
        return binding.root
    }

    private fun showConfirmationDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.dialog_suggestion_title)
            message(R.string.dialog_suggestion_body)
            // Only this button queues the upload work; cancelling just closes the dialog and
            // leaves the text as it is.
            positiveButton(R.string.btn_send) {
                viewModel.suggestWork()
            }
            negativeButton(R.string.cancel)
        }
    }

    private fun showInvalidDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.validation_title)
            message(R.string.validation_suggestion)
            positiveButton(R.string.accept)
        }
    }
}
