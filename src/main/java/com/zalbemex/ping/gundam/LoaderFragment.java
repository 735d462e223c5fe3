/*
 * Placeholder pager page that creates its real module fragment lazily, as a child fragment, only
 * when the page becomes active. Activation comes from onPageForeground, from a PagerSelectEvent on
 * the event bus whose class name and position match this page, or from restoring a visible page.
 * All of these paths end in loadChildModuleFragment. It reuses a child already present under the
 * class-name tag and otherwise instantiates the class and commits it into root_layout. Visibility,
 * hidden state and back presses are forwarded to the child once it exists.
 */
package com.zalbemex.ping.gundam;

import com.zalbemex.boom.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.adapter.AcLogPagerAdapter;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;
import com.r2.diablo.sdk.tracker.annotation.TrackIgnore;

import base.BaseRecord;
import eventbus.EventBus2;
import rx.functions.Action1;
import logging.LogUtil;

@TrackIgnore
public class LoaderFragment extends LegacyMvpFragment implements AcLogPagerAdapter.FragmentNameProvider {

    public static final String FRAGMENT_POSITION = "fragmentPosition";
    public static final String FRAGMENT_CLASS_NAME = "fragmentClassName";

    private int mPosition;
    private String mModuleFragmentClass;
    private Fragment mModuleFragment;
    private Bundle mModuleFragmentArgs = new Bundle();
    private boolean mIsLoadingModuleFragment = false;
    /**
     * Reads the current class and position at event time, so setters called after subscription
     * still take effect.
     */
    private Action1<? super PagerSelectEvent> mOnPagerSelect = new Action1<PagerSelectEvent>() {
        @Override
        public void call(PagerSelectEvent event) {
            String moduleFragmentClass = LoaderFragment.this.mModuleFragmentClass;
            int position = LoaderFragment.this.mPosition;
            if (event.matchesTarget(moduleFragmentClass, position)) {
                // Posting defers the load until after the current frame, instead of running a
                // fragment transaction inside the event callback.
                getRootView().post(new Runnable() {
                    @Override
                    public void run() {
                        LoaderFragment.this.loadModuleFragmentIfNeed();
                    }
                });
            }
        }
    };

    public static class PagerSelectEvent extends BaseRecord {
        public int index;
        public String label;
        public String targetClassName;
        public int position;

        public PagerSelectEvent(int index, String label, int position, String targetClassName) {
            this.targetClassName = targetClassName;
            this.index = index;
            this.label = label;
            this.position = position;
        }

        public boolean matchesTarget(String name, int position) {
            // Requires equal class names and a non-negative matching position, so an event with
            // position -1 never matches any page.
            return TextUtils.equals(targetClassName, name) && this.position >= 0 && this.position == position;
        }
    }

    public boolean isModuleFragmentAttached() {
        return mModuleFragment != null;
    }

    public int getPosition() {
        return mPosition;
    }

    public String getModuleFragmentClass() {
        return mModuleFragmentClass;
    }

