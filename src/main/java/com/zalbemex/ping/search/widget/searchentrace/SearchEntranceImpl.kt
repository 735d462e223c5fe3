/*
 * Shows a search box inside a host FrameLayout and rotates suggested words through a ViewFlipper.
 * init uses the scene type and a dynamic switch to decide whether the box appears. When it does,
 * init inflates the layout, binds tracking and requests the word list through SearchEntranceModel,
 * handling the response on the UI thread. setViews adds one flipper child per word. Rotation runs
 * only while the box is visible and more than one word is loaded, and both setViews and
 * onSearchVisibilityChanged check that. Taps on the flipper or on a word go to the listener with
 * the current scene type.
 */
package com.zalbemex.ping.search.widget.searchentrace

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.vellatia.commonlibrary.stat.log.L
import com.vellatia.commonlibrary.util.rx.RTClickHelper
import scheduler.SchedulerProvider
import com.zalbemex.ping.business.base.PingDynamicSwitch
import com.zalbemex.boom.R
import com.zalbemex.ping.search.model.ping_feed.search.tips.ListResponse
import com.zalbemex.ping.search.widget.search.ISearchEntrance
import com.zalbemex.ping.search.widget.search.SceneParam
import com.zalbemex.ping.search.widget.search.SearchEntranceClickListener
import com.zalbemex.ping.search.widget.search.SearchTips
import com.r2.diablo.sdk.metalog.MetaLog

import rx.Subscriber

/**
 * 容器入口
 * 使用ViewFlipper轮播提示词
 */
class SearchEntranceImpl(private val mSearchView: FrameLayout) : ISearchEntrance {
    private var mViewFlipper: ViewFlipper? = null
    private var mVisible: Boolean = false//当前的可见状态
    private var mNeedRoll: Boolean = false//有则2个以上的tips，则需要滚动
    private var mListenerEntrance: SearchEntranceClickListener? = null//点击监听器
    private var mTvSearchContent: TextView? = null //输入框
    private var mSceneParam: SceneParam? = null
    /**
     * When false, init skips inflation and the word request, and the visibility and tracking
     * methods do nothing.
     */
    private var mEnableSearchView = true
    private val mModel: SearchEntranceModel = SearchEntranceModel()

    private val SPMC = "search_box"


    /**
     * 初始化
     */
    override fun init(sceneParam: SceneParam, listenerEntrance: SearchEntranceClickListener) {
        this.mSceneParam = sceneParam
        this.mListenerEntrance = listenerEntrance
        // 场景3、4下搜索框是否显示由动态开关控制
        if (sceneParam.sceneType == 3 || sceneParam.sceneType == 4) {
            mEnableSearchView = PingDynamicSwitch.enableSearch()
        }
        if (mEnableSearchView) {
            val layoutInflater = LayoutInflater.from(getContext())
            // The view is inflated with attachToRoot false and then added explicitly, so its
            // layout params are generated for the FrameLayout parent.
            val view = layoutInflater.inflate(R.layout.search_view, mSearchView, false)
            mSearchView.addView(view)
            mTvSearchContent = view.findViewById(R.id.search_edit_text)
            mViewFlipper = view.findViewById(R.id.vf)
            // A tap on the flipper itself, rather than on a word's text, sends an empty word and
            // an empty recId together with the current scene type.
            mViewFlipper?.setOnClickListener {
                mListenerEntrance?.onClick("", "", getSearchSceneType())
            }
            // Tracking is bound only after mViewFlipper is found, because both logs attach to that
            // view.
            trackSearchLog(sceneParam.topicId)
            mSearchView.visibility = View.VISIBLE
            // The request starts last, after the text view and flipper exist, because its result
            // writes into both.
            getWordList()
        } else {
            mSearchView.visibility = View.GONE
        }
    }

    /**
     * 监听界面的可见性
     */
    override fun onSearchVisibilityChanged(visibility: Int) {
        if (mEnableSearchView) {
            // Only View.VISIBLE counts as visible, so INVISIBLE and GONE both stop flipping.
            // setViews also reads this flag, so a response that arrives while the box is hidden
            // adds words without starting rotation.
            mVisible = (visibility == View.VISIBLE)
            if (mViewFlipper != null) {
                if (mVisible) {
                    //可见且有多个tips时才滚动
                    if (mNeedRoll) {
                        mViewFlipper!!.startFlipping()
                    } else {
                        mViewFlipper!!.stopFlipping()
                    }
                } else {
                    mViewFlipper!!.stopFlipping()
                }
            }
        }
    }

    /**
     * 获取当前的场景（调用前需确保已执行init）
     * */
    override fun getSearchSceneType(): Int {
        // Returns -1 if init has not run yet.
        return mSceneParam?.sceneType ?: -1
    }

