package ext

import android.graphics.Point
import android.view.View
import com.norrirel.uikit.widget.switchlayout.AnimInfo

/**
 * Builds the image gallery's opening animation info: where the tapped image sits in the window,
 * its url, and the scale the full-screen image has against it (the same sums as the game gallery's
 * AnimInfoBuilder, with the image's own size given instead of read from a drawable).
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
            val screen = DensityUtil2.getScreenSize(view.context)
            val w = if (imageSize != null && imageSize.x > 0 && imageSize.y > 0) imageSize.x else view.width
            val h = if (imageSize != null && imageSize.x > 0 && imageSize.y > 0) imageSize.y else view.height
            // The image as the view crops it: it fills the view along its shorter side.
            val requiredWidth: Int
            val requiredHeight: Int
            if (1.0f * w / h > 1.0f * view.width / view.height) {
                requiredHeight = view.height
                requiredWidth = requiredHeight * w / h
            } else {
                requiredWidth = view.width
                requiredHeight = requiredWidth * h / w
            }
            val widthRatio = screen.x * 1.0f / requiredWidth
            val heightRatio = screen.y * 1.0f / requiredHeight
            if (widthRatio > heightRatio) {
                animInfo.imgScaleY = screen.y * 1.0f / view.height
                animInfo.imgScaleX = requiredWidth * heightRatio / view.width
            } else {
                animInfo.imgScaleX = screen.x * 1.0f / view.width
                animInfo.imgScaleY = requiredHeight * widthRatio / view.height
            }
        }
        animInfoMap[index] = animInfo
    }
}
