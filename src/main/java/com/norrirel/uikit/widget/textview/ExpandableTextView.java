/*
 * Text view that records how many lines its text occupies and, on every measure, reports a display
 * line count and a flag to a listener. setTextStr stores the requested line count and swaps the
 * text, and forces a relayout when the new text leaves the height unchanged. onMeasure then reads
 * the line count. When the stored count is zero, it picks 2 or 3 lines for truncated text and 1
 * line otherwise.
 */
package com.norrirel.uikit.widget.textview;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

public class ExpandableTextView extends LinkEnabledTextView {

    public interface OnExpandListener {

        /**
         * The second argument is true only on a measure that found displayedLines at zero and
         * filled it in.
         */
        void onExpandChanged(int numLines, boolean textEllipsized);
    }

    /**
     * Told which card span (type, id and name of a card tag) was tapped.
     */
    public interface OnSpanClickListener {

        void onClick(String type, String id, String name);
    }

    /**
     * 最大展开的行数
     */
    public int expandedLines;
    /**
     * 正常折叠状态的行数
     */
    public int collapsedLines;
    /**
     * 当前显示的行数
     */
    public int displayedLines = 0;

    /**
     * 实际需要显示的行数
     */
    public int lineCount;

    public OnExpandListener expandListener;

    public boolean shortCollapse = false;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @param expandedLines the expandedLines to set
     */
    public void setMax(int expandedLines, int collapsedLines) {
        this.expandedLines = expandedLines;
        // collapsedLines is the threshold isEllipsized compares lineCount against; expandedLines
        // is only stored here.
        this.collapsedLines = collapsedLines;
    }

    public void setTextStr(CharSequence str, int lines, boolean shortCollapse) {
        // Zero asks onMeasure to choose the count itself; any other value is reported to the
        // listener unchanged.
        this.displayedLines = lines;
        this.shortCollapse = shortCollapse;
        final Layout layout = getLayout();
        int preHeight = -1;
        //如果已经布局过则默认当前高度为预绘制前高度
        if (layout != null) preHeight = layout.getHeight();
        super.setText(str);
        //高度未变时不会自动重新布局，需手动请求
        final Layout newLayout = getLayout();
        // Without this, equal-height text may not be measured again, leaving lineCount and the
        // listener call with the previous text's values.
        if (layout != null && preHeight != -1 && (newLayout == null || preHeight == newLayout.getHeight())) {
            // The manual relayout is requested whenever the height stays the same.
            requestLayout();
        }
    }

    /**
     * 判断是否已经被截断过
     */
    public boolean isEllipsized() {
        //超过折叠行数，或最后一行被省略
        return lineCount > collapsedLines
                || (getLayout() != null && getLayout().getEllipsisCount(lineCount == 0 ? 0 : lineCount - 1) > 0);
    }

    public final int getDefaultCollapsedLines() {
        // shortCollapse picks 2 lines instead of 3 when truncated text is collapsed.
        return shortCollapse ? 2 : 3;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获得实际显示的行数
        lineCount = getLineCount();
        //实际折叠线至少有一行
        boolean isCollapsed = true;
        if (displayedLines == 0) { //折叠成功
            // Once displayedLines is non-zero, later measures report false until setTextStr resets
            // it; e.g. 5 lines against collapsedLines 3 gives 3, or 2 with shortCollapse.
            int actualCollapsedLines = this.isEllipsized() ? getDefaultCollapsedLines() : 1;
            displayedLines = actualCollapsedLines;
        } else {
            isCollapsed = false;
        }
        if (expandListener != null) expandListener.onExpandChanged(displayedLines, isCollapsed);
    }

    /**
     * @param onPreDrawListener the onPreDrawListener to set
     */
    public void setOnPreDrawListener(OnExpandListener onPreDrawListener) {
        expandListener = onPreDrawListener;
    }

}
