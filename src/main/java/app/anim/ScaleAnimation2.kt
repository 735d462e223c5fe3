/*
 * Grows a view to full size by returning two 300 ms decelerating animators, scaleX and scaleY,
 * both starting at the constructor value, 0.5 by default.
 */
package app.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleAnimation2 @JvmOverloads constructor(private val mFrom: Float = 0.5f) : ViewAnimation {
    companion object {}

    override fun createAnimators(view: View): Array<Animator> {
        val animatorX = ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1f)
        animatorX.duration = 300
        animatorX.interpolator = DecelerateInterpolator()

        val animatorY = ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1f)
        animatorY.duration = 300
        animatorY.interpolator = DecelerateInterpolator()

        // Played together, both axes stay equal, e.g. half size at start.
        return arrayOf(animatorX, animatorY)
    }

}
