/*
 * Fades a view in by animating alpha from the constructor value, 0 by default, to 1 over 300 ms at
 * constant speed.
 */
package app.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimation @JvmOverloads constructor(private val mFrom: Float = 0f) : ViewAnimation {
    companion object {}

    override fun createAnimators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        return arrayOf(animator)
    }
}
