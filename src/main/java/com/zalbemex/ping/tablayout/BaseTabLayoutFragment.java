/*
 * Turns launch or new-intent arguments into a tab switch on a view pager that a subclass supplies.
 * onCreate and onNewIntent copy the arguments into mRequestArgs. onResume, and onNewIntent while
 * the page is shown, call notifyChangeTabIfNeed. That method picks a tab either by page name,
 * through the subclass's position-to-name map, or by an explicit index. It keeps any extra
 * arguments in mParamsArgs and posts the switch. SimpleTabPagerAdapter then passes mParamsArgs
 * once to the next fragment that becomes the primary page. onFirstInit must create the pager
 * first, because notifyChangeTabItem does nothing while mViewPager is null.
 */
package com.zalbemex.ping.tablayout;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.norrirel.uikit.widget.compat.NGViewPager;
import com.zalbemex.ping.business.base.activity.BusinessActivity;
import com.zalbemex.ping.gundam.LoaderFragment;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.adapter.AcLogPagerAdapter;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;

import app.navigation.BundleValues;
import app.navigation.PageRegistry;
import app.executor.TaskExecutor;

public abstract class BaseTabLayoutFragment extends LegacyMvpFragment {

    public static final int KEY_TAB_INVALID_POSITION = -1;
    /**
     * The selector key alone counts as one entry, so extras are kept only when the request holds
     * more than that; a bundle with "_tab_index" and one other key has size 2 and is copied.
     */
    private final int MinRequestArgCount = 1;
    /**
     * Starts as the shared empty bundle so the containsKey checks need no null test; onCreate or
     * onNewIntent replace it with a copy.
     */
    private Bundle mRequestArgs = Bundle.EMPTY;
    private Bundle mParamsArgs = Bundle.EMPTY;
    private NGViewPager mViewPager;
    /**
     * Newest requested position; a posted switch runs only if it still matches, so of several
     * quick requests only the last one moves the pager.
     */
    private int mPendingPosition = KEY_TAB_INVALID_POSITION;

    public abstract NGViewPager onViewPagerFirstInit();

    public abstract SimpleTabPagerAdapter createViewPagerAdapter();

    public abstract SparseArray<String> getTabFragmentNameMap();

    public void onViewPagerChangeItem(int position, View targetView) {
    }

    public Bundle getTabBundleArgs() {
        return mRequestArgs;
    }

    /**
     * Uses the loop counter both as index and as SparseArray key, so a name is found only when the
     * keys run 0..size-1; returns the first matching position.
     */
    private int findTargetPosition(String targetFragmentName) {
        SparseArray<String> targetFragmentNameArrays = getTabFragmentNameMap();
        final int count = targetFragmentNameArrays.size();
        for (int i = 0; i < count; i++) {
            String fragmentName = targetFragmentNameArrays.get(i);
            if (TextUtils.equals(fragmentName, targetFragmentName)) {
                return i;
            }
        }
        return KEY_TAB_INVALID_POSITION;
    }

    private void notifyChangeTabIfNeed() {
        // A page-name request is checked before an index request, so it wins when both keys are
        // present.
        if (mRequestArgs.containsKey("_tab_index_pg")) {
            String requestPg = mRequestArgs.getString("_tab_index_pg");
            // An empty resolved name leaves the position at -1, which notifyChangeTabItem ignores,
            // though the request is still cleared below.
            String targetPg = PageRegistry.resolvePageClass(requestPg);
            int tabPosition = KEY_TAB_INVALID_POSITION;
            if (!TextUtils.isEmpty(targetPg)) {
                tabPosition = findTargetPosition(targetPg);
            }

            // The copy still holds the selector key as well as the extras, and it is delivered to
            // the tab with them.
            if (mRequestArgs.size() > MinRequestArgCount) {
                mParamsArgs = new Bundle(mRequestArgs);
            }
            // Clearing stops the same request from being applied again on the next onResume.
            mRequestArgs.clear();
            notifyChangeTabItem(tabPosition);
        } else if (mRequestArgs.containsKey("_tab_index")) {
            int tabPosition = BundleValues.getIntOrZero(mRequestArgs, "_tab_index");
            // A negative index skips this block, so neither the extras nor the clear happen and
            // the request stays in mRequestArgs.
            if (tabPosition > KEY_TAB_INVALID_POSITION) {
                if (mRequestArgs.size() > MinRequestArgCount) {
                    mParamsArgs = new Bundle(mRequestArgs);
                }
                mRequestArgs.clear();
                // 处理页卡切换
                notifyChangeTabItem(tabPosition);
            }
        }
    }

