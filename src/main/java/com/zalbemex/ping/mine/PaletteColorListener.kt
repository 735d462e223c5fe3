/*
 * Finishes the user-info stream from MineModel once the cover image load ends. Failure or
 * cancellation emits the DTO unchanged. On success, Palette extracts the dominant colour, and a
 * muted version of it is stored as domainColor before the DTO is emitted.
 */
package com.zalbemex.ping.mine

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse
import imageloader.ImageLoadingListener
import rx.Subscriber

/** 提取颜色的监听代理 **/
class PaletteColorListener(
    private val emitter: Subscriber<in GetUserInfoByIdResponse.UserInfoDTO>,
    private val userInfo: GetUserInfoByIdResponse.UserInfoDTO
) : ImageLoadingListener {

    override fun onLoadingStarted(imageUri: String?) {

    }

    override fun onLoadingFailed(imageUri: String?, throwable: Throwable?) {
        emitter.onNext(userInfo)
        emitter.onCompleted()
    }

    override fun onLoadingCancelled(imageUri: String?) {
        emitter.onNext(userInfo)
        emitter.onCompleted()
    }

    override fun onLoadingComplete(imageUri: String?, loadedImage: Bitmap, drawable: Drawable?) {
        Palette.from(loadedImage)
            .generate {
                // Black is used when Palette finds no dominant colour. Only the hue survives the
                // rewrite below, so pure red becomes HSV(0, 0.18, 0.32), about RGB(82, 67, 67).
                val dominantColor = it!!.getDominantColor(Color.BLACK)
                val hsbColor = FloatArray(3)
                Color.RGBToHSV(
                    Color.red(dominantColor),
                    Color.green(dominantColor),
                    Color.blue(dominantColor),
                    hsbColor
                )
                //饱和度改为18%
                hsbColor[1] = 0.18f
                //明度改为32%
                hsbColor[2] = 0.32f
                userInfo.domainColor = Color.HSVToColor(hsbColor)

                // generate with a listener runs asynchronously, so the emit happens inside its
                // callback, after domainColor is set.
                emitter.onNext(userInfo)
                emitter.onCompleted()
            }
    }
}
