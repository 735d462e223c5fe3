/*
 * Base for a floating window run by FloatWindowManager: subclasses override onCreate,
 * onNewArgument and onDestroy, and the package-private dispatch methods the manager calls set
 * shared state before calling them. dispatchOnCreate must run first, since it builds the
 * FrameLayout container that setContentView, getContainer and the manager's show and update steps
 * rely on. The layout params object is shared with the manager, which attaches the container with
 * it. finish and notifyLayoutParamsChanged hand this window to the manager's singleton to remove
 * it or to apply new params.
 */
package com.norrirel.uikit.widget.floats;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.zalbemex.boom.R;

public abstract class BaseWindow {

    private Bundle mArguments;

    private Context mContext;
    private boolean mVisible;
    private boolean mCreated;
    /**
     * Set once by finish and never cleared; after that the manager skips showing or moving this
     * window, and finishAll skips destroying it.
     */
    private boolean mRequiredFinish;

    private FrameLayout mContainer;
    private View mContent;

    private WindowManager.LayoutParams mLayoutParams;

    public final void setArguments(Bundle arguments) {
        mArguments = arguments;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Context getContext() {
        return mContext;
    }

    /**
     * 窗口是否可见
     */
    public final boolean isVisible() {
        return mVisible;
    }

    void setVisible(boolean visible) {
        mVisible = visible;
    }

    boolean isCreated() {
        return mCreated;
    }

    boolean isRequiredFinish() {
        return mRequiredFinish;
    }

    ViewGroup getContainer() {
        return mContainer;
    }

    public final WindowManager.LayoutParams getLayoutParams() {
        return mLayoutParams;
    }

    public final void setLayoutParams(WindowManager.LayoutParams layoutParams) {
        mLayoutParams = layoutParams;
    }

    /**
     * Returns early when the same view is passed again, so it is not removed and re-added; null
     * clears the container and leaves no content. Needs the container built by dispatchOnCreate.
     */
    public void setContentView(View view) {
        if (view == mContent) {
            return;
        }
        mContent = view;
        mContainer.removeAllViews();
        if (view != null) {
            mContainer.addView(view);
        }
    }

    public void setContentView(int layoutId) {
        ViewGroup contentGroup = mContainer;
        // Inflates against the container so the layout's root params are resolved; attachToRoot is
        // false because setContentView does the adding.
        View contentView = LayoutInflater.from(mContext).inflate(layoutId, contentGroup, false);
        setContentView(contentView);
    }

    protected final View getContentView() {
        return mContent;
    }

    /**
     * The result is cast unchecked to the caller's type, so a wrong type fails with
     * ClassCastException where it is assigned; returns null until content is set.
     */
    public final <T extends View> T findViewById(int id) {
        if (mContent != null) {
            return (T) mContent.findViewById(id);
        }
        return null;
    }

    void dispatchOnCreate(Context context, Bundle arguments, int flags) {
        mContext = context;
        mArguments = arguments;

        mContainer = new FrameLayout(mContext);
        mContainer.setId(R.id.floats_window_container);
        mContainer.setFocusableInTouchMode(true);
        mContainer.setClickable(true);

        // Params set through setLayoutParams before creation are kept; otherwise the window
        // defaults to top-center, sized to its content.
        if (mLayoutParams == null) {
            mLayoutParams = new WindowManager.LayoutParams();
            mLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            mLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        onCreate(arguments);
        // Set after onCreate, so the drag listener replaces any touch listener the subclass put on
        // the container there.
        if ((flags & FloatWindowManager.FLAG_DRAGGABLE) > 0) {
            mContainer.setOnTouchListener(new DraggableTouchHandler(context));
        }
        // Set last so isCreated stays false while onCreate runs; the manager uses this flag to
        // choose between onCreate and onNewArgument.
        mCreated = true;
    }

    public void onCreate(Bundle arguments) {

    }

    void dispatchOnNewArgument(Bundle arguments) {
        mArguments = arguments;
        onNewArgument(arguments);
    }

    public void onNewArgument(Bundle arguments) {

    }

    void dispatchOnDestroy() {
        onDestroy();
    }

    public void onDestroy() {

    }

    public void finish() {
        if (mRequiredFinish) {
            return;
        }
        // The flag must be set before the manager call, because removeWindow does nothing unless
        // it is already true; a second finish returns early.
        mRequiredFinish = true;

        FloatWindowManager.getInstance().removeWindow(this);
    }

    public void notifyLayoutParamsChanged() {
        if (mRequiredFinish) {
            return;
        }
        // Pushes whatever x and y the caller has written into getLayoutParams to the attached
        // window.
        FloatWindowManager.getInstance().updateWindowPosition(this);
    }

    @SuppressWarnings("unused")
    private class DraggableTouchHandler implements View.OnTouchListener {
        private int touchSlop;
        private float startX, startY;
        private int originX, originY;
        private boolean isDragging;

        public DraggableTouchHandler(Context context) {
            touchSlop = ViewConfiguration.get(BaseWindow.this.getContext()).getScaledTouchSlop();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getRawX();
                    startY = event.getRawY();

                    WindowManager.LayoutParams layoutParams = BaseWindow.this.getLayoutParams();
                    originX = layoutParams.x;
                    originY = layoutParams.y;
                    isDragging = false;
                    // Returns false so the down event still reaches the container's normal click
                    // handling.
                    return false;

                case MotionEvent.ACTION_MOVE:
                    int distanceX = (int) (event.getRawX() - startX);
                    int distanceY = (int) (event.getRawY() - startY);
                    // Compares squared lengths to avoid a square root. Example: slop 8 and a move
                    // of (5, 6) give 61, not above 64, so no drag yet; (6, 6) gives 72 and starts
                    // one.
                    if (distanceX * distanceX + distanceY * distanceY > touchSlop * touchSlop) {
                        isDragging = true;

                        WindowManager.LayoutParams lp = BaseWindow.this.getLayoutParams();
                        // Position is origin plus total offset rather than a running sum, so
                        // skipped move events do not add up error.
                        lp.x = originX + distanceX;
                        lp.y = originY + distanceY;

                        BaseWindow.this.notifyLayoutParamsChanged();
                        return true;
                    }
                    return false;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    startX = 0;
                    startY = 0;
                    originX = 0;
                    originY = 0;

                    // Consuming the up event after a drag keeps it from also counting as a click.
                    if (isDragging) {
                        BaseWindow.this.notifyLayoutParamsChanged();
                        isDragging = false;
                        return true;
                    }
                    return false;
            }
            return false;
        }
    }

}
