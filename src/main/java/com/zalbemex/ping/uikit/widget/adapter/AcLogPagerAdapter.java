package com.zalbemex.ping.uikit.widget.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Fragment pager adapter of a tabbed page that logs which tab page becomes the primary one, named
 * by the page's FragmentNameProvider or else its class.
 */
public abstract class AcLogPagerAdapter extends FragmentPagerAdapter {

    private static final String TAG = "AcLogPagerAdapter";

    private final String mPageName;
    private Object mPrimaryItem;
    private int mLastPosition = -1;

    public AcLogPagerAdapter(@NonNull String pageName, FragmentManager fm) {
        super(fm);
        mPageName = pageName;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object != mPrimaryItem) {
            mPrimaryItem = object;
            mLastPosition = position;
            String name = object instanceof FragmentNameProvider
                    ? ((FragmentNameProvider) object).getFragmentName() : object.getClass().getName();
            Log.i(TAG, mPageName + " tab " + position + ": " + name);
        }
        super.setPrimaryItem(container, position, object);
    }

    /** The position of the page that is primary now; -1 before the first. */
    public int getLastPosition() {
        return mLastPosition;
    }

    /**
     * A tab page that stands for another page (a loader) names the page it shows.
     */
    public interface FragmentNameProvider {
        String getFragmentName();
    }
}
