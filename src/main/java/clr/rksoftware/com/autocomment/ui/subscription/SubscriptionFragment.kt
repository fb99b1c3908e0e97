/*
 * Inflates the subscription form through data binding, attaches the view model to it and gives the
 * view model two callbacks that show MaterialDialogs. The view model decides which dialog appears.
 * Only the confirmation dialog's positive button calls back into the view model to schedule the
 * subscription work, so control moves from fragment to view model and back.
 */
package clr.rksoftware.com.autocomment.ui.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.databinding.FragmentSubscriptionBinding
import clr.rksoftware.com.autocomment.service.AdsService
import com.afollestad.materialdialogs.MaterialDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionFragment : Fragment() {
    private val viewModel: SubscriptionViewModel by viewModels()
    @Inject lateinit var adsService: AdsService

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {

        val binding: FragmentSubscriptionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscription, container, false)
        binding.vm = viewModel
        // These lateinit callbacks must be assigned before the view model's subscribe runs. They
        // are reassigned each time the view is recreated, and the bound method references capture
        // this fragment.
        viewModel.showConfirmationDialog = this::showConfirmationDialog
        viewModel.showInvalidDialog = this::showInvalidDialog
        // Using viewLifecycleOwner rather than the fragment stops bound LiveData updates when the
        // view is destroyed, even though the fragment itself may live on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    private fun showConfirmationDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.dialog_form_completed_title)
            message(R.string.dialog_subscribe_body)
            // Only this button schedules the work. The negative button just dismisses the dialog.
            positiveButton(R.string.btn_subscribe) {
                viewModel.subscribeWork()
            }
            negativeButton(R.string.cancel)
        }
    }

    /**
     * Shown when validation fails. It has one acknowledging button and changes no state.
     */
    private fun showInvalidDialog() {
        MaterialDialog(requireContext()).show {
            title(R.string.validation_title)
            message(R.string.validation_subscribe)
            positiveButton(R.string.accept)
        }
    }
}