    public final void notifyChangeTabItem(int tabPosition) {
        notifyChangeTabItem(tabPosition, true, null);
    }

    /**
     * Returns without effect for -1 or before onFirstInit has set the pager; otherwise records the
     * position and switches later on a posted task.
     */
    public final void notifyChangeTabItem(final int position, final boolean smoothScroll, final View targetView) {
        if (position == KEY_TAB_INVALID_POSITION) {
            return;
        }
        if (mViewPager == null) {
            return;
        }
        mPendingPosition = position;
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                // A newer request posted after this one changed mPendingPosition, so this older
                // task drops out.
                if (position != mPendingPosition) {
                    return;
                }

                // The subclass hook runs before the pager moves.
                onViewPagerChangeItem(position, targetView);
                mViewPager.setCurrentItem(position, smoothScroll);
                // Reset so that a task still queued for this same position cannot match again.
                mPendingPosition = KEY_TAB_INVALID_POSITION;
            }
        });
    }

    @Override
    public Class getHostActivity() {
        return BusinessActivity.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundleArguments = getBundleArguments();
        if (bundleArguments != null) {
            // Copied so that clearing the request later leaves the fragment's own arguments
            // intact.
            mRequestArgs = new Bundle(bundleArguments);
        }
    }

    @Override
    public void onFirstInit() {
        super.onFirstInit();

        mViewPager = onViewPagerFirstInit();
        // The pager must exist before the adapter is attached, which is why the subclass hook runs
        // first.
        mViewPager.setAdapter(createViewPagerAdapter());
    }

    @Override
    public void onNewIntent(Bundle newBundle) {
        super.onNewIntent(newBundle);
        if (newBundle != null) {
            mRequestArgs = new Bundle(newBundle);
        }

        // Applies the request at once only when the page is on screen; otherwise it waits in
        // mRequestArgs for onResume.
        if (isVisible() && getUserVisibleHint()) {
            notifyChangeTabIfNeed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        notifyChangeTabIfNeed();
    }

    /**
     * Adapter that hands the pending extras to the fragment that becomes the primary page after a
     * tab request.
     */
    public abstract class SimpleTabPagerAdapter extends AcLogPagerAdapter {

        private int lastPosition = KEY_TAB_INVALID_POSITION;

        public SimpleTabPagerAdapter(@NonNull String pageName, FragmentManager fm) {
            super(pageName, fm);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object targetFragment) {
            // setPrimaryItem is called repeatedly for the same page, so extras are delivered only
            // when the primary position changes.
            if (lastPosition != position) {
                if (!mParamsArgs.isEmpty()) {
                    // Each delivery gets its own copy, because mParamsArgs is cleared right after.
                    Bundle tabArgs = new Bundle(mParamsArgs);
                    if (targetFragment instanceof LoaderFragment) {
                        LoaderFragment loaderFragment = (LoaderFragment) targetFragment;
                        loaderFragment.setModuleFragmentArgs(tabArgs);
                    } else if (targetFragment instanceof BaseFragment) {
                        BaseFragment baseFragment = (BaseFragment) targetFragment;
                        Bundle bundleArguments = baseFragment.getBundleArguments();
                        if (bundleArguments != null) {
                            // Merged into the fragment's existing arguments; keys present in both
                            // take the request's value.
                            bundleArguments.putAll(tabArgs);
                        } else {
                            bundleArguments = tabArgs;
                        }
                        baseFragment.setBundleArguments(bundleArguments);
                    }
                    // Cleared even when the fragment is neither type, so only the first page
                    // change after a request can receive the extras.
                    mParamsArgs.clear();
                }
            }
            lastPosition = position;
            super.setPrimaryItem(container, position, targetFragment);
        }
    }
}