    /**
     * 更新场景，超出范围时使用场景1
     * */
    override fun setSearchSceneType(type: Int) {
        // Before init, mSceneParam is null and nothing is stored. A new type affects later click
        // callbacks and getHint, but the tips already loaded are not requested again.
        if (1 > type || 5 < type) {
            mSceneParam?.sceneType = 1
        } else {
            mSceneParam?.sceneType = type
        }
    }

    /**
     * 加载获取热词等
     */
    private fun getWordList() {
        mSceneParam?.let {
            // The model already subscribes on IO. observeOn moves onNext and onError to the UI
            // thread, which both need because they touch views.
            mModel.getSearchWordList(it).subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(object : Subscriber<ListResponse>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        //错误状态下，使用默认提示词
                        L.e(e)
                        mTvSearchContent?.hint = getHint()
                    }

                    override fun onNext(t: ListResponse) {
                        val list = t.data.list
                        setViews(list)
                    }
                })
        }
    }

    /**
     * 初始化数据
     */
    private fun setViews(wordList: List<SearchTips>) {
        // An empty list falls back to the default hint, the same as a failed request.
        if (wordList.isNotEmpty()) {
            // The hint is cleared so it does not show beneath the rotating words.
            mTvSearchContent?.hint = ""
            val viewNum = wordList.size
            for (i in 0 until viewNum) {
                val word = wordList[i]
                // pos is stored zero-based on the tip, while the logged position is one-based. For
                // example, the third word has pos 2 and logs position 3.
                word.pos = i
                val view: View = View.inflate(getContext(), R.layout.search_item_view, null)
                view.tag = word
                val tvWord = view.findViewById<TextView>(R.id.tv_word)
                // The shown text prefers displayWord and uses recommendWord only when displayWord
                // is empty. The click handler below reverses this preference and sends
                // recommendWord when it is present, so a tip that has both shows one text and
                // searches with the other.
                val showWord = if (word.displayWord.isEmpty()) word.recommendWord else word.displayWord
                tvWord.text = showWord
                RTClickHelper.addOnceClickListener(tvWord) {
                    val recId = word.feedTrace?.recid ?: ""
                    val recommendWord = word.recommendWord
                    val realWord = if (recommendWord.isEmpty()) word.displayWord else recommendWord
                    mListenerEntrance?.onClick(realWord, recId, getSearchSceneType())
                }
                mSceneParam?.let {
                    trackItemViewLog(tvWord, it.topicId, word, i + 1)
                }
                mViewFlipper?.addView(view)
            }
            // Two or more words enable rotation, and a single word stays static.
            if (wordList.size > 1) {
                mNeedRoll = true
            }
            // Flipping starts here only if the box is already visible. Otherwise
            // onSearchVisibilityChanged starts it when the box becomes visible.
            if (mNeedRoll && mVisible) {
                mViewFlipper?.startFlipping()
            } else {
                mViewFlipper?.stopFlipping()
            }
        } else {
            mTvSearchContent?.hint = getHint()
        }
    }

    private fun trackSearchLog(topicId: String) {
        if (mEnableSearchView) {
            // Both logs are bound once to the flipper during init and carry the topic id as a2.
            MetaLog.get().trackClick(mViewFlipper, SPMC).put("a2", topicId).put("keyword", "unnecessary")
            MetaLog.get().trackExpose(mViewFlipper, SPMC).put("a2", topicId)
        }
    }

    private fun trackItemViewLog(itemView: View, topicId: String, tip: SearchTips, pos: Int) {
        if (mEnableSearchView) {
            val recId = tip.feedTrace?.recid ?: ""
            val sceneId = tip.feedTrace?.scenarioId ?: ""
            // Logs the same text the user sees, with pos already made one-based by setViews.
            val word = if (tip.displayWord.isEmpty()) tip.recommendWord else tip.displayWord
            MetaLog.get().trackExpose(itemView, SPMC).put("spmd", "word").put("a2", topicId).put("keyword", word).put("position", pos.toString()).put("recid", recId).put("scene_id", sceneId)
            MetaLog.get().trackClick(itemView, SPMC).put("a2", topicId).put("keyword", word).put("position", pos.toString()).put("recid", recId).put("scene_id", sceneId)
        }
    }

    private fun getContext(): Context {
        return mSearchView.context
    }

    private fun getHint(): String {
        // Scene 5 uses search_content. Every other scene, and a missing scene param, uses
        // search_content_game.
        return if (mSceneParam?.sceneType == 5) {
            getContext().getString(R.string.search_content)
        } else {
            getContext().getString(R.string.search_content_game)
        }
    }
}
