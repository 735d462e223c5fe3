/*
 * Lets a RecyclerView switch release its scroll only while the list shows its top, and jumps back
 * to the first item when shown.
 */
package com.norrirel.uikit.widget.switchlayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PopToSwitchIndicator extends ViewOffsetIndicator<RecyclerView> {

    @Override
    protected boolean checkCanReleaseScroll(RecyclerView recyclerView) {
        View firstChild = recyclerView.getChildAt(0);
        // With no attached child the list is treated as empty, and the base rule decides.
        if (firstChild != null) {
            int firstPos = recyclerView.getChildLayoutPosition(firstChild);
            if (firstPos == 0) {
                int paddingTop = recyclerView.getPaddingTop();
                // When item 0 sits partly above the top padding, the list can still scroll up, so
                // release is refused.
                if (firstChild.getTop() < paddingTop) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return super.checkCanReleaseScroll(recyclerView);
    }

    @Override
    protected void onShow(RecyclerView view) {
        view.scrollToPosition(0);
    }
}
