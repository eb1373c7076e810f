package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/**
 * The reviewed photo ID on its own, filling the screen over the review. It is added over the
 * review rather than replacing it, so a tap removes it and the review shows again.
 */
class PhotoIdZoomFragment : androidx.fragment.app.Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val imageView = ImageView(inflater.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.setBackgroundColor(Color.BLACK)
        // FIT_CENTER keeps the photo's aspect ratio; the black background fills what the image
        // leaves.
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // The review screen passes the same arguments it was given: the path and the gallery flag.
        arguments?.getString("ImagePath")?.let { Glide.with(imageView).load(File(it)).into(imageView) }
        // Without an ImagePath the view stays black, and a tap still removes it. The removal is
        // not put on the back stack.
        imageView.setOnClickListener { parentFragmentManager.beginTransaction().remove(this).commit() }
        return imageView
    }
}
