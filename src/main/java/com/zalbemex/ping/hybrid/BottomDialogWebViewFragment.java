/*
 * Fragment showing a web page in a bottom sheet, with a title bar, a cancel button and an empty
 * area above the sheet. `initView` reads `url`, `title` and an optional `expand_height` from the
 * arguments. It sizes the web view, loads the URL and wires the cancel button and empty area to
 * close with a tracked event. The fragment forwards resume, pause, destroy and back presses to the
 * web view, which gets first claim on back.
 */
package com.zalbemex.ping.hybrid;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zalbemex.ping.gundam.LegacyMvpViewBindingFragment;
import com.zalbemex.ping.hybrid.databinding.FragmentBottomDialogWebviewBinding;
import com.zalbemex.ping.widget.IContainerView;

import app.navigation.BundleValues;

import stat.EventTracker;
import com.zalbemex.boom.R;

public class BottomDialogWebViewFragment extends LegacyMvpViewBindingFragment<FragmentBottomDialogWebviewBinding> implements IContainerView {

    /**
     * Slide-in animation when entering and slide-out when popped. The two zeros mean no animation
     * for the other two transitions.
     */
    public BottomDialogWebViewFragment() {
        setCustomAnimations(R.anim.dialog_bottom_enter, 0, 0, R.anim.dialog_bottom_exit);
    }

    @Override
    public FragmentBottomDialogWebviewBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container,
                                                            @Nullable Bundle savedInstanceState) {
        return FragmentBottomDialogWebviewBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        setStatusBarLightMode(false);

        int expandHeight = BundleValues.getIntOrZero(getBundleArguments(), "expand_height");
        String url = BundleValues.getStringParam(getBundleArguments(), "url");
        String title = BundleValues.getStringParam(getBundleArguments(), "title");
        // With no URL the method returns before any listener or title is set. Neither the cancel
        // button nor the empty area can then close the sheet, although the system back press still
        // reaches `onBackPressed`.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // Zero or negative keeps the height from the layout XML. A positive value, such as 1200,
        // sets the web view height to 1200 pixels.
        if (expandHeight > 0) {
            ViewGroup.LayoutParams layoutParams = mBinding.webview.getLayoutParams();
            layoutParams.height = expandHeight;
        }
        mBinding.webview.setBundleWithWhite(bundle);
        mBinding.webview.setContainerView(this);
        mBinding.webview.setProgressBarBottom();

        // Both close paths go through `onActivityBackPressed` and log the same event. The `type`
        // value, "btn" or "empty", tells which path was used.
        mBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActivityBackPressed();
                EventTracker.event("bottom_webview_dialog_close").put("type", "btn").commit();
            }
        });
        mBinding.vEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActivityBackPressed();
                EventTracker.event("bottom_webview_dialog_close").put("type", "empty").commit();
            }
        });

        mBinding.tvTitle.setText(title);
    }

    @Override
    public void setTitle(String title) {
        mBinding.tvTitle.setText(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.webview.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.webview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.webview.onPause();
    }

    @Override
    public boolean onBackPressed() {
        // The web view handles back first, and the fragment's own back handling runs only if the
        // web view reports it did not.
        if (mBinding.webview.onBackPressed()) {
            return true;
        } else {
            return super.onBackPressed();
        }
    }
}
