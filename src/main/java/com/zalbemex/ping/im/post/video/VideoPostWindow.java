/*
 * Shows a floating notice about a video post at the top of the screen, filled from a
 * VideoPostFloatInfo that arrives under the key "data" on creation and again with each new
 * argument. Each binding starts a five-second timer whose runnable slides the window off screen
 * and then finishes it. A touch cancels the timer: a long enough drag dismisses the window at
 * once, while a short drag snaps it back and restarts a three-second timer. The shared direction
 * field is set by the touch handler and read by the runnable, and it decides which edge the window
 * leaves through. A tap closes the window, logs the click and opens the post's URL through
 * RedirectActivity.
 */
package com.zalbemex.ping.im.post.video;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.norrirel.uikit.widget.floats.BaseWindow;
import com.norrirel.uikit.widget.floats.WindowLayoutWrapper;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.DeviceUtil;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.navi.BiubiuNavigation;
import com.zalbemex.ping.navi.RedirectActivity;

/**
 * 视频投稿通知
 */
public class VideoPostWindow extends BaseWindow {

    /**
     * Sent as the "from" extra on the redirect intent so the target can tell that the launch came
     * from this window.
     */
    public static final String FROM_FLOAT_WINDOW = "videopostwindow";

    /**
     * Time a freshly bound notice stays up before it leaves by itself; a rebind restarts this
     * wait.
     */
    private static final long DELAY_MILLIS_TO_DISMISS = 5000L;
    /**
     * Shorter wait used after a drag that was too short to dismiss, once the window has snapped
     * back to where the drag began.
     */
    private static final long DELAY_MILLIS_TO_DISMISS_AFTER_TOUCH = 3000L;
    /**
     * Length in milliseconds of both the slide-out and the snap-back animations.
     */
    private static final long DURATION_MOVE_ANIMATION = 100L;
    /**
     * Values for direction; 0 means no direction has been chosen, and the runnable treats that the
     * same as vertical.
     */
    private static final int DIRECTION_VERTICAL = 1;
    private static final int DIRECTION_HORIZONTAL_LEFT = 2;
    private static final int DIRECTION_HORIZONTAL_RIGHT = 3;

    private TextView mTitleTextView;
    private TextView mSummaryTextView;
    private TextView mTimeTextView;

    private Handler mMainHandler;
    private VideoPostFloatInfo mBindingShowInfo;

    /**
     * 按当前方向将窗口移出屏幕后关闭
     */
    private Runnable mAutoDismissRunnable = new Runnable() {
        @Override
        public void run() {
            // Picks a target just off the screen edge for the current direction. With no drag, or
            // a vertical drag, the window keeps its x and rises by its own height. A left drag
            // moves it left by its width, and any other value moves it right by its width.
            int x = 0;
            int y = 0;
            WindowManager.LayoutParams lp = getLayoutParams();
            if (direction == 0 || direction == DIRECTION_VERTICAL) {
                x = lp != null ? lp.x : 0;
                y = 0 - getContentView().getHeight();
            } else if (direction == DIRECTION_HORIZONTAL_LEFT) {
                x = 0 - getContentView().getWidth();
                y = lp != null ? lp.y : 0;
            } else {
                x = getContentView().getWidth();
                y = lp != null ? lp.y : 0;
            }
            // The window is finished only when the slide ends, so it stays visible for the whole
            // animation.
            moveToPosition(x, y, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    finish();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    };
    /**
     * Drag direction shared with the touch handler. The runnable reads it synchronously when a
     * drag dismisses the window, and the handler resets it to 0 afterwards.
     */
    private int direction;

    /**
     * Below Lollipop there is no animation; the listener's end callback is called at once with a
     * null animator, so the dismiss path still finishes the window.
     */
    private void moveToPosition(int x, int y, Animator.AnimatorListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            moveToPositionApi21(x, y, listener);
        } else if (listener != null) {
            listener.onAnimationEnd(null);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void moveToPositionApi21(int x, int y, Animator.AnimatorListener listener) {
        WindowManager.LayoutParams lp = getLayoutParams();
        // Animates x and y together as one two-int "position" property on the wrapper, going from
        // the current layout params to the target. Needs non-null layout params.
        ObjectAnimator animator = ObjectAnimator.ofMultiInt(
                new WindowLayoutWrapper(this),
                "position",
                new int[][]{{lp.x, lp.y}, {x, y}}
        ).setDuration(DURATION_MOVE_ANIMATION);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    @Override
    public void onCreate(Bundle argument) {
        // The layout depends on the orientation at creation time, and the width rule further down
        // follows the same check.
        super.onCreate(argument);

        boolean isPortrait = isPortrait();
        if (isPortrait) {
            setContentView(R.layout.window_float_message);
        } else {
            setContentView(R.layout.window_float_message_landscape);
        }

        mTitleTextView = (TextView) findViewById(R.id.title);
        mSummaryTextView = (TextView) findViewById(R.id.summary);
        mTimeTextView = (TextView) findViewById(R.id.time);

        WindowManager.LayoutParams lp = getLayoutParams();
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        if (isPortrait) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            // In landscape the window is 60% of the screen width, cast down to an int; a 1920 px
            // wide screen gives 1152 px.
            lp.width = (int) (DeviceUtil.getScreenWidth(getContext()) * 0.6);
        }
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The touch listener returns false for short movements, so a tap still reaches the click
        // listener set below.
        getContentView().setOnTouchListener(new DragToDismissOnTouchHandler(getContext()));
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing first does not clear mBindingShowInfo, so the retry, the log entry and
                // the navigation below still see the bound info.
                finish();
                if (mBindingShowInfo != null) {
                    // 上传失败时点击重新上传
                    if (mBindingShowInfo.status == 3) {
                        VideoPostTaskManager.getInstance().reStart(mBindingShowInfo.time);
                    }
                    AcLog.newAcLogBuilder("video_post_notify_click")
                            .addCt("circle")
                            .add("type", String.valueOf(mBindingShowInfo.status))
                            .commit();
                }
                navigateToTargetUrl();
            }
        });
        // Must be created before bindMessage, which posts the dismiss timer to it.
        mMainHandler = new Handler(Looper.getMainLooper());

        // Expects a non-null Bundle. A missing "data" entry only logs a warning inside
        // bindMessage.
        VideoPostFloatInfo showInfo = argument.getParcelable("data");
        bindMessage(showInfo);
    }

