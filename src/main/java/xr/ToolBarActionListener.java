package xr;

import android.view.View;

/**
 * Clicks on the slots of a BaseToolBar; a listener overrides the slots it uses.
 */
public interface ToolBarActionListener {

    default void onLeftSlot1Click(View v) {
    }

    default void onLeftSlot2Click(View v) {
    }

    default void onRightSlot1Click(View v) {
    }

    default void onRightSlot2Click(View v) {
    }

    default void onRightSlot3Click(View v) {
    }

    default void onCenterClick(View v) {
    }
}
