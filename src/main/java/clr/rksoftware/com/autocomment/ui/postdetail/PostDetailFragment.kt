/*
 * Shows a post's detail screen. Its layout is data-bound to a view model obtained through
 * viewModels(), and the post's comments are listed in a RecyclerView. onCreateView gives the view
 * model this fragment's NavController and then observes its comments LiveData. Each emission
 * builds a new CommentAdapter, stores it on the view model and attaches it to the list. A banner
 * ad is set up through the injected AdsService, keyed by this class's name.
 */
package clr.rksoftware.com.autocomment.ui.postdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import clr.rksoftware.com.autocomment.R
import clr.rksoftware.com.autocomment.adapter.CommentAdapter
import clr.rksoftware.com.autocomment.data.domain.Comment
import clr.rksoftware.com.autocomment.databinding.FragmentPostDetailBinding
import clr.rksoftware.com.autocomment.service.AdsService
import clr.rksoftware.com.autocomment.service.DialogService
import clr.rksoftware.com.autocomment.service.FirebaseService
import com.google.android.gms.ads.AdView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PostDetailFragment : Hilt_PostDetailFragment(){

    private val viewModel : PostDetailViewModel by viewModels()

    @Inject
    lateinit var adsService: AdsService

    @Inject
    lateinit var firebaseService: FirebaseService

    @Inject
    lateinit var dialogService: DialogService

    private lateinit var viewAdapter: CommentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?



    ): View? {
        // Inflate the layout for this fragment
        val binding: FragmentPostDetailBinding = DataBindingUtil.inflate(inflater,
        R.layout.fragment_post_detail, container,  false)
        binding.setVm(viewModel)
        // The view model keeps this NavController and uses it for its own navigation calls.
        viewModel.nav = findNavController()
        // LiveData in binding expressions only updates the layout when a lifecycle owner is set.
        // Using the view's lifecycle stops those updates once the view is destroyed, even if the
        // fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner


        // Each new list replaces the adapter rather than updating it, so the RecyclerView rebinds
        // every row. The view model is also handed the adapter, so it holds the one currently
        // shown.
        viewModel.comments.observe(viewLifecycleOwner, object : Observer<List<Comment>> {
            override fun onChanged(comments: List<Comment>) {
                viewAdapter = CommentAdapter(viewModel, comments!!)
                viewModel.commentAdapter = viewAdapter
                setUpAdapter(binding.commentList)

            }
        })
        setAds(binding.adView)

        return binding.root
    }


    private fun setAds(mAdView: AdView) {
        // The runtime class name, PostDetailFragment, identifies this screen to AdsService.
        adsService.checkAds(this::class.simpleName!!, mAdView)
    }

    private fun setUpAdapter(recycler: RecyclerView) {
        // This reads the lateinit viewAdapter field, so it must run only after that field is
        // assigned in the observer; otherwise it throws.
        recycler.adapter = viewAdapter
    }
}
