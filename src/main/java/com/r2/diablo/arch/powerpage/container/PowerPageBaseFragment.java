/*
 * Base for engine pages: the constructor may install custom fragment transition animations from a
 * globally registered config, and onCreateView inflates the subclass layout, pads for the status
 * bar, then hands the root to onInitView. Subclasses supply the layout, view setup, page
 * identifiers, list view and global data handling. The base supplies the host activity lookup and
 * popping the page off the back stack.
 */
package com.r2.diablo.arch.powerpage.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.gundamx.core.BaseBizFragment;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.library.base.util.DeviceUtil;
import com.r2.diablo.base.webview.IContainerBridgeSource;

import config.ContainerConfigProvider;
import config.LoadingAnimConfig;
import config.PowerPageMonitor;

/**
 * Base fragment that inflates getContentLayout() and pads for the status bar. A page of the engine
 * is its components' container: they reach it as a bridge source, and it gives its spm, trace id,
 * list and global fields, and takes the clicks of its own bar.
 */
public abstract class PowerPageBaseFragment extends BaseBizFragment implements IContainerBridgeSource,
        View.OnClickListener {
    private View mRootView = null;

    public PowerPageBaseFragment() {
        // No provider registered leaves the default transitions.
        ContainerConfigProvider containerConfigProvider = PowerPageMonitor.getInstance().getConfigProvider();
        if (containerConfigProvider != null) {
            LoadingAnimConfig animConfig = containerConfigProvider.getLoadingAnimConfig();
            if (animConfig.isEnabled()) {
                setUseAnim(true);
                // Animation ids are passed in enter, exit, pop-enter, pop-exit order.
                setCustomAnimations(animConfig.getEnterAnim(),  animConfig.getExitAnim(), animConfig.getPopEnterAnim(), animConfig.getPopExitAnim());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(getContentLayout(), container, false);
        if (!isImmerse()) {
            // Non-immersive pages pad the whole root by the status bar height so content starts
            // below it.
            mRootView.setPadding(0, DeviceUtil.getStatusBarHeight(), 0, 0);
        } else {
            // Immersive pages draw under the status bar; only the subclass's chosen view is
            // padded, and the default id -1 pads nothing.
            if (getCustomImmerseViewId() > 0) {
                mRootView.findViewById(getCustomImmerseViewId()).setPadding(0, DeviceUtil.getStatusBarHeight(), 0, 0);
            }
        }
        if (null != mRootView) {
            onInitView(mRootView);
        }
        return mRootView;
    }

    @Override
    public View getView() {
        // Returns the cached root, which is null until onCreateView has run.
        return mRootView;
    }

    public abstract int getContentLayout();

    public abstract void onInitView(View root);

    public abstract String getPageSpm();

    public abstract String getPageSpmUrl();

    public abstract String getPageSpmPre();

    public abstract String traceId();

    public abstract RecyclerView getUltronContainerView();

    /** Takes the global fields of the page's data (its bar, scrolling, parameters) into the page. */
    public abstract void updateGlobal(JSONObject data);

    @Override
    public boolean isTransparent() {
        return false;
    }

    public  boolean isImmerse() {
        return false;
    }

    public int getCustomImmerseViewId() {
        return -1;
    }

    @Override
    public Class getHostActivity() {
        // The host comes from the framework's global config, not from the subclass.
        return FrameworkFacade.getInstance().getConfig().getDefaultHostActivity();
    }

    public void popFragment() {
        FragmentActivity activity = this.getActivity();
        // Nothing is popped when the fragment is detached or its activity is closing.
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).popCurrentFragment();
            } else {
                // Outside a BaseActivity the back stack is popped synchronously, so the fragment
                // is gone when this returns.
                activity.getSupportFragmentManager().popBackStackImmediate();
            }

        }
    }
}
