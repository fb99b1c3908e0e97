/*
 * Inflates the home layout with data binding, binds the view model to it, and fills a RecyclerView
 * with the posts the view model holds in snapshot state. Every change to that list emits a fresh
 * copy. The observer then builds a new PostAdapter, shares it with the view model and swaps it
 * into the recycler. A left swipe calls deletePost, which asks for confirmation in a dialog before
 * removing the row. Ads are loaded into the banner using the fragment's class name.
 */
package clr.rksoftware.com.autocomment.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.snapshotFlow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.adapter.PostAdapter
import clr.rksoftware.com.autocomment.custom.SwipeCallback
import clr.rksoftware.com.autocomment.databinding.FragmentHomeBinding
import clr.rksoftware.com.autocomment.service.AdsService
import clr.rksoftware.com.autocomment.service.DialogService
import clr.rksoftware.com.autocomment.service.FirebaseService

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.google.android.gms.ads.AdView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Fragment() {
    private val viewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var firebaseService: FirebaseService

    @Inject
    lateinit var adsService: AdsService

    @Inject
    lateinit var dialogService: DialogService

    /**
     * This is assigned only inside the posts observer, so deletePost must not run before the first
     * list arrives, or this access throws.
     */
    private lateinit var viewAdapter: PostAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentHomeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

        binding.vm = viewModel.also { it.nav = findNavController() }
        val recycler = binding.recycler
        setUpAdapter(recycler)
        setAds(binding.adView)
        return binding.root
    }

    private fun setAds(adView: AdView) {
        adsService.apply {
            HomeFragment::class.simpleName?.let {
                checkAds(it, adView)
            }
        }
    }

    private fun setUpAdapter(recycler: RecyclerView) {
        // Drag directions are zero and the only swipe direction is LEFT, so rows cannot be
        // reordered. A swiped holder is handed to deletePost.
        val callback: ItemTouchHelper.Callback = SwipeCallback(this.requireContext(), 0, ItemTouchHelper.LEFT,
                R.drawable.ic_delete_black_24dp,
                "#FF0000",
                ::deletePost)

        val deleteCallHelper = ItemTouchHelper(callback)

        // snapshotFlow re-reads posts.value whenever that state changes, and toMutableList gives
        // each adapter its own copy. Observing with viewLifecycleOwner stops updates once the view
        // is destroyed.
        with(snapshotFlow { viewModel.posts.value.toMutableList() }.asLiveData()) {
            observe(viewLifecycleOwner, {
                viewAdapter = PostAdapter(viewModel, it)
                viewModel.viewAdapter = viewAdapter
                recycler.adapter = viewAdapter
                // This runs on every emission, but ItemTouchHelper ignores a repeat attach to the
                // same recycler.
                deleteCallHelper.attachToRecyclerView(recycler)
            })
        }
    }

    fun deletePost(viewHolder: RecyclerView.ViewHolder){
        MaterialDialog(requireContext()).show {
            title(R.string.delete_post_title)
            message(R.string.delete_post_message)
            positiveButton(R.string.delete_post_confirmation) { viewAdapter.removeItem(viewHolder) }
            // Cancelling or dismissing redraws all rows, so the swiped row slides back instead of
            // staying off screen.
            negativeButton(R.string.cancel){
                viewAdapter.notifyDataSetChanged()
            }
            onDismiss {
                viewAdapter.notifyDataSetChanged()
            }
        }
    }

}
