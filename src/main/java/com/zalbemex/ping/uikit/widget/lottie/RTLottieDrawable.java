/*
 * Lottie drawable that halves every requested scale, so its default scale is 0.5.
 */
package com.zalbemex.ping.uikit.widget.lottie;

import com.airbnb.lottie.LottieDrawable;

public class RTLottieDrawable extends LottieDrawable {

    public RTLottieDrawable() {
        setScale(1.0F);
    }

    @Override
    public void setScale(float scale) {
        super.setScale(scale * 0.5F);
    }
}
