/*
 * Fragment for the location detail page. It resolves a scene id and a PoiInfo from its arguments
 * in onCreate and builds tracking data from the city and POI name. In initView it sizes a
 * status-bar spacer, sets the title and back action, then hosts a single PowerPageLocalFragment in
 * a ViewPager2. The child is handed the resolved scene id and PoiInfo, so onCreate must run before
 * the pager creates it.
 */
package com.zalbemex.boom.powerpage.local.second

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalbemex.boom.location.PoiInfo
import com.zalbemex.boom.powerpage.databinding.FragmentPowerPageLocalSecondBinding
import com.zalbemex.boom.powerpage.local.PowerPageLocalFragment
import com.zalbemex.boom.powerpage.local.second.viewmodel.PowerPageLocalSecondViewModel
import com.zalbemex.ping.mvvm.base.BaseMvvmFragment
import com.r2.diablo.arch.library.base.util.DisplayUtil
import com.r2.diablo.sdk.tracker.annotation.PageName
import com.r2.diablo.sdk.tracker.TrackItem

/**
 * 同城页面, 使用ViewPager2实现
 */
@PageName("lbs_detail")
class PowerPageLocalSecondFragment :
    BaseMvvmFragment<FragmentPowerPageLocalSecondBinding, PowerPageLocalSecondViewModel>() {
    /**
     * Stays 1 unless a "sceneId" argument is given, matching the getInt default below.
     */
    private var mSceneType: Int = 1
    private var mPoiInfo: PoiInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSceneType = bundleArguments.getInt("sceneId", 1)
        mPoiInfo = bundleArguments.getParcelable("poi_info")
        // Without a parcelable poi_info, a PoiInfo is built from the separate extras, which a link
        // gives as strings. Missing strings become "" and missing coordinates 0f, so mPoiInfo is
        // non-null from here on.
        if (mPoiInfo == null) {
            mPoiInfo = PoiInfo().apply {
                poiName = bundleArguments.getString("poiName") ?: ""
                city = bundleArguments.getString("city") ?: ""
                longitude = bundleArguments.getString("longitude")?.toFloatOrNull() ?: 0f
                latitude = bundleArguments.getString("latitude")?.toFloatOrNull() ?: 0f
            }
        }
    }

    /**
     * City and poiName may be "" when the PoiInfo was built from missing extras.
     */
    override fun getTrackItem(): TrackItem {
        return TrackItem("lbs_detail").apply {
            put("city", mPoiInfo?.city)
            put("poiName", mPoiInfo?.poiName)
        }
    }

    override fun initView() {
        super.initView()
        initStatusView()
        initTitle()
        initViewPager()
    }

    private fun initStatusView() {
        // The spacer matches the status bar height so the title row sits below the status bar.
        mBinding.spaceView.layoutParams.height = DisplayUtil.getStatusBarHeight(context?.resources)
    }

    private fun initTitle() {
        mPoiInfo?.let {
            mBinding.tvTitle.text = it.poiName
        }
        mBinding.ivBack.setOnClickListener {
            onActivityBackPressed()
        }
    }

    private fun initViewPager() {
        // Passing this fragment ties the child fragment's lifecycle to this one.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                return 1
            }

            override fun createFragment(position: Int): Fragment {
                val fragment = PowerPageLocalFragment().apply {
                    // Uses the same keys this fragment reads, so the child gets the resolved
                    // PoiInfo even when it was built from separate extras.
                    bundleArguments.putInt("sceneId", mSceneType)
                    bundleArguments.putParcelable("poi_info", mPoiInfo)
                }
                return fragment
            }
        }
        mBinding.viewPager.apply {
            // Swiping is off, and with only one page the pager always stays on item 0.
            isUserInputEnabled = false
            currentItem = 0
        }
    }

}
