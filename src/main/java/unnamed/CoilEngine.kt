package unnamed

import android.content.Context
import android.widget.ImageView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * PictureSelector image engine on Coil: full images, sized previews, rounded album covers and grid
 * thumbnails. Coil has no request pausing, so pause and resume do nothing.
 */
class CoilEngine : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        // Returns early when assertValidRequest rejects the context, so no request starts for it.
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.load(url) {
            size(maxWidth, maxHeight)
        }
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.load(url) {
            // Coil's size is in pixels. No crop is applied before the 8 px corners.
            size(180, 180)
            transformations(RoundedCornersTransformation(8f))
        }
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return
        imageView.load(url) {
            // Only grid cells fade in; previews and covers do not.
            size(200, 200)
            crossfade(true)
        }
    }

    override fun pauseRequests(context: Context) {}

    override fun resumeRequests(context: Context) {}
}
