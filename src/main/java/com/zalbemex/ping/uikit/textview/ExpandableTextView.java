/*
 * Folds styled text to a line limit and lets a clickable span toggle it open and shut. Callers
 * hand in the text, a width and a state through updateForRecyclerView; bindCardData is the other
 * entry and first turns HTML into spans with topic links. render rebuilds the whole display from
 * mOrigText, mTextWidth and mState every time, measuring with StaticLayouts built like the view's
 * own. Setters for max lines, expanding and the top span take effect only at the next render. The
 * toggle span flips mState, re-renders, then tells the ExpandListener.
 */
package com.zalbemex.ping.uikit.textview;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that folds to maxLinesOnShrink lines with a trailing "Expand" link, and unfolds to all its
 * lines with a "Collapse" link. Lines are broken for the width given with the text, so a list row
 * can lay it out before it is measured. Topics of a post's card data are clickable.
 */
public class ExpandableTextView extends AppCompatTextView {

    /**
     * Values of mState: passed in by updateForRecyclerView and flipped by the toggle span.
     */
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final String ELLIPSIS = "… ";
    private static final String EXPAND_TEXT = "Expand";
    private static final String SHRINK_TEXT = " Collapse";
    private static final int LINK_COLOR = Color.parseColor("#FF087CA6");
    private static final int TOP_COLOR = Color.parseColor("#FFFF8A00");

    /**
     * Lines the folded text may fill; zero or less makes render show the whole text with no link.
     */
    private int mMaxLinesOnShrink = 3;
    private boolean mEnableExpand = true;
    private boolean mTopSpan;
    private CharSequence mOrigText = "";
    /**
     * Width lines are broken for; zero or less makes render fall back to the view's width minus
     * padding, which is zero before layout.
     */
    private int mTextWidth;
    private int mState = STATE_SHRINK;
    private ExpandListener mExpandListener;

    public interface ExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    public interface OnSpanClickListener {
        void onSpanClick(String type, String id, String name);
    }

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getMaxLinesOnShrink() {
        return mMaxLinesOnShrink;
    }

    public void setMaxLinesOnShrink(int maxLinesOnShrink) {
        mMaxLinesOnShrink = maxLinesOnShrink;
    }

    /**
     * Without expanding the folded text ends in an ellipsis and no link.
     */
    public void setIsEnableExpand(boolean enableExpand) {
        mEnableExpand = enableExpand;
    }

    public ExpandListener getExpandListener() {
        return mExpandListener;
    }

    public void setExpandListener(ExpandListener expandListener) {
        mExpandListener = expandListener;
    }

    /**
     * The text starts with a label (up to its first space), shown highlighted.
     */
    public void setTopSpan(boolean topSpan) {
        mTopSpan = topSpan;
    }

    /**
     * Shows text folded (STATE_SHRINK) or unfolded (STATE_EXPAND), broken into lines for
     * textWidth pixels.
     */
    public void updateForRecyclerView(CharSequence text, int textWidth, int state) {
        // Null becomes empty so render can always wrap the text in a SpannableStringBuilder.
        mOrigText = text == null ? "" : text;
        mTextWidth = textWidth;
        mState = state;
        render();
    }

    /**
     * Shows HTML content; each topic of cardData found in it as "#name" links to onSpanClick
     * ("topic", id, name).
     */
    public void bindCardData(String content, CardData cardData, int textWidth, final OnSpanClickListener listener) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(content == null ? "" : content, Html.FROM_HTML_MODE_LEGACY));
        if (cardData != null && cardData.getTopic() != null) {
            String plain = text.toString();
            for (final CardData.Topic2 topic : cardData.getTopic()) {
                String tag = "#" + topic.getName();
                // Offsets in plain match those in text, since toString keeps the same characters;
                // only the first occurrence of each tag gets a link.
                int start = plain.indexOf(tag);
                // An empty name would match any bare "#", so it is skipped; a null name gives the
                // tag "#null" and is skipped by the same test.
                if (start < 0 || TextUtils.isEmpty(topic.getName())) {
                    continue;
                }
                text.setSpan(new LinkSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (listener != null) {
                            listener.onSpanClick("topic", String.valueOf(topic.getId()), topic.getName());
                        }
                    }
                }, start, start + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Binding always starts folded, so a reused row loses any expansion it had.
        updateForRecyclerView(text, textWidth, STATE_SHRINK);
    }

    private void render() {
        SpannableStringBuilder text = new SpannableStringBuilder(mOrigText);
        if (mTopSpan) {
            // end > 0 skips text with no space (-1) and text that starts with a space (0).
            int end = TextUtils.indexOf(text, ' ');
            if (end > 0) {
                text.setSpan(new ForegroundColorSpan(TOP_COLOR), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        // With no width given, a 1080-pixel view with 40 pixels of padding per side breaks lines
        // at 1000.
        int width = mTextWidth > 0 ? mTextWidth : getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || mMaxLinesOnShrink <= 0) {
            setText(text);
            return;
        }
        Layout layout = newLayout(text, width);
        // Text within the limit is shown as it is in both states, with no link.
        if (layout.getLineCount() <= mMaxLinesOnShrink) {
            setText(text);
            return;
        }
        if (mState == STATE_EXPAND && mEnableExpand) {
            text.append(SHRINK_TEXT);
            // The span covers only "Collapse": SHRINK_TEXT's leading space stays unclickable.
            text.setSpan(toggleSpan(), text.length() - SHRINK_TEXT.trim().length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(text);
            return;
        }
        String tail = mEnableExpand ? ELLIPSIS + EXPAND_TEXT : ELLIPSIS;
        // End offset of the last allowed line; with 3 lines this is getLineEnd(2).
        int end = layout.getLineEnd(mMaxLinesOnShrink - 1);
        SpannableStringBuilder folded = new SpannableStringBuilder(text.subSequence(0, end));
        // Drops one character at a time until the kept text plus the tail fits in the limit; each
        // try builds a new layout. If everything is dropped, the tail is shown alone.
        while (folded.length() > 0 && newLayout(new SpannableStringBuilder(folded).append(tail), width).getLineCount() > mMaxLinesOnShrink) {
            folded.delete(folded.length() - 1, folded.length());
        }
        folded.append(tail);
        if (mEnableExpand) {
            // Only the word "Expand" is clickable, not the ellipsis before it.
            folded.setSpan(toggleSpan(), folded.length() - EXPAND_TEXT.length(), folded.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(folded);
    }

    private Layout newLayout(CharSequence text, int width) {
        TextPaint paint = getPaint();
        // Same paint, spacing and padding as the view, so the line counts here match what is
        // drawn.
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    private ClickableSpan toggleSpan() {
        return new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // mState changes before render so the new state is drawn, and before the listener
                // so it reads the updated state.
                mState = mState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
                render();
                if (mExpandListener != null) {
                    if (mState == STATE_EXPAND) {
                        mExpandListener.onExpand(ExpandableTextView.this);
                    } else {
                        mExpandListener.onShrink(ExpandableTextView.this);
                    }
                }
            }
        };
    }

    /**
     * Links, both topics and the toggle, are drawn in LINK_COLOR without underline.
     */
    private abstract static class LinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(LINK_COLOR);
            ds.setUnderlineText(false);
        }
    }
}
