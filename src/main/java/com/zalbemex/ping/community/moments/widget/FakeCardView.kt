/*
 * Plays a staggered fly animation over five stacked card views, each rotating and sliding a full
 * screen width, either off to the left or back in from the left. playFlyAnimation sets the
 * starting pose and stacking depth, then schedules one animator per card, each starting 100 ms
 * after the previous. Listeners on the first and last animators drive an AnimationCallback in the
 * order start, frontEnd, end, onGone. HideListener then hides this view and resets the cards to an
 * upright, centred pose for the next run.
 */
package com.zalbemex.ping.community.moments.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.taobao.windvane.util.ScreenUtil
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import com.zalbemex.boom.R
import ext.hide
import ext.show

class FakeCardView : LinearLayout {
    private lateinit var backgroundView: View
    private lateinit var bottomView: View
    private lateinit var cardView1: View
    private lateinit var cardView2: View
    private lateinit var cardView3: View
    private lateinit var cardView4: View
    private lateinit var cardView5: View

    /**
     * Filled only by the left-flying branch of playFlyAnimation, in order card 1 to 5; a
     * right-side run leaves it as the last left run set it, and it stays empty until one runs.
     */
    val cardViews = mutableListOf<View>()

    /**
     * start fires when the first card begins, frontEnd when the last begins (400 ms later), end
     * when the last finishes (about 600 ms), and onGone about 10 ms after that.
     */
    interface AnimationCallback {
        fun start()
        fun frontEnd()
        fun end()
        fun onGone()
    }

    /**
     * Runs before any constructor body, so all three constructors inflate the layout and bind the
     * views.
     */
    init {
        inflate(getContext(), R.layout.layout_fake_card_view, this)
        backgroundView = findViewById(R.id.view_bg)
        bottomView = findViewById(R.id.view_bottom)
        cardView1 = findViewById(R.id.view_1)
        cardView2 = findViewById(R.id.view_2)
        cardView3 = findViewById(R.id.view_3)
        cardView4 = findViewById(R.id.view_4)
        cardView5 = findViewById(R.id.view_5)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleArr: Int) : super(context, attrs, defStyleArr)

