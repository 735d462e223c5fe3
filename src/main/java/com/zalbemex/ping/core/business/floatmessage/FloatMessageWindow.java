/*
 * Shows an ActivationShowInfo as a top-anchored floating banner with title, summary and start
 * time. bindMessage fills the views and restarts a 5-second timer that runs hideRunnable.
 * hideRunnable slides the window off-screen in the direction held in slideDirection and then
 * finishes it. DragTouchListener moves the window's layout params during a drag, choosing that
 * direction as it goes. On release it dismisses the banner if the drag was past a threshold, or
 * snaps it back and re-arms a 3-second hide. A tap logs a click, cancels the notification, removes
 * the stored message, finishes the window and opens the message link through RedirectActivity.
 */
package com.zalbemex.ping.core.business.floatmessage;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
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

import app.util.DeviceInfo;
import app.util.TimeFormatter;

import com.norrirel.uikit.widget.floats.BaseWindow;
import com.norrirel.uikit.widget.floats.WindowLayoutWrapper;
import com.zalbemex.ping.agoo.api.AgooApi;
import com.zalbemex.ping.agoo.api.pojo.ActivationShowInfo;
import com.zalbemex.ping.navi.RedirectActivity;
import com.zalbemex.boom.R;

import service.ServiceLocator;
import app.navigation.PageNavigator;
import stat.EventTracker;

public class FloatMessageWindow extends BaseWindow {
    public TextView titleView;
    public TextView summaryView;
    public TextView timeView;

    /**
     * Set only by bindMessage with a non-null value, and read by the click handler, closeWindow
     * and openMessageLink.
     */
    public ActivationShowInfo showInfo;

    // 0: none, 1: vertical, 2: horizontal to the left, 3: horizontal to the right
    public int slideDirection;

    /**
     * Built in onCreate before bindMessage, which posts hideRunnable to it, so that order must be
     * kept.
     */
    public Handler handler;
    /**
     * In milliseconds.
     */
    private static final int AUTO_HIDE_TIMER = 5000;

