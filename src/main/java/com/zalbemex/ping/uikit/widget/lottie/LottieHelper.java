/*
 * Loads a Lottie composition from a named app asset asynchronously and hands it to the given
 * drawable. When that drawable's callback is an ImageView, the view is given the drawable again.
 */
package com.zalbemex.ping.uikit.widget.lottie;

import android.content.Context;
import android.widget.ImageView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;

public class LottieHelper {

    public static void loadLottieComposition(Context context, final RTLottieDrawable lottieDrawable, String fileName) {
        LottieComposition.Factory.fromAssetFileName(context, fileName, new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                lottieDrawable.setComposition(composition);
                if (lottieDrawable.getCallback() instanceof ImageView) {
                    ImageView imageView = (ImageView) lottieDrawable.getCallback();
                    // ImageView skips setting the drawable it already holds, so clearing it first
                    // makes the view re-read the drawable's new size.
                    imageView.setImageDrawable(null);
                    imageView.setImageDrawable(lottieDrawable);
                }
            }
        });
    }
}