    /**
     * isLeft true moves the cards from rest to one screen width left while tilting to -10 degrees;
     * false runs the reverse. On a 1080 px screen, left goes from translationX 0 to -1080 and
     * right goes from -1080 to 0.
     */
    fun playFlyAnimation(isLeft: Boolean, callback: AnimationCallback) {
        val width = ScreenUtil.getScreenWidth()
        val startRotation = if (isLeft) 0f else -10f
        val endRotation = if (isLeft) -10f else 0f
        val startTranslateX = if (isLeft) 0f else -width.toFloat()
        val endTranslateX = if (isLeft) -width.toFloat() else 0f
        val pvh1 = PropertyValuesHolder.ofFloat("rotation", startRotation, endRotation)
        val pvh2 = PropertyValuesHolder.ofFloat("translationX",
            startTranslateX,
            endTranslateX)
        val animator1 = ObjectAnimator.ofPropertyValuesHolder(cardView1, pvh1, pvh2)
        val animator2 = ObjectAnimator.ofPropertyValuesHolder(cardView2, pvh1, pvh2)
        val animator3 = ObjectAnimator.ofPropertyValuesHolder(cardView3, pvh1, pvh2)
        val animator4 = ObjectAnimator.ofPropertyValuesHolder(cardView4, pvh1, pvh2)
        val animator5 = ObjectAnimator.ofPropertyValuesHolder(cardView5, pvh1, pvh2)
        // Puts every card at the start pose first, so the cards that start later don't show a
        // stale position while they wait.
        resetPose(startRotation, startTranslateX)
        // Elevation sets the stacking. Going left, card 1 is on top (15) down to card 5 (11), so
        // the top card leaves first. Coming back, card 5 is highest (105), so each later card
        // lands over the earlier ones.
        if (isLeft) {
            cardView1.translationZ = 10F + 5F
            cardView2.translationZ = 10F + 4F
            cardView3.translationZ = 10F + 3F
            cardView4.translationZ = 10F + 2F
            cardView5.translationZ = 10F + 1F
            cardViews.clear()
            cardViews.add(cardView1)
            cardViews.add(cardView2)
            cardViews.add(cardView3)
            cardViews.add(cardView4)
            cardViews.add(cardView5)
            backgroundView.show()
            bottomView.show()
        } else {
            cardView1.translationZ = 100F + 1F
            cardView2.translationZ = 100F + 2F
            cardView3.translationZ = 100F + 3F
            cardView4.translationZ = 100F + 4F
            cardView5.translationZ = 100F + 5F
            backgroundView.hide()
            bottomView.hide()
        }
        animator1.duration = 200L
        animator2.duration = 200L
        animator3.duration = 200L
        animator4.duration = 200L
        animator5.duration = 200L
        val interpolator = AccelerateDecelerateInterpolator()
        animator1.interpolator = interpolator
        animator2.interpolator = interpolator
        animator3.interpolator = interpolator
        animator4.interpolator = interpolator
        animator5.interpolator = interpolator

        // Start the cards one after another, 100 ms apart
        cardView1.postDelayed({
            animator1.start()
        }, 0)
        cardView2.postDelayed({
            animator2.start()
        }, 100)
        cardView3.postDelayed({
            animator3.start()
        }, 200)
        cardView4.postDelayed({
            animator4.start()
        }, 300)
        cardView5.postDelayed({
            animator5.start()
        }, 400)

        // The posted starts run on a later turn of the message loop, so when this is called on the
        // UI thread, these listeners are attached before any animator starts.
        animator1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            // Fires at time 0 with the first card and shows this view again after a previous
            // finishHide hid it.
            override fun onAnimationStart(animation: Animator) {
                show()
                callback.start()
            }
        })
        // The last card's animator ends the run: it starts last (at 400 ms) and all five animators
        // share the 200 ms duration.
        animator5.addListener(HideListener(
                callback = callback,
                cardView = this@FakeCardView
        ))
    }

    /**
     * The pivot is the bottom centre, computed from card 1's size for all five cards. Before
     * layout, width and height are 0, so the pivot is the top-left corner.
     */
    private fun resetPose(startRotation: Float, startTranslateX: Float) {
        cardView1.translationX = startTranslateX
        cardView2.translationX = startTranslateX
        cardView3.translationX = startTranslateX
        cardView4.translationX = startTranslateX
        cardView5.translationX = startTranslateX
        cardView1.rotation = startRotation
        cardView2.rotation = startRotation
        cardView3.rotation = startRotation
        cardView4.rotation = startRotation
        cardView5.rotation = startRotation
        cardView1.pivotX = (cardView1.width / 2).toFloat()
        cardView1.pivotY = cardView1.height.toFloat()
        cardView2.pivotX = (cardView1.width / 2).toFloat()
        cardView2.pivotY = cardView1.height.toFloat()
        cardView3.pivotX = (cardView1.width / 2).toFloat()
        cardView3.pivotY = cardView1.height.toFloat()
        cardView4.pivotX = (cardView1.width / 2).toFloat()
        cardView4.pivotY = cardView1.height.toFloat()
        cardView5.pivotX = (cardView1.width / 2).toFloat()
        cardView5.pivotY = cardView1.height.toFloat()
    }

    class HideListener constructor(
        private val callback: FakeCardView.AnimationCallback,
        private val cardView: FakeCardView
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {

        }

        /**
         * end is reported at once, but finishHide is posted 10 ms later, so callers always see end
         * before onGone.
         */
        override fun onAnimationEnd(animation: Animator) {
            cardView.postDelayed({
                finishHide(cardView, callback)
            }, 10)
            callback.end()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {
            callback.frontEnd()
        }

        companion object {
            /**
             * Hides this view, reports onGone, then restores zero rotation and translation while
             * the view is hidden.
             */
            private fun finishHide(cardView: FakeCardView, callback: FakeCardView.AnimationCallback) {
                cardView.hide()
                callback.onGone()
                cardView.resetPose(0f, 0f)
            }
        }

    }
}
