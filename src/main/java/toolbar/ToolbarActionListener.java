package toolbar;

import android.view.View;

import xr.ToolBarActionListener;

/**
 * A toolbar listener whose first left slot is the back button: its click goes to onBackClick.
 * Joined here: toolbaraction., app.toolbar., xr.ToolbarActionListener.
 */
public interface ToolbarActionListener extends ToolBarActionListener {

    @Override
    default void onLeftSlot1Click(View v) {
        onBackClick(v);
    }

    default void onBackClick(View v) {
    }
}
