/*
 * Tracks one-shot page states (load complete, first view, exit) for the Fragment or Activity this
 * observer is bound to, driven by DiabloGundamxObserver callbacks. onCreate captures the page
 * arguments, then onForeground and notifyPageLoadComplete both funnel into tryPageView, so the
 * page counts as viewed only once loading has finished and the owner is in the foreground,
 * whichever happens last. onDestroy records exit only after a view was recorded. The boolean flags
 * guard each stage so repeated callbacks do not repeat it.
 */
package com.zalbemex.boom.powerpage

import android.os.SystemClock
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity
import com.r2.diablo.arch.componnent.gundamx.core.BaseBizActivity
import com.r2.diablo.arch.componnent.gundamx.core.BaseBizFragment
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment
import com.r2.diablo.arch.componnent.gundamx.core.DiabloGundamxObserver
import com.r2.diablo.arch.componnent.gundamx.core.PageBundleWrapper

class PowerPageObserver : DiabloGundamxObserver() {

    /**
     * Set once in onCreate; stays null when unbound, or when the owner is neither a Fragment under
     * a BaseFragment root nor a BaseActivity.
     */
    private var mBundleArgument: PageBundleWrapper? = null

    /**
     * 页面加载开始时间
     */
    private var mPageLoadStartTime: Long = 0
    /**
     * 页面完全加载完成
     */
    private var mLoadComplete: Boolean = false

    /**
     * Refreshed on every tryPageView call with a non-empty page name, even before loading
     * completes or the owner is foreground.
     */
    private var mVisibleTime: Long = 0
    /**
     * 页面 onPageStart 是否已经触发，防止重复发
     */
    private var mPageViewDone = false
    /**
     * 页面第一次触达到PageStart时间
     */
    private var mPageViewStartTime: Long = 0
    /**
     * 页面 onPageEnd 是否已经触发，防止重复发
     */
    private var mPageExitDone: Boolean = false
    /**
     * 页面是否已经展现
     */
    private var mPageAppeared: Boolean = false

    /**
     * Cleared by whichever of load complete or load failure is reported first; after that neither
     * path changes it.
     */
    private var needStatAfterLoadPage: Boolean = true // 页面加载后的埋点发送

    /**
     * 上个页面的spm
     */
    private var mSpmPre: String? = null

    private var mSpmUrl: String? = null

    override fun getBizName(): String {
        // Uses the runtime class, so a subclass reports its own fully qualified name.
        return this::class.java.name
    }

    override fun onCreate() {
        // 初始化数据
        mBundleArgument = pageBundleWrapper
    }

    override fun onStart() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onForeground() {
        tryPageView()
    }

    override fun onBackground() {
        tryPageTime()
    }

    override fun onStopped() {

    }

    override fun onDestroy() {
        tryPageExit()
    }

    override fun notifyPageLoadComplete() {
        loadComplete()
    }

    /**
     * 页面加载失败的通知
     */
    override fun notifyPageLoadFailed(code: String?, message: String?) {
        pageFailStat(code, message)
    }

    private fun tryPageExit() {
        // Requires a recorded view first; a second onDestroy finds mPageExitDone set and does
        // nothing.
        if (mPageViewDone && !mPageExitDone) {
            mPageExitDone = true
            val curPageName = pageName
            if (curPageName.isNotEmpty()) {
            }
        }
    }

    /**
     * 页面加载完成
     */
    private fun loadComplete() {
        // Later completion notifications skip this block, so mLoadComplete cannot trigger
        // tryPageView twice.
        if (!mLoadComplete) {
            mLoadComplete = true
            tryPageView()
        }

        if (needStatAfterLoadPage) {
            needStatAfterLoadPage = false
        }
    }


    /**
     * 页面加载失败
     *
     * @param errorCode
     * @param errorMessage
     */
    private fun pageFailStat(errorCode: String? = null, errorMessage: String? = null) {
        if (needStatAfterLoadPage) {
            needStatAfterLoadPage = false
        }
    }


    private fun tryPageView() {
        val curPageName = pageName
        if (curPageName.isEmpty()) {
            return
        }

        mVisibleTime = SystemClock.uptimeMillis()
        if (mLoadComplete && isOwnerForeground) {
            // The start time is kept from the first qualifying call, while mPageAppeared is set
            // again on every qualifying call.
            if (!mPageViewDone) {
                mPageViewDone = true
                mPageViewStartTime = SystemClock.uptimeMillis()
            }
            mPageAppeared = true
        }
    }

    private fun tryPageTime() {
        val curPageName = pageName
        if (curPageName.isEmpty()) {
            return
        }
    }

    /**
     * Copies the owner's pageParams into a new map, replacing null values with an empty string,
     * e.g. {"id": null} becomes {"id": ""}; the Fragment owner is checked before the Activity, and
     * null means no params were found.
     */
    private fun getPageViewExtArgs(): Map<String, Any>? {
        if (lifecycleOwner is BaseBizFragment) {
            val jsonObject: JSONObject? =
                (this.lifecycleOwner as BaseBizFragment).pageParams
            jsonObject?.let {
                val newMap = mutableMapOf<String, Any>()
                it.map { entry -> newMap.put(entry.key, entry.value ?: "")}
                return newMap
            }
        }

        if (lifecycleOwner is BaseBizActivity) {
            val jsonObject: JSONObject? =
                (this.lifecycleOwner as BaseBizActivity).pageParams
            jsonObject?.let {
                val newMap = mutableMapOf<String, Any>()
                it.map { entry -> newMap.put(entry.key, entry.value ?: "")}
                return newMap
            }
        }

        return null
    }

    /**
     * 从最顶层的父Fragment或Activity的Intent中获取页面参数
     */
    private val pageBundleWrapper: PageBundleWrapper?
        get() {
            // Without a binding there is no lifecycleOwner to read, so no arguments are returned.
            if (!isBinding) {
                return null
            }
            if (lifecycleOwner is Fragment) {
                var fragment = lifecycleOwner as Fragment
                // Climbs to the topmost parent so nested child fragments share the root fragment's
                // arguments.
                while (fragment.parentFragment != null) {
                    fragment = fragment.parentFragment!!
                }
                // A root that is not a BaseFragment falls through to the Activity check below.
                if (fragment is BaseFragment) {
                    return (fragment as BaseFragment).bundleWrapper
                }
            }
            if (lifecycleOwner is BaseActivity) {
                val wrapper = PageBundleWrapper()
                // Builds a fresh wrapper on each read around the Intent extras.
                wrapper.setBundle((lifecycleOwner as BaseActivity).intent.extras)
                return wrapper
            }
            return null
        }

    /**
     * 当前页面是否处于前台
     */
    private val isOwnerForeground: Boolean
        get() {
            if (!isBinding) {
                return false
            }
            // Fragment foreground state is checked before the Activity's; any other owner type
            // counts as not foreground.
            if (lifecycleOwner is BaseFragment) {
                return (lifecycleOwner as BaseFragment).isForeground
            }
            return if (lifecycleOwner is BaseActivity) {
                (lifecycleOwner as BaseActivity).isForeground
            } else false
        }

    private fun generateCurrentSpm(pageName:String?):String{
        // For pageName "home" this gives "bibi.home.0.0"; a null name gives "bibi.0.0.0".
        return "bibi." + (pageName?:"0") + ".0.0"
    }



}
