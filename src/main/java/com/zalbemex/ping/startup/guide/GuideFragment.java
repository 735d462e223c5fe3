/*
 * Shows a two-page onboarding carousel and, when the start button is tapped, opens the home page
 * fragment with the arguments this fragment was given. initView does all the setup. It loads the
 * page list from string and drawable resources, places the start button and page indicator
 * relative to screen height, and installs the inner adapter. That adapter inflates one view per
 * entry in the list, and GuidePage holds the text and image for a single page.
 */
package com.zalbemex.ping.startup.guide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import app.util.DeviceInfo;

import com.zalbemex.ping.business.base.activity.BusinessActivity;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.boom.R;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import ext.DensityUtil2;

public class GuideFragment extends LegacyMvpFragment {

    /**
     * Captured in initView and passed on unchanged when navigating to the home page.
     */
    private Bundle mBundle;

    private UltraViewPager mViewPager;
    /**
     * Filled by prepareData and read directly by the adapter, so pages appear in insertion order.
     * Each prepareData call appends, so pages would repeat if initView ran again on the same
     * instance.
     */
    private List<GuidePage> mGuideImgList = new ArrayList<>();
    private ImageButton mBtnStart;

    private void prepareData() {
        mGuideImgList.add(new GuidePage(getResources().getString(R.string.guide_page1_desc2), R.drawable.img_guide1));
        mGuideImgList.add(new GuidePage(getResources().getString(R.string.guide_page2_desc2), R.drawable.img_guide2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    public void initView() {
        Context context = getContext();
        setStatusBarLightMode(false);
        mBundle = getBundleArguments();
        prepareData();

        mBtnStart = $(R.id.btn_start);
        // The fragment itself is the listener; the button's id is checked in onClick.
        mBtnStart.setOnClickListener(this);
        FrameLayout.LayoutParams startParams = (FrameLayout.LayoutParams) mBtnStart.getLayoutParams();
        // The bottom margin is 6% of display height, for example 120 px on a 2000 px tall screen.
        startParams.setMargins(0, 0, 0, (int) (DeviceInfo.getDisplayHeight(context) * 0.06));
        mViewPager = $(R.id.view_pager);
        mViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        mViewPager.initIndicator();
        // The indicator's bottom margin is 15.5% of display height (310 px on a 2000 px screen)
        // plus a 9 dp top margin, with 4 dp padding between the normal and focused dot bitmaps.
        mViewPager.getIndicator()
                .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                .setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
                .setIndicatorPadding(DensityUtil2.dip2px(context, 4f))
                .setMargin(0, DensityUtil2.dip2px(context, 9f), 0, (int) (DeviceInfo.getDisplayHeight(context) * 0.155))
                .setNormalIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon_slide_nor))
                .setFocusIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon_slide_sel));
        mViewPager.getIndicator().build();
        mViewPager.setAdapter(new GuidePagerAdapter());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the start button triggers navigation; other ids are left to the base handler called
        // above.
        if (R.id.btn_start == view.getId()) {
            // The target is named by a class-name string, so renaming HomepageFragment would not
            // be caught at compile time.
            FrameworkFacade.getInstance().getEnvironment().startFragmentWithPop("com.zalbemex.ping.home.HomepageFragment", mBundle);
        }
    }

    @Override
    public Class getHostActivity() {
        return BusinessActivity.class;
    }

    /**
     * Each page view is inflated fresh, added to the container and returned as its own key. That
     * is why isViewFromObject compares identity and destroyItem removes the key cast back to a
     * View.
     */
    public class GuidePagerAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            int count = 0;
            // A null list yields zero pages instead of throwing.
            if (null != mGuideImgList) {
                count = mGuideImgList.size();
            }
            return count;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View root = View.inflate(getActivity(), R.layout.fragment_pager_guide, null);
            TextView desc = root.findViewById(R.id.tv_desc2);
            desc.setText(mGuideImgList.get(position).description);
            ImageView imghead = root.findViewById(R.id.iv_guide);

            Drawable drawable = getResources().getDrawable(mGuideImgList.get(position).imageResId);
            imghead.setImageDrawable(drawable);

            container.addView(root);
            return root;
        }
    }

    /**
     * Holds one page's description text and drawable resource id, read by position in
     * instantiateItem.
     */
    public class GuidePage {
        public String description;
        public int imageResId;

        public GuidePage(String description, int imageResId) {
            this.description = description;
            this.imageResId = imageResId;
        }
    }
}
