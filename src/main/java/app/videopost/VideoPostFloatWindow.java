/*
 * Shows a floating notice for a video post, filled from the VideoPostFloatInfo passed under "data"
 * in the bundle, and hides itself after 5 seconds. A touch listener lets the user slide the notice
 * sideways or drag it upward. Past a threshold the notice animates off screen and finishes;
 * otherwise it snaps back and hides 3 seconds later. The state field links the gesture to the exit
 * direction used by hideRunnable. A click closes the window and opens the post's url through
 * RedirectActivity. The main-thread handler must exist before bindInfo, since bindInfo schedules
 * the hide on it.
 */
package app.videopost;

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
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.navigation.PageNavigator;
import app.util.DeviceInfo;
import app.util.TimeFormatter;

import com.norrirel.uikit.widget.floats.WindowLayoutWrapper;
import com.zalbemex.boom.R;
import com.zalbemex.ping.im.post.video.VideoPostFloatInfo;
import com.zalbemex.ping.navi.RedirectActivity;

import com.norrirel.uikit.widget.floats.BaseWindow;
import stat.EventTracker;

/**
 * 视频贴上传成功、失败的通知
 */
public class VideoPostFloatWindow extends BaseWindow {

    /**
     * Bound in onCreate from whichever layout matches the orientation; bindInfo writes into them.
     */
    public TextView titleView;
    public TextView summaryView;
    public TextView timeView;

    /**
     * Last non-null info bound. While it is null, openTarget does nothing and close and click
     * events are not tracked.
     */
    public VideoPostFloatInfo floatInfo;

    /**
     * Main-looper handler created in onCreate that schedules hideRunnable.
     */
    public Handler handler;

    // 无状态
    private static final int STATE_NONE = 0;
    // 拖拽
    private static final int STATE_DRAG = 1;
    // 滑动(左右)
    private static final int STATE_SLIDE = 2;
    // 将要销毁
    private static final int STATE_DESTORY = 3;

    /**
     * Set by the touch listener once a gesture passes the slop, read by hideRunnable to pick the
     * exit direction, and reset to STATE_NONE after each moved gesture.
     */
    public int state = STATE_NONE;

