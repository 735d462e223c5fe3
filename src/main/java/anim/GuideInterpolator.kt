package anim

import android.view.animation.BounceInterpolator
import android.view.animation.Interpolator

/**
 * The return leg of a one-time guide animation (the post detail panel rises to show it can be
 * pulled up, then drops back): it drops back and bounces as it lands.
 */
class GuideInterpolator : Interpolator by BounceInterpolator()
