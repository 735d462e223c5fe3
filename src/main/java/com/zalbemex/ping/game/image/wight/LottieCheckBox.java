/*
 * A checkable FrameLayout that draws a text label over a Lottie checkbox animation. A click or
 * toggle() runs animateToggle, which plays the animation and fades the label in when checking, or
 * snaps progress back to 0 when unchecking. setChecked instead jumps straight to progress 0 or 1
 * with no animation, and setText sets the state from whether the text is empty. The listener's
 * second argument shows which path fired it: true for the animated toggle, false for setChecked.
 */
package com.zalbemex.ping.game.image.wight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalbemex.ping.game.image.R$color;
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView;

public class LottieCheckBox extends FrameLayout implements Checkable {

    /**
     * Current state, kept in step with the animation progress by animateToggle and setChecked.
     */
    public boolean checked;
    /**
     * Alpha 0 to 1 over 300 ms, built once in initViews and replayed on the label each time the
     * box becomes checked.
     */
    public AlphaAnimation fadeAnimation;
    public OnCheckedChangeListener listener;
    public RTLottieAnimationView lottieView;
    public TextView textView;

    public LottieCheckBox(Context context) {
        super(context);
        initViews();
    }

    public LottieCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LottieCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean isChecked, boolean animate);
    }

    public final void animateToggle() {
        // Taps that arrive while the animation is still running are ignored and leave the state
        // unchanged.
        if (lottieView.isAnimating()) {
            return;
        }

        lottieView.cancelAnimation();

        if (!checked) {
            lottieView.playAnimation();

            // Clears any earlier fade so the shared fadeAnimation starts again from alpha 0.
            textView.clearAnimation();
            textView.invalidate();
            textView.setAnimation(fadeAnimation);
            fadeAnimation.start();


            checked = true;
        } else {
            // Unchecking has no reverse animation; the view jumps straight to its first frame.
            lottieView.setProgress(0);
            checked = false;
        }
        // Fires on every accepted toggle, in both directions, with animate set to true.
        if (listener != null) {
            listener.onCheckedChanged(checked, true);
        }
    }

    public final void initViews() {
        lottieView = new RTLottieAnimationView(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The animation view is added before the label, so the FrameLayout draws the label on top
        // of it.
        addView(lottieView, params);
        textView = new TextView(getContext());
        textView.setTextColor(ContextCompat.getColor(getContext(),R$color.color_text_white));
        LayoutParams params2 = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(textView, params2);

        lottieView.setAnimation("checkbox.json");
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                animateToggle();
            }
        });
        fadeAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeAnimation.setDuration(300);
    }

    /**
     * Returns the current state.
     */
    @Override
    public boolean isChecked() {
        return checked;
    }

    /**
     * Sets the new state.
     */
    @Override
    public void setChecked(boolean checked) {
        // Setting the current state again does nothing, and the listener is not called.
        if (this.checked != checked) {
            lottieView.cancelAnimation();
            this.checked = checked;
            // Progress 1 is the last frame, the fully checked look.
            lottieView.setProgress(this.checked ? 1.0f : 0.0f);

            if (listener != null) {
                listener.onCheckedChanged(this.checked, false);
            }
        }
    }

    @Override
    public void toggle() {
        // Works the same as a click, so it also does nothing while the animation is playing.
        animateToggle();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        listener = checkedChangeListener;
    }

    public void setText(CharSequence text){
          textView.setText(text);
          // Non-empty text checks the box, and empty or null text unchecks it, with no animation.
          // For example, setText("") on a checked box sets progress 0 and calls the listener with
          // (false, false).
          setChecked(!TextUtils.isEmpty(text));
    }

    public void setTextSize(int size){
        textView.setTextSize(size);
    }

    public void setTextColor(int color){
        textView.setTextColor(color);
    }
}