    /**
     * Picks the exit target from slideDirection. With 0 or 1 the window moves up by the content
     * height and keeps its x. With 2 it moves left by the content width, and with any other value
     * it moves right. For example, a 200 px tall banner with direction 1 goes to y = -200.
     */
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            WindowManager.LayoutParams wp = getLayoutParams();
            int currentX = 0, currentY = 0;
            if (slideDirection == 0 || slideDirection == 1) {
                currentX = wp != null ? wp.x : 0;
                currentY = 0 - getContentView().getHeight();
            } else if (slideDirection == 2) {
                currentX = 0 - getContentView().getWidth();
                currentY = wp != null ? wp.y : 0;
            } else {
                currentX = getContentView().getWidth();
                currentY = wp != null ? wp.y : 0;
            }
            moveWindow(currentX, currentY, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // finish runs only after the 100 ms slide completes, so the banner stays
                    // visible while it moves off.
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The orientation is read once here and decides both the layout and the width below.
        boolean portrait = isPortrait();
        if (portrait) {
            setContentView(R.layout.window_float_message);
        } else {
            setContentView(R.layout.window_float_message_landscape);
        }

        titleView = (TextView) findViewById(R.id.title);
        summaryView = (TextView) findViewById(R.id.summary);
        timeView = (TextView) findViewById(R.id.time);

        WindowManager.LayoutParams wm = getLayoutParams();
        // With TOP and CENTER_HORIZONTAL gravity, x and y are offsets from the top centre. So x =
        // 0 is centred and a negative y lifts the window above the edge.
        wm.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        if (portrait) {
            wm.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            // Landscape uses 60% of the display width, for example 1440 px on a 2400 px wide
            // display.
            wm.width = (int) (DeviceInfo.getDisplayWidth(getContext()) * 0.6);
        }
        wm.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The drag listener returns false for an undragged tap, so the click listener below still
        // receives it.
        getContentView().setOnTouchListener(new DragTouchListener(getContext()));
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.event("msg_float_click").setCategory("msg").setItemType("msgid")
                        .setItemId(String.valueOf(showInfo.msgId))
                        .add("ac_item2", showInfo.sourceId)
                        .commit();
                // The notification is cancelled with the id 1 and the message id, and the message
                // is then removed. showInfo itself stays set, so openMessageLink still has it
                // after finish.
                ServiceLocator.get(AgooApi.class).cancelNotification(1, showInfo.msgId);
                ServiceLocator.get(AgooApi.class).removeMsg(showInfo.msgId);
                finish();
                openMessageLink();
            }
        });

        handler = new Handler(Looper.getMainLooper());
        // Reads the same "data" key that FloatMessageController puts in the bundle.
        bindMessage((ActivationShowInfo) bundle.getParcelable("data"));
    }

    @Override
    public void onNewArgument(Bundle bundle) {
        super.onNewArgument(bundle);
        // Called when the window is already open and new arguments arrive. It replaces the shown
        // message and restarts the hide timer.
        bindMessage((ActivationShowInfo) bundle.getParcelable("data"));
    }

    public final void bindMessage(ActivationShowInfo showInfo) {
        // A null message is ignored, which leaves the previous content and its pending hide in
        // place.
        if (showInfo == null) {
            return;
        }
        this.showInfo = showInfo;

        titleView.setText(showInfo.title);
        summaryView.setText(showInfo.text);
        timeView.setText(TimeFormatter.formatTime(showInfo.startTime));

        // Removing before posting keeps at most one pending hide, so every bind resets the full 5
        // seconds.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, AUTO_HIDE_TIMER);

        EventTracker.event("msg_float_show").setCategory("msg").setItemType("msgid")
                .setItemId(String.valueOf(showInfo.msgId))
                .add("ac_item2", showInfo.sourceId)
                .commit();
    }

    public final boolean isPortrait() {
        Context context = getContext();
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @TargetApi(21)
    public final void animatePosition(int x, int y, @Nullable Animator.AnimatorListener listener) {
        WindowManager.LayoutParams wp = getLayoutParams();
        ObjectAnimator animator = ObjectAnimator.ofMultiInt(
                new WindowLayoutWrapper(this),
                "position",
                new int[][]{{wp.x, wp.y}, {x, y}})
                .setDuration(100);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    public final void moveWindow(int x, int y, @Nullable Animator.AnimatorListener listener) {
        animatePosition(x, y, listener);
    }

    public final void openMessageLink() {
        // A null showInfo, meaning no message was ever bound, opens nothing.
        if (showInfo == null) {
            return;
        }

        if (showInfo.url == null) {
            // Writes a signed "_tb_home" page URL into showInfo, so the message object itself
            // keeps the fallback.
            this.showInfo.url = PageNavigator.signPageUrl(PageNavigator.buildPageUri("_tb_home").toString());
        }

        Uri uri;
        try {
            uri = Uri.parse(showInfo.url);
        } catch (Exception e) {
            // An unparseable URL returns quietly and opens nothing.
            return;
        }
        try {
            Intent intent = new Intent(getContext(), RedirectActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.putExtra("from", "floatwindow");
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
            // activity, and a failed start is swallowed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            getContext().startActivity(intent);
        } catch (Exception e) {
        }

    }

    /**
     * Tracks a single gesture. ACTION_DOWN records the start, ACTION_MOVE drags once past the
     * touch slop, and ACTION_UP or ACTION_CANCEL either dismisses or springs back.
     */
    public class DragTouchListener implements View.OnTouchListener {
        public int startParamX;
        public int startParamY;

        public float downRawX;
        public float downRawY;
        public boolean moved;

        /**
         * Compared squared against the squared move distance, which avoids a square root. For
         * example, a slop of 8 gives 64.
         */
        public int touchSlop;

        public DragTouchListener(Context context) {
            this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    WindowManager.LayoutParams wp = getLayoutParams();
                    startParamX = wp.x;
                    startParamY = wp.y;
                    moved = false;
                    // Touching pauses auto-hide so the banner cannot slide away under the finger.
                    cancelAutoHide();
                    // Not consuming DOWN leaves the click listener able to fire for a plain tap.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    int tX = (int) (event.getRawX() - downRawX);
                    int tY = (int) (event.getRawY() - downRawY);
                    int movedDis = tX * tX + tY * tY;
                    // With a slop of 8, a move of (6, 5) gives 61 and does not drag, while (9, 0)
                    // gives 81 and does.
                    if (movedDis > touchSlop * touchSlop) {
                        // The direction is chosen once per gesture, and a tie between the two
                        // offsets goes vertical. Only 1 or 2 is set here, and 3 is set on release
                        // for a rightward dismissal.
                        if (slideDirection == 0) {
                            if (Math.abs(tX) > Math.abs(tY)) {
                                slideDirection = 2;
                            } else {
                                slideDirection = 1;
                            }
                        }
                        moved = true;
                        WindowManager.LayoutParams wp1 = getLayoutParams();
                        if (slideDirection == 2) {
                            wp1.x = startParamX + tX;
                        } else {
                            if (tY > 0) {
                                // In a vertical drag, downward movement is consumed but not
                                // applied, so the banner can only be pushed up from where it
                                // started.
                                return true;
                            }
                            wp1.y = startParamY + tY;
                        }
                        notifyLayoutParamsChanged();
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (moved) {
                        moved = false;
                        WindowManager.LayoutParams wp1 = getLayoutParams();
                        // Dismisses past a third of the width, for example |x| > 300 for a 900 px
                        // banner. A non-negative x switches to 3 so hideRunnable exits to the
                        // right, and a negative x stays 2 and exits left.
                        if (slideDirection == 2 && Math.abs(wp1.x) > (getContentView().getWidth() / 3)) {
                            if (wp1.x >= 0) {
                                slideDirection = 3;
                            }
                            closeWindow();
                        } else if (slideDirection == 1 && Math.abs(wp1.y) > (getContentView().getHeight() / 2)) {
                            closeWindow();
                        } else {
                            FloatMessageWindow.this.moveWindow(startParamX, startParamY, null);
                            cancelAutoHide();
                            // After a snap-back the banner hides after 3 seconds instead of 5.
                            handler.postDelayed(hideRunnable, 3000);
                        }
                        // closeWindow has already run hideRunnable synchronously, so its target
                        // was computed before this reset to 0.
                        slideDirection = 0;
                        startParamY = 0;
                        startParamX = 0;
                        downRawY = 0;
                        downRawX = 0;
                        return true;
                    }
                    // A tap that never passed the slop returns false so the click still fires.
                    downRawY = 0;
                    downRawX = 0;
                    startParamY = 0;
                    startParamX = 0;
                    return false;
            }
            return false;
        }

        /**
         * Logs a close event when a message is bound. It then runs hideRunnable directly rather
         * than through the handler, so the slide starts immediately.
         */
        public final void closeWindow() {
            if (showInfo != null) {
                EventTracker.event("msg_float_close").setCategory("msg").setItemType("msgid")
                        .setItemId(String.valueOf(showInfo.msgId))
                        .add("ac_item2", showInfo.sourceId)
                        .commit();
            }
            hideRunnable.run();
        }

        public final void cancelAutoHide() {
            handler.removeCallbacks(hideRunnable);
        }
    }

}