    private boolean isPortrait() {
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onNewArgument(Bundle argument) {
        super.onNewArgument(argument);

        VideoPostFloatInfo showInfo = argument.getParcelable("data");
        bindMessage(showInfo);
    }

    /**
     * Null info leaves the texts and the timer of the previous binding unchanged. Otherwise it
     * shows the title, the summary and the time elapsed since startTime, restarts the dismiss
     * timer and logs a show event with the status.
     */
    private void bindMessage(VideoPostFloatInfo showInfo) {
        if (showInfo == null) {
            L.w("Floats >> argument 'showInfo' missing.");
            return;
        }
        mBindingShowInfo = showInfo;

        mTitleTextView.setText(showInfo.title);
        mSummaryTextView.setText(showInfo.text);
        mTimeTextView.setText(TimeUtil.getSimpleSemanticElapsedTime(showInfo.startTime));

        // Removing before posting means a rebind replaces a pending dismiss instead of adding a
        // second one.
        mMainHandler.removeCallbacks(mAutoDismissRunnable);
        mMainHandler.postDelayed(mAutoDismissRunnable, DELAY_MILLIS_TO_DISMISS);

        if (mBindingShowInfo != null) {
            AcLog.newAcLogBuilder("video_post_notify_show")
                    .addCt("circle")
                    .add("type", String.valueOf(mBindingShowInfo.status))
                    .commit();
        }
    }

    /**
     * Does nothing when no info is bound. A null URL is replaced with the signed default home URL,
     * and that value is also written back into the bound info. A parse error stops the navigation
     * with only a warning.
     */
    private void navigateToTargetUrl() {
        VideoPostFloatInfo showInfo = mBindingShowInfo;
        if (showInfo == null) {
            return;
        }

        if (showInfo.url == null) {
            L.w("LockScreen >> No url from showInfo, use default");
            showInfo.url = BiubiuNavigation.signUrl(
                    BiubiuNavigation.buildUrl("_tb_home")
                            .toString());
        }

        Uri uri = null;
        try {
            uri = Uri.parse(showInfo.url);
        } catch (Exception e) {
            L.w("Floats >> Error on parsing url: %s", showInfo.url);
            return;
        }

        try {
            Intent intent = new Intent(getContext(), RedirectActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.putExtra("from", FROM_FLOAT_WINDOW);
            // NEW_TASK lets the activity start from a context that is not an Activity. CLEAR_TOP
            // reuses an existing RedirectActivity in that task when one is there.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getContext().startActivity(intent);
        } catch (Exception e) {
            L.w("Floats >> Error on starting RedirectActivity.");
            L.w(e);
        }
    }

    /**
     * Lets the user drag the window sideways or upward to dismiss it. It tracks the raw finger
     * position against the window position recorded at ACTION_DOWN, and it holds the timer off
     * while a finger is down.
     */
    private class DragToDismissOnTouchHandler implements View.OnTouchListener {
        private float startX;
        private float startY;
        private int originX;
        private int originY;
        private boolean isDragging;
        private int touchSlop;

        public DragToDismissOnTouchHandler(Context context) {
            touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are used because the window itself moves under the finger,
                    // so view-relative positions would shift during the drag.
                    startX = event.getRawX();
                    startY = event.getRawY();
                    WindowManager.LayoutParams lp = getLayoutParams();
                    originX = lp.x;
                    originY = lp.y;
                    isDragging = false;
                    cancelAutoDismiss();
                    // Returns false so the view's own click detection still sees the press.
                    return false;

                case MotionEvent.ACTION_MOVE:
                    int diffX = (int) (event.getRawX() - startX);
                    int diffY = (int) (event.getRawY() - startY);
                    // The squared movement distance is compared to the squared touch slop. Below it the
                    // event is left to the click handling.
                    if (diffX * diffX + diffY * diffY > touchSlop * touchSlop) {
                        // The direction is locked on the first move past the slop and kept until
                        // release. For example, dx 30 and dy -10 give horizontal. Every horizontal
                        // drag starts as LEFT, and on release a right-hand end position switches
                        // it to RIGHT.
                        if (direction == 0) {
                            if (Math.abs(diffX) > Math.abs(diffY)) {
                                direction = DIRECTION_HORIZONTAL_LEFT;
                            } else {
                                direction = DIRECTION_VERTICAL;
                            }
                        }
                        isDragging = true;
                        WindowManager.LayoutParams lp2 = getLayoutParams();
                        if (direction == DIRECTION_HORIZONTAL_LEFT) {
                            // A horizontal drag follows the finger's x directly, in either
                            // direction.
                            lp2.x = originX + diffX;
                        } else {
                            // 只允许向上拖动
                            if (diffY > 0) {
                                return true;
                            }
                            lp2.y = originY + diffY;
                        }
                        notifyLayoutParamsChanged();
                        // Consuming the move keeps the view from treating the gesture as a click.
                        return true;
                    }
                    return false;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean intercepted = false;
                    if (isDragging) {
                        isDragging = false;
                        WindowManager.LayoutParams lp3 = getLayoutParams();
                        // Dismisses past a third of the width, keeping LEFT for negative x and
                        // switching to RIGHT otherwise; with width 900, x -350 exceeds 300 and
                        // slides to -900. A vertical drag needs over half the height; with height
                        // 200, y -120 exceeds 100. Anything shorter snaps back to the origin and
                        // restarts the short timer.
                        if (direction == DIRECTION_HORIZONTAL_LEFT && Math.abs(lp3.x) > getContentView().getWidth() / 3) {
                            if (lp3.x >= 0) {
                                direction = DIRECTION_HORIZONTAL_RIGHT;
                            }
                            scheduleAutoDismisss();
                        } else if (direction == DIRECTION_VERTICAL && Math.abs(lp3.y) > getContentView().getHeight() / 2) {
                            scheduleAutoDismisss();
                        } else {
                            moveToPosition(originX, originY, null);
                            cancelAutoDismiss();
                            mMainHandler.postDelayed(mAutoDismissRunnable, DELAY_MILLIS_TO_DISMISS_AFTER_TOUCH);
                        }
                        // Reset only after the dismiss runnable has already read the direction, so
                        // the next gesture chooses its direction afresh.
                        direction = 0;
                        // Consuming the release of a drag stops it from also firing the click
                        // listener.
                        intercepted = true;
                    }
                    startX = startY = 0;
                    originX = originY = 0;
                    return intercepted;
            }
            return false;
        }

        private void cancelAutoDismiss() {
            mMainHandler.removeCallbacks(mAutoDismissRunnable);
        }

        /**
         * Logs a close event and then runs the dismissal at once on the calling thread rather than
         * posting it. Any pending timer was already removed at ACTION_DOWN.
         */
        private void scheduleAutoDismisss() {
            if(mBindingShowInfo != null) {
                 AcLog.newAcLogBuilder("msg_float_close")
                        .addCt("msg")
                        .commit();
            }
            mAutoDismissRunnable.run();
        }
    }
}
