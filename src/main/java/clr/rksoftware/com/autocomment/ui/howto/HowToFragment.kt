/*
 * Shows a how-to screen: a carousel of six fixed drawable images, and a button that opens the URL
 * from the youtube_url string resource in whatever app handles ACTION_VIEW. onCreateView inflates
 * the layout and wires both views, and viewVideo is the button's click handler.
 */
package clr.rksoftware.com.autocomment.ui.howto

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import clr.rksoftware.com.autocomment.R
import com.synnapps.carouselview.CarouselView
import com.synnapps.carouselview.ImageListener

class HowToFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.how_to_fragment, container, false)

        // The carousel shows pages in this array's order. The paste drawable appears twice, at
        // positions 2 and 5.
        val images = intArrayOf(
            R.drawable.insta_post,
            R.drawable.insta_option,
            R.drawable.paste,
            R.drawable.face_post,
            R.drawable.face_option,
            R.drawable.paste
        )

        val carouselView = rootView.findViewById(R.id.carouselView) as CarouselView

        val button = rootView.findViewById(R.id.button4) as Button

        button.setOnClickListener { viewVideo(it) }

        // pageCount must equal the array size, because the listener indexes images by position.
        // With six entries, positions run from 0 to 5.
        carouselView.pageCount = images.size
        carouselView.setImageListener { position, imageView ->
            imageView.setImageResource(images[position])
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        }

        return rootView
    }

    fun viewVideo(view: View) {
        // This implicit intent lets the system choose the handling app. requireContext throws
        // IllegalStateException if the fragment is not attached.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requireContext().getString(R.string.youtube_url)))
        requireContext().startActivity(intent)

    }
}
