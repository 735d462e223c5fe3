package richtext;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Builds a styled text: coloured highlights of parts of it, coloured inserts and clickable ranges.
 */
public class RichTextBuilder {

    private final Context mContext;
    private final SpannableStringBuilder mText;
    private int mColor;
    private int mTextColor;

    public RichTextBuilder(Context context, CharSequence text) {
        mContext = context;
        mText = new SpannableStringBuilder(text == null ? "" : text);
    }

    /** The colour that highlight gives. */
    public RichTextBuilder setColor(int color) {
        mColor = color;
        return this;
    }

    /** Colours the first occurrence of part with the colour set by setColor. */
    public RichTextBuilder highlight(String part) {
        int start = part == null ? -1 : mText.toString().indexOf(part);
        if (start >= 0) {
            mText.setSpan(new ForegroundColorSpan(mColor), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    /** The colour, a colour resource, that append gives. */
    public RichTextBuilder setTextColor(int colorRes) {
        mTextColor = ContextCompat.getColor(mContext, colorRes);
        return this;
    }

    /** Inserts part at index where, in the colour set by setTextColor. */
    public RichTextBuilder append(String part, int where) {
        mText.insert(where, part);
        mText.setSpan(new ForegroundColorSpan(mTextColor), where, where + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * Makes start..end clickable, drawn in color without underline; a textSize (dp) or textStyle
     * (Typeface style) of 0 keeps the text's own.
     */
    public RichTextBuilder addClickSpan(int start, int end, final int color, int textSize, int textStyle,
                                        final TextClickListenerHolder.ClickCallback callback) {
        if (start < 0 || end > mText.length() || start >= end) {
            return this;
        }
        mText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (callback != null) {
                    callback.onClick(null);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (textSize > 0) {
            mText.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (textStyle != Typeface.NORMAL) {
            mText.setSpan(new StyleSpan(textStyle), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public CharSequence build() {
        return mText;
    }

    @Override
    public String toString() {
        return mText.toString();
    }
}
