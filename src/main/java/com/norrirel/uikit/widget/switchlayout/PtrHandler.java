/*
 * Callbacks for a pull: whether it may refresh, its start and end, and each position change.
 */
package com.norrirel.uikit.widget.switchlayout;

import android.view.View;

public interface PtrHandler {

    boolean checkCanDoRefresh(AbsViewOffsetLayout frame, View content);

    void onRefreshBegin(AbsViewOffsetLayout frame);

    void onRefreshComplete();

    void onMovePos(ViewOffsetIndicator offsetIndicator);
}
