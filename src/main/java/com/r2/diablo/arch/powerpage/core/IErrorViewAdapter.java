package com.r2.diablo.arch.powerpage.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A page's own error view, which the container shows in place of its default one: the subclass
 * gives its content, shows an error message, and hands retry taps on. The content is added when
 * the view is first attached.
 */
public abstract class IErrorViewAdapter extends FrameLayout {

    public IErrorViewAdapter(Context context) {
        super(context);
    }

    public abstract View getContentLayoutView();

    public abstract void setError(String message);

    public abstract void setRetryClickListener(View.OnClickListener listener);

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() == 0) {
            View content = getContentLayoutView();
            if (content != null) {
                addView(content);
            }
        }
    }
}
