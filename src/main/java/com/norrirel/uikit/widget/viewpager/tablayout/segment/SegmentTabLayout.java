/*
 * Builds a horizontal row of equally wide TextView segments from an array of titles, and marks one
 * as selected through the views' selected state. mCurrentTab outlives setTabData, so rebuilding
 * the row reselects the same index. Each segment's click handler compares its position with
 * mCurrentTab to choose between select and reselect.
 */
package com.norrirel.uikit.widget.viewpager.tablayout.segment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of equal segments, one per tab title; one segment is selected at a time. A tap on another
 * segment selects it and calls onTabSelect, a tap on the selected one calls onTabReselect.
 */
public class SegmentTabLayout extends LinearLayout {

    /**
     * Selected index. When it is outside the child range, no segment shows as selected.
     */
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(String[] titles) {
        // Old segments go first, so a null array leaves an empty row.
        removeAllViews();
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            // A final copy of the index, captured by the click lambda.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> {
                if (position == mCurrentTab) {
                    if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                } else {
                    // Selection is updated before the listener runs, so getCurrentTab inside
                    // onTabSelect already answers the new index.
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly: three titles get a third each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Reapplies the kept index to the new children.
        setCurrentTab(mCurrentTab);
    }

    /**
     * Calls no listener. With 3 tabs and currentTab 5, every segment is unselected.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == currentTab);
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }
}
