/*
 * Installs one global RTDialog hook that tells the top back-stack fragment when any dialog shows
 * or dismisses, provided that fragment implements IDialogPopBackView. The fragment found at show
 * time is kept in sCurFragment, so the dismiss event goes to that same fragment even if the stack
 * changes in between. init must run before dialogs appear for the hook to take effect.
 */
package com.zalbemex.ping.uikit.widget.dialog;

import androidx.fragment.app.Fragment;

import com.norrirel.uikit.widget.dialog.IDialogPopBackView;
import com.norrirel.uikit.widget.dialog.RTDialog;
import com.r2.diablo.arch.componnent.gundamx.core.FragmentHelper;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

public class DialogInitHelper {

    /**
     * There is only one slot, so a second dialog shown before the first is dismissed overwrites
     * it, and the first dismiss notifies the latest fragment and clears the slot.
     */
    private static Fragment sCurFragment;

    public static void init() {
        RTDialog.setGlobalDialogPopBackView(new IDialogPopBackView() {
            @Override
            public void onDialogShow() {
                Fragment fragment = findTopFragment();
                if (fragment instanceof IDialogPopBackView) {
                    IDialogPopBackView dialogPopBackView = (IDialogPopBackView) fragment;
                    dialogPopBackView.onDialogShow();
                }
                // The fragment is stored even when it does not implement the interface, because
                // onDialogDismiss checks the type again.
                sCurFragment = fragment;
            }

            @Override
            public void onDialogDismiss() {
                // The isAdded check skips fragments that were removed from their activity while
                // the dialog was open.
                if (sCurFragment != null && sCurFragment.isAdded() && sCurFragment instanceof IDialogPopBackView) {
                    IDialogPopBackView dialogPopBackView = (IDialogPopBackView) sCurFragment;
                    dialogPopBackView.onDialogDismiss();
                }
                sCurFragment = null;
            }
        });
    }

    private static Fragment findTopFragment() {
        return FragmentHelper.getTopBackStackFragment(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity());
    }
}