    /**
     * Animates the window off screen, then finishes. A slide exits left by the content width,
     * keeping y. The destroy state exits right by the width. Any other state exits upward by the
     * content height, keeping x. For a 900 px wide window released at x = -400, the window moves
     * to x = -900.
     */
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            WindowManager.LayoutParams layoutParams = getLayoutParams();
            int x;
            int y;
            if (state == STATE_SLIDE) {
                // Missing layout params fall back to 0 for the kept coordinate.
                y = layoutParams != null ? layoutParams.y : 0;
                x = 0 - getContentView().getWidth();
            } else if (state == STATE_DESTORY) {
                y = layoutParams != null ? layoutParams.y : 0;
                x = getContentView().getWidth();
            } else {
                x = layoutParams != null ? layoutParams.x : 0;
                y = 0 - getContentView().getHeight();
            }
            // finish runs only on animation end, so a cancelled animation leaves the window open.
            moveTo(x, y, new Animator.AnimatorListener() {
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
     * Records the finger and window start points, classifies the gesture once it passes the touch
     * slop, moves the window, and on release either dismisses or snaps back.
     */
    public class DragTouchListener implements View.OnTouchListener {

        public float downX;
        public float downY;
        public int startX;
        public int startY;
        public int touchSlop;
        public boolean moved;

        public DragTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean handled = false;
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    // Raw screen coordinates are used because the window itself moves under the
                    // finger, which would shift view-relative coordinates.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    WindowManager.LayoutParams layoutParams = getLayoutParams();
                    startX = layoutParams.x;
                    startY = layoutParams.y;
                    moved = false;
                    // Stops the pending auto-hide so the window doesn't animate away mid-gesture.
                    cancelHide();
                }
                break;

                case MotionEvent.ACTION_MOVE: {
                    int deltaX = (int) (event.getRawX() - downX);
                    int deltaY = (int) (event.getRawY() - downY);
                    // Compares squared distance with squared slop. With a slop of 8, a delta of
                    // (6, 6) gives 72 > 64, so movement starts.
                    if (deltaX * deltaX + deltaY * deltaY > touchSlop * touchSlop) {
                        handled = true;
                        // The direction is fixed once per gesture. Wider horizontal than vertical
                        // movement means slide; anything else means drag.
                        if (state == STATE_NONE) {
                            if (Math.abs(deltaX) > Math.abs(deltaY)) {
                                state = STATE_SLIDE;
                            } else {
                                state = STATE_DRAG;
                            }
                        }
                        moved = true;
                        WindowManager.LayoutParams layoutParams = getLayoutParams();
                        if (state == STATE_SLIDE) {
                            layoutParams.x = startX + deltaX;
                        } else if (deltaY > 0) {
                            return true;
                        } else {
                            layoutParams.y = startY + deltaY;
                        }
                        notifyLayoutParamsChanged();
                    }
                }
                break;

                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    // Reports the event as consumed only after real movement, so a plain tap
                    // reaches the click listener.
                    handled = moved;
                    if (moved) {
                        moved = false;
                        WindowManager.LayoutParams layoutParams = getLayoutParams();
                        // 消失处理
                        if (state == STATE_SLIDE && Math.abs(layoutParams.x) > getContentView().getWidth() / 3) {
                            // A release at zero or to the right switches to the destroy state so
                            // the exit goes right. A release to the left keeps the slide state and
                            // exits left.
                            if (layoutParams.x >= 0) {
                                state = STATE_DESTORY;
                            }
                            dismiss();
                        } else if (state == STATE_DRAG && Math.abs(layoutParams.y) > getContentView().getHeight() / 2) {
                            dismiss();
                        } else {
                            // Snaps back to where the gesture began and restarts a 3000 ms hide.
                            moveTo(startX, startY, null);
                            cancelHide();
                            handler.postDelayed(hideRunnable, 3000);
                        }
                        // dismiss already ran hideRunnable synchronously above, so the reset here
                        // cannot change the exit direction.
                        state = STATE_NONE;
                    }
                    downX = 0;
                    downY = 0;
                    startX = 0;
                    startY = 0;
                }
                break;
            }
            return handled;
        }

        /**
         * Logs the close event when info is bound, then runs hideRunnable immediately on the
         * calling thread instead of through the handler.
         */
        public final void dismiss() {
            if (floatInfo != null) {
                EventTracker.track("msg_float_close").category("msg").commit();
            }
            hideRunnable.run();
        }

        public final void cancelHide() {
            handler.removeCallbacks(hideRunnable);
        }
    }

    public final boolean isPortrait() {
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final boolean isPortrait = isPortrait();
        if (isPortrait) {
            setContentView(R.layout.window_float_message);
        } else {
            setContentView(R.layout.window_float_message_landscape);
        }

        titleView = (TextView)findViewById(R.id.title);
        summaryView = (TextView)findViewById(R.id.summary);
        timeView = (TextView)findViewById(R.id.time);

        WindowManager.LayoutParams layoutParams = getLayoutParams();
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        if (isPortrait) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = (int)(DeviceInfo.getDisplayWidth(getContext()) * 0.6);
        }
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getContentView().setOnTouchListener(new DragTouchListener(getContext()));
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes before navigating. Status 3 (failed) restarts the upload for postTime before the
                // target opens.
                finish();
                if (floatInfo != null) {
                    if (floatInfo.status == 3) {
                        VideoPostManager.getInstance().startTask(floatInfo.postTime);
                    }
                    EventTracker.track("video_post_notify_click").category("circle").put("type", String.valueOf(floatInfo.status)).commit();
                }
                openTarget();
            }
        });
        handler = new Handler(Looper.getMainLooper());

        // The local shadows the field; bindInfo only assigns the field when the value is non-null.
        VideoPostFloatInfo floatInfo = bundle.getParcelable("data");
        bindInfo(floatInfo);
    }

    @Override
    public void onNewArgument(Bundle bundle) {
        super.onNewArgument(bundle);
        VideoPostFloatInfo floatInfo = bundle.getParcelable("data");
        bindInfo(floatInfo);
    }

    /**
     * A null info leaves the current content and timer untouched. Otherwise it replaces any
     * pending hide with a fresh 5000 ms one and tracks a show event.
     */
    public final void bindInfo(VideoPostFloatInfo info) {
        if (info == null) {
            return;
        }
        floatInfo = info;
        titleView.setText(info.title);
        summaryView.setText(info.content);
        timeView.setText(TimeFormatter.formatTime(info.startTime));
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 5000);

        if (floatInfo != null) {
            EventTracker.track("video_post_notify_show").category("circle").put("type", String.valueOf(floatInfo.status)).commit();
        }
    }

    /**
     * A missing url is replaced with the signed home page url and stored back into floatInfo. A
     * url that fails to parse returns quietly, and a failed activity start is swallowed. NEW_TASK
     * lets the start succeed from a context that is not an activity.
     */
    public final void openTarget() {
        if (floatInfo == null) {
            return;
        }
        if (floatInfo.url == null) {
            floatInfo.url = PageNavigator.signPageUrl(PageNavigator.buildPageUri("_tb_home").toString());
        }
        Uri uri;
        try {
            uri = Uri.parse(floatInfo.url);
        } catch (Exception e) {
            String url = floatInfo.url;
            return;
        }
        try {
            Intent intent = new Intent(getContext(), RedirectActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.putExtra("from", "videopostwindow");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getContext().startActivity(intent);
        } catch (Exception e) {
        }
    }

    public final void moveTo(int x, int y, @Nullable Animator.AnimatorListener listener) {
        // Delegates to animatePosition.
        animatePosition(x, y, listener);
    }

    /**
     * Animates the wrapper's position property from the current x and y to the target over 100 ms.
     * ofMultiInt needs Lollipop, hence the target API annotation. The listener is optional.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public final void animatePosition(int x, int y, @Nullable Animator.AnimatorListener listener) {
        WindowManager.LayoutParams layoutParams = getLayoutParams();
        ObjectAnimator animator = ObjectAnimator.ofMultiInt(new WindowLayoutWrapper(VideoPostFloatWindow.this), "position", new int[][]{{layoutParams.x, layoutParams.y}, new int[]{x, y}}).setDuration(100);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
