/*
 * Offers a one-item copy menu when a view is clicked; choosing the item copies a TextView's text
 * to the clipboard and shows a toast for success or failure.
 */
package com.zalbemex.ping.settings.base.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norrirel.uikit.widget.menu.RTMenu;
import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.util.DeviceUtil;
import com.zalbemex.boom.R;

public class CopyOnClickListener implements View.OnClickListener {

    /**
     * -1 means no id was given, so the clicked view itself must be the TextView.
     */
    private int textViewId = -1;

    public CopyOnClickListener() {

    }

    public CopyOnClickListener(int textViewId) {
        this.textViewId = textViewId;
    }

    @Override
    public void onClick(View v) {
        // The menu is built anew on every click; copying waits until its item is chosen.
        new RTMenu.Builder(v.getContext())
                .addItem(0, v.getContext().getString(R.string.copy), new RTMenu.OnItemClickListener() {
                    @Override
                    public void onMenuItemClick(RTMenu menu, RTMenu.MenuItem item) {
                        performCopy(v);
                    }
                })
                .create()
                .show();
    }

    private void performCopy(View v) {
        TextView tv = null;
        if (textViewId == -1 && v instanceof TextView) {
            tv = (TextView) v;
        } else if (textViewId != -1) {
            // With an id, the TextView is looked up from the clicked view; if nothing matches, tv
            // stays null and the failure toast is shown.
            tv = v.findViewById(textViewId);
        }
        Context context = v.getContext();
        if (tv == null || tv.getText() == null) {
            NGToast.showText(v.getContext().getString(R.string.copy_fail));
            return;
        }
        DeviceUtil.copy2Clipboard(context, tv.getText()); // 复制
        NGToast.showText(v.getContext().getString(R.string.copy_succ));
    }
}