    @Nullable
    public Fragment getModuleFragment() {
        return mModuleFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public Class getHostActivity() {
        return null;
    }

    @Override
    public int getFeature() {
        return super.getFeature() | 0x10 | 0x20;
    }

    @Override
    public void onFirstInit() {
        // Registered through addSubscription, which ties the event-bus subscription to this
        // fragment's subscription handling.
        addSubscription(EventBus2.getInstance().observe(PagerSelectEvent.class).doOnNext(mOnPagerSelect).subscribe());
    }

    @Override
    public void initView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores what the setters supplied before recreation; a fresh instance has no saved
        // state and relies on setPosition and setModuleFragmentClass.
        if (savedInstanceState != null) {
            mPosition = savedInstanceState.getInt(FRAGMENT_POSITION);
            mModuleFragmentClass = savedInstanceState.getString(FRAGMENT_CLASS_NAME);
            // Only a page visible at restore time loads now; the others wait for foreground or a
            // matching pager event.
            if (getUserVisibleHint()) {
                loadChildModuleFragment();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (mModuleFragment instanceof BaseFragment) {
            return ((BaseFragment)mModuleFragment).onBackPressed();
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(FRAGMENT_POSITION, mPosition);
        outState.putString(FRAGMENT_CLASS_NAME, mModuleFragmentClass);
    }

    @Override
    public void onPageForeground() {
        super.onPageForeground();
        loadModuleFragmentIfNeed();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pushes the pending arguments to the child each time the page turns visible, before
        // forwarding the hint itself.
        if (isVisibleToUser) {
            updateModuleFragmentArgs();
        }

        if (mModuleFragment != null) {
            mModuleFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mModuleFragment != null) {
            mModuleFragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadChildModuleFragment() {
        if (mModuleFragment != null) {
            return;
        }
        if (TextUtils.isEmpty(mModuleFragmentClass)) {
            return;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // After recreation the child manager may already hold the module fragment under its
        // class-name tag; adopting it avoids adding a duplicate.
        Fragment fragment = fragmentManager.findFragmentByTag(mModuleFragmentClass);

        if (fragment != null) {
            mModuleFragment = fragment;
            return;
        }

        // Guards against re-entry while a load is in progress, for example when a posted event and
        // onPageForeground arrive close together.
        if (mIsLoadingModuleFragment) {
            return;
        }
        mIsLoadingModuleFragment = true;
        mModuleFragment = loadFragment(mModuleFragmentClass);

        try {
            if (mModuleFragment.getArguments() == null) {
                mModuleFragment.setArguments(new Bundle());
            }

            // With no parent fragment this throws, and the catch block drops the half-loaded child
            // so a later call can retry.
            mModuleFragment.getArguments().putString(FRAGMENT_CLASS_NAME, getParentFragment().getClass().getName());
            updateModuleFragmentArgs();
            // State-loss-tolerant commit, so a load triggered after onSaveInstanceState does not
            // throw.
            fragmentManager.beginTransaction().replace(R.id.root_layout, mModuleFragment, mModuleFragmentClass).commitAllowingStateLoss();
            mModuleFragment.setUserVisibleHint(getUserVisibleHint());
        } catch (Exception e) {
            boolean debugEnabled = LogUtil.debugEnabled;
            Log.w("LoaderFragment", "failed to load module fragment " + mModuleFragmentClass, e);
            mModuleFragment = null;
        }

        // Cleared on both success and failure, so a failed load does not block later attempts.
        mIsLoadingModuleFragment = false;
    }

    public void loadModuleFragmentIfNeed() {
        // Avoids touching the child fragment manager before this fragment is attached or after it
        // is detached.
        if (!isAdded()) {
            return;
        }
        loadChildModuleFragment();
    }

    private void updateModuleFragmentArgs() {
        // Setting the arguments to null turns off all later argument forwarding.
        if (mModuleFragmentArgs == null) {
            return;
        }

        if (mModuleFragment instanceof BaseFragment) {
            ((BaseFragment)mModuleFragment).setBundleArguments(mModuleFragmentArgs);
        }
    }

    @Override
    public boolean isParent() {
        return true;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setModuleFragmentClass(String moduleFragmentClass) {
        mModuleFragmentClass = moduleFragmentClass;
    }

    @Override
    public String getFragmentName() {
        // Name lookup order: the child's own provider name, then the child's class name, then the
        // configured class name before any child exists.
        if (mModuleFragment instanceof AcLogPagerAdapter.FragmentNameProvider) {
            return ((AcLogPagerAdapter.FragmentNameProvider)mModuleFragment).getFragmentName();
        }
        if (mModuleFragment != null) {
            return mModuleFragment.getClass().getName();
        }
        return mModuleFragmentClass;
    }

    public void setModuleFragmentArgs(Bundle moduleFragmentArgs) {
        mModuleFragmentArgs = moduleFragmentArgs;
    }
}
