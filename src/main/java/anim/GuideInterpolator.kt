package anim

import android.view.animation.BounceInterpolator
import android.view.animation.Interpolator

/**
 * The return leg of a one-time guide animation (the post detail panel rises to show it can be
 * pulled up, then drops back): it drops back and bounces as it lands, at its start place (the
 * bounce ends at 1.00006, which would leave the panel a fraction of a pixel off).
 */
class GuideInterpolator : Interpolator {
    private val bounce = BounceInterpolator()

    override fun getInterpolation(input: Float) = if (input >= 1f) 1f else bounce.getInterpolation(input)
}
