/*
 * Adds to JellyBeanSpanFixTextView a settable link-click listener and a mutable list for span
 * objects; both are public fields that this class stores but never reads.
 */
package com.norrirel.uikit.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public class LinkEnabledTextView extends JellyBeanSpanFixTextView {

    public OnTextLinkClickListener linkClickListener;

    public LinkEnabledTextView(Context context) {
        super(context);
    }

    public LinkEnabledTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkEnabledTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnTextLinkClickListener {
    }


    /**
     * Each instance starts with its own empty list.
     */
    public ArrayList<Object> linkSpans = new ArrayList<>();

    public void setOnTextLinkClickListener(OnTextLinkClickListener listener) {
        linkClickListener = listener;
    }

}
