/*
 * Tracks whether this tab page is the selected page of its parent pager, and uses that flag both
 * to gate the foreground check and to report page views. The parent adapter calls
 * onFragmentPageSelected and onFragmentPageUnselected, and each of them re-evaluates foreground
 * state through changeForeground. On coming to the foreground, the page sends a "game_library_tab"
 * event once per instance. If the page is selected, it also tracks a key built from its "type" and
 * "id" arguments.
 */
package com.zalbemex.ping.gamelibrary;

import com.zalbemex.ping.mvp.template.TemplateFragment;

import app.navigation.BundleValues;

import stat.EventTracker;
import stat.PageTracker;

public abstract class BaseGameLibraryFragment  extends TemplateFragment {
    /**
     * Starts false, so checkForeground reports false until the pager first selects this page.
     */
    private boolean mSelected;
    /**
     * Makes the tab event below fire only on the first foreground of this instance, not on later
     * returns.
     */
    private boolean mHasShown = false;

    public void onFragmentPageSelected() {
        mSelected = true;
        changeForeground();
    }

    public void onFragmentPageUnselected() {
        mSelected = false;
        changeForeground();
    }

    @Override
    public void onPageForeground() {
        super.onPageForeground();
        // A missing argument reads as 0, which matches no case below, so the tracked key stays "".
        int type = BundleValues.getIntOrZero(getBundleArguments(), "type");
        int id = BundleValues.getIntOrZero(getBundleArguments(), "id");
        if (!mHasShown) {
            mHasShown = true;
            EventTracker.event("game_library_tab").prepare().param("ac_type2", "rankid").param("ac_item2", String.valueOf(id)).param("type", String.valueOf(type)).send();
        }

        if (mSelected) {
            String key = "";
            switch (type) {
                case 2:
                    key = "hot";
                    break;
                case 3:
                    key = "reserve";
                    break;
                case 1:
                    key = "event";
                    break;
                case 4:
                    // For example, type 4 with id 12 tracks "region-12".
                    key = "region-" + id;
                    break;
                case 5:
                    key = "recommend";
                    break;
            }
            PageTracker.getInstance().track("library", key);
        }
    }

    @Override
    public boolean checkForeground() {
        // Both the inherited check and the pager selection must hold, so an unselected page stays
        // out of the foreground even when the parent is visible.
        return super.checkForeground() && mSelected;
    }


    @Override
    public int getFeature() {
        return 17;
    }

}
