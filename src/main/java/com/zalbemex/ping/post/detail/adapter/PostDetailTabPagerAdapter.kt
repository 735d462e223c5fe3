/*
 * Supplies one child fragment per tab of the post detail page: tab id 1 gets the recommendation
 * fragment and tab id 2 gets the comment fragment. Each fragment is loaded through the parent
 * fragment and given arguments built from the parent's post id, poster data and launch arguments.
 * The first fragment made for each tab id is kept in mFragmentMap, so that updateCommentArguments
 * can later push the poster's id and name into the comment fragment once post details are known.
 * The page count and titles come straight from the tab list.
 */
package com.zalbemex.ping.post.detail.adapter

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import app.navigation.BundleValues
import app.tabs.TabItem
import com.zalbemex.ping.post.detail.PostDetailFragment
import com.zalbemex.ping.post.detail.PostDetailTracker
import com.zalbemex.ping.post.detail.recommend.PostDetailRecommendFragment
import com.zalbemex.ping.uikit.widget.adapter.AcLogPagerAdapter
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment
import app.ui.util.BundleBuilder2

/**
 * 帖子详情Fragment 中每个子页面的适配器，主要作用是提供各个tab对应的Fragment
 *
 */
class PostDetailTabPagerAdapter(private val parentFragment: PostDetailFragment, private val tabInfoList: List<TabItem>, private val isPanel: Boolean) : AcLogPagerAdapter(parentFragment.name, parentFragment.childFragmentManager) {
    private val mFragmentMap = SparseArray<BaseFragment>()
    /**
     * Keyed by tab id (1 or 2), not by page position.
     */
    fun getFragmentMap(): SparseArray<BaseFragment> { return mFragmentMap }

    override fun getItem(position: Int): Fragment {
        var fragment: BaseFragment? = null
        // 1：推荐，2：评论
        val tabId = tabInfoList.get(position).tabId
        if (tabId == 1) {
            fragment = parentFragment.loadFragment(PostDetailRecommendFragment::class.java.getName())
            // Only the first fragment for a tab id is stored; if getItem runs again for the same
            // tab, it returns a new fragment, but the map keeps the earlier one.
            if (mFragmentMap.get(1) == null) {
                mFragmentMap.put(1, fragment)
            }
            val bundle = BundleBuilder2().putLong("post_id", parentFragment.mPostId)
                .put("content_type", PostDetailTracker.getContentType(parentFragment.mPostDetailDto))
                .create()
            fragment.setBundleArguments(bundle)
        } else if (tabId == 2) {
            fragment = parentFragment.loadFragment("com.zalbemex.ping.comment.CommentFragment")
            if (mFragmentMap.get(2) == null) {
                mFragmentMap.put(2, fragment)
            }
            // 评论Fragment 的参数
            val bundle = Bundle()
            bundle.putLong("post_id", parentFragment.mPostId)
            bundle.putLong("anchor_id", BundleValues.getLongOrZero(parentFragment.getBundleArguments(), "anchor_id"))
            bundle.putLong("biubiu_id", parentFragment.mBiuBiuId)
            bundle.putString("nick_name", parentFragment.mPostDetailDto?.userDTO?.name)
            // 保存当前的FragmentID
            bundle.putInt("fragment_id", parentFragment.hashCode())
            // 全屏页面和半屏页面创建评论Fragment 的参数不一样
            if (isPanel) {
                bundle.putLong("comment_id", BundleValues.getLongOrZero(parentFragment.getBundleArguments(), "comment_id"))
                bundle.putString("from", BundleValues.getStringParam(parentFragment.getBundleArguments(), "from"))
                bundle.putInt("type", 2)
            } else {
                bundle.putInt("type", 1)
            }
            fragment.setBundleArguments(bundle)
        }
        // Each tab must have id 1 or 2; any other id leaves fragment null, and the !! throws.
        return fragment!!
    }

    fun getTabInfo(index: Int): TabItem? {
        // An index outside the tab list gives null instead of throwing.
        return if (index >= 0 && index < tabInfoList.size) {
            tabInfoList[index]
        } else null
    }

    fun updateCommentArguments() {
        val fragment = mFragmentMap.get(2)
        if (fragment != null) { // 更新评论列表中的其他参数
            val bundle = fragment.getBundleArguments()
            // Falls back to 0 when the poster is not known yet, whereas getItem uses the parent's
            // mBiuBiuId.
            bundle.putLong("biubiu_id", parentFragment.mPostDetailDto?.userDTO?.biubiuId ?: 0L)
            bundle.putString("nick_name", parentFragment.mPostDetailDto?.userDTO?.name)
            fragment.setBundleArguments(bundle)
        }
    }

    override fun getCount(): Int {
        return tabInfoList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabInfoList[position].tabName
    }
}
