package com.norrirel.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView without the font's extra top and bottom padding, so its text lines up with the
 * views beside it.
 */
public class ExcludeFontPaddingTextView extends AppCompatTextView {

    public ExcludeFontPaddingTextView(Context context) {
        this(context, null);
    }

    public ExcludeFontPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIncludeFontPadding(false);
    }
}
