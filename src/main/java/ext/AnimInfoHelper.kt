package ext

import android.graphics.Point
import android.view.View
import com.norrirel.uikit.widget.switchlayout.AnimInfo

/**
 * Builds the image gallery's opening animation info: where the tapped image sits in the window,
 * its url, and the scale the full-screen image has against it (AnimInfo.setFullScreenScale, as the
 * game gallery's AnimInfoBuilder does, with the image's own size given instead of read from a drawable).
 */
object AnimInfoHelper {

    /**
     * Puts the entry for [urls]\[[index]] into [animInfoMap] under [index], from [view]'s window
     * position and size. [imageSize] is the image's width and height; null or empty means the image
     * has the view's own shape.
     */
    @JvmStatic
    fun fillAnimInfo(urls: List<String>, animInfoMap: HashMap<Int, AnimInfo>, view: View, index: Int, imageSize: Point?) {
        if (index >= urls.size) {
            return
        }
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val animInfo = AnimInfo()
        animInfo.imgSrcPos = Point(location[0], location[1])
        animInfo.imgUrl = urls[index]
        animInfo.srcImgWidth = view.width
        animInfo.srcImgHeight = view.height
        if (view.width > 0 && view.height > 0) {
            val known = imageSize != null && imageSize.x > 0 && imageSize.y > 0
            animInfo.setFullScreenScale(
                if (known) imageSize!!.x else view.width,
                if (known) imageSize!!.y else view.height,
                DensityUtil2.getScreenSize(view.context)
            )
        }
        animInfoMap[index] = animInfo
    }
}
