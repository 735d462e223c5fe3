/*
 * Coordinates scrolling between a ParentRecyclerView and the nested scroll child it reports. Each
 * method checks that the view is a ParentRecyclerView with a non-null child, then looks for that
 * child among the currently attached item views; a child that is not attached counts as absent.
 */
package app.nestedscroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.taobao.nestedscroll.nestedinterface.NestedScrollChild;
import com.taobao.nestedscroll.overscroll.IOverScroll;
import com.taobao.nestedscroll.recyclerview.ParentRecyclerView;

public class NestedScrollHelper {
    public static boolean isNestedChildPartiallyVisible(RecyclerView recyclerView) {
        if (!(recyclerView instanceof ParentRecyclerView)) {
            return false;
        }
        NestedScrollChild nestedScrollChild = ((ParentRecyclerView) recyclerView).getNestedScrollChild();
        if (nestedScrollChild == null) {
            return false;
        }
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            if (childAt == nestedScrollChild) {
                // Partly visible means the child's top is below the parent's top edge or its
                // bottom is above the parent's bottom edge.
                return childAt.getTop() > 0 || childAt.getBottom() < recyclerView.getHeight();
            }
        }
        return false;
    }

    public static boolean dispatchNestedScrollToChild(RecyclerView recyclerView, int delta, int consumed, boolean forceDispatch) {
        if (!(recyclerView instanceof ParentRecyclerView)) {
            return false;
        }
        NestedScrollChild nestedScrollChild = ((ParentRecyclerView) recyclerView).getNestedScrollChild();
        if (nestedScrollChild == null) {
            return false;
        }
        // Dispatches only when the parent consumed the whole delta; e.g. delta 30 with consumed 30
        // continues, consumed 20 stops here.
        if (delta - consumed != 0) {
            return false;
        }
        int childCount = recyclerView.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = recyclerView.getChildAt(index);
            if (childAt == nestedScrollChild) {
                // A fully visible child only takes the scroll when the parent accepts it
                if ((childAt.getTop() <= 0 && childAt.getBottom() >= recyclerView.getHeight()) && (!forceDispatch || childAt.getTop() > 0 || childAt.getBottom() < recyclerView.getHeight())) {
                    if (!((ParentRecyclerView) recyclerView).acceptNestedScroll(delta)) {
                        return false;
                    }
                }
                nestedScrollChild.onScrolledByNestedParent((ParentRecyclerView) recyclerView);
                return true;
            }
        }
        return false;
    }

    public static int applyOverScrollDelta(RecyclerView recyclerView, int delta, int consumed) {
        // E.g. delta 30 and consumed 10 give remaining 20: direction 0 is reported, then direction
        // 30, then onReachedEdge(20, 0), and 20 is returned. Views that are not IOverScroll just
        // get the remainder back.
        int remaining = delta - consumed;
        if (consumed != 0 && (recyclerView instanceof IOverScroll)) {
            ((IOverScroll) recyclerView).onDisabledDirection(0);
        }
        if (remaining != 0 && (recyclerView instanceof IOverScroll)) {
            IOverScroll overScroll = (IOverScroll) recyclerView;
            overScroll.onDisabledDirection(delta);
            overScroll.onReachedEdge(remaining, 0);
        }
        return remaining;
    }
}
