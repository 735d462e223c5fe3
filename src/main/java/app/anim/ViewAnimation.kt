/*
 * Contract turning one target view into the animators to play on it.
 */
package app.anim

import android.animation.Animator
import android.view.View

interface ViewAnimation {
    fun createAnimators(view: View): Array<Animator>
}
