/*
 * Builds the add-post screen: it inflates a data-bound layout, gives the view model the navigation
 * controller, and binds the view model into the layout. It then wires up the comment list and a
 * banner ad. The view model's comments LiveData drives the list. Each time it emits, a new
 * CommentAdapter is built and handed back to the view model, so both share the adapter that a left
 * swipe later edits.
 */
package clr.rksoftware.com.autocomment.ui.addpost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.adapter.CommentAdapter
import clr.rksoftware.com.autocomment.custom.SwipeCallback
import clr.rksoftware.com.autocomment.databinding.AddPostFragmentBinding
import clr.rksoftware.com.autocomment.service.AdsService
import clr.rksoftware.com.autocomment.service.FirebaseService
import com.google.android.gms.ads.AdView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddPostFragment : Fragment() {

    private val viewModel: AddPostViewModel by viewModels()

    private lateinit var viewAdapter: CommentAdapter

    @Inject
    lateinit var adsService: AdsService

    @Inject
    lateinit var firebaseService: FirebaseService

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: AddPostFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.add_post_fragment, container, false)
        viewModel.apply {
            setNav(findNavController())
            binding.vm = this
        }
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        setUpAdapter(binding.rComments)
        setAds(binding.adView)
        return binding.root
    }

    private fun setAds(adView: AdView) {
        // The fragment's simple class name is passed with the ad view; the non-null assertion
        // holds because this is a named class.
        adsService.checkAds(this::class.simpleName!!, adView)
    }

    private fun setUpAdapter(recycler: RecyclerView) {
        // Each new comments list replaces the adapter instead of updating it, so the view model is
        // given the new one every time and any earlier reference goes stale.
        viewModel.comments.observe(viewLifecycleOwner, Observer { comments ->
            viewAdapter = CommentAdapter(viewModel, comments)
            recycler.adapter = viewAdapter
            viewModel.setViewAdapter(viewAdapter)
        })
        // Only left swipes are handled, drawn with the delete icon on red; a finished swipe calls
        // deletePost.
        val swipeGesture: ItemTouchHelper.Callback =
            SwipeCallback(
                requireContext(), 0, ItemTouchHelper.LEFT,
                R.drawable.ic_delete_black_24dp, "#FF0000", this::deletePost
            )
        val itemTouchHelper = ItemTouchHelper(swipeGesture)
        itemTouchHelper.attachToRecyclerView(recycler)
    }

    fun deletePost(viewHolder: RecyclerView.ViewHolder) {
        // Works through whichever adapter was built from the latest comments emission.
        viewAdapter.removeItem(viewHolder)
    }
}
