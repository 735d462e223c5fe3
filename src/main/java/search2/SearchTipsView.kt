/*
 * Fills a host FrameLayout with a search box whose ViewFlipper rotates through suggested words.
 * show stores the scene and listener, decides whether tips are enabled, inflates the layout and
 * calls loadTips. loadTips fetches through SearchTipsRepository and passes the list to showTips on
 * the UI scheduler. showTips adds one child per word with click and tracking bindings. Flipping
 * runs only with several words while setVisibility last reported VISIBLE, and every tap goes to
 * the WordSelectListener with the current scene type.
 */
package search2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.zalbemex.ping.commonobject.recommend.FeedTrace
import com.zalbemex.boom.R
import com.zalbemex.ping.search.model.ping_feed.search.tips.ListResponse
import com.zalbemex.ping.search.widget.search.SceneParam
import com.zalbemex.ping.search.widget.search.SearchTips
import com.r2.diablo.sdk.metalog.MetaLogManager

import click.ClickBinder
import config.CustomConfigHelper
import logging.LogUtil
import scheduler.SchedulerProvider
import search.SearchPanel
import search.WordSelectListener
import subscriber.Subscriber2

/**
 * 猜你想搜；热门搜索
 *
 */
public class SearchTipsView(private val searchView: FrameLayout) : SearchPanel {
    /** 轮询view parent */
    private var tipsFlipper: ViewFlipper? = null

    /** 轮询的数量是否大于1 */
    private var hasMultipleTips = false

    /** 配置状态：是否手动 startFlipping，stopFlipping */
    private var isVisibleToUser = false

    /** 提示文本view */
    private var hintView: TextView? = null

    private var listener: WordSelectListener? = null

    private var sceneParam: SceneParam? = null

    /**
     * Only show can clear this, for scene types 3 and 4. Once it is false, setVisibility and both
     * tracking methods return early.
     */
    private var enabled = true

    private val repository = SearchTipsRepository()

    private val searchBoxId = "search_box"

    /**
     * Types 1 through 5 are kept and anything else becomes 1. This does nothing before show has
     * stored a sceneParam.
     */
    override fun setSearchType(type: Int) {
        if (type in 1..5) {
            sceneParam?.sceneType = type
        } else {
            sceneParam?.sceneType = 1
        }
    }

    override fun setVisibility(visibility: Int) {
        // While disabled, flipping is left alone and isVisibleToUser keeps its old value.
        if (!enabled) {
            return
        }
        isVisibleToUser = (visibility == View.VISIBLE)
        tipsFlipper?.let {
            if (isVisibleToUser) {
                // A single tip never rotates, even when visible.
                if (hasMultipleTips) {
                    it.startFlipping()
                } else {
                    it.stopFlipping()
                }
            } else {
                it.stopFlipping()
            }
        }
    }

    override fun show(sceneParam: SceneParam, listenerEntrance: WordSelectListener) {
        this.sceneParam = sceneParam
        listener = listenerEntrance
        // Only scene types 3 and 4 consult the config; other types keep the current enabled value.
        if (sceneParam.sceneType == 3
                || sceneParam.sceneType == 4) {
            enabled = CustomConfigHelper.isSearchTipsEnabled()
        }
        if (enabled) {
            // The layout is inflated without attaching and then added explicitly, making it a
            // child of searchView.
            val view: View =
                    LayoutInflater.from(context).inflate(R.layout.search_view, searchView, false)
            searchView.addView(view)
            hintView = view.findViewById(R.id.search_edit_text)
            tipsFlipper = view.findViewById<ViewFlipper>(R.id.vf)?.apply {
                setOnClickListener { onFlipperClick(it) }
            }
            // This runs after tipsFlipper is assigned, because the tracking binds to that view.
            trackTopicExposure(sceneParam.topicId)
            searchView.visibility = View.VISIBLE
            loadTips()
        } else {
            searchView.visibility = View.GONE
        }
    }

    override fun getSearchSceneType(): Int {
        // Returns -1 until show has stored a scene.
        return sceneParam?.sceneType ?: -1
    }

    private fun getDefaultHint(): String {
        val sceneType: Int? = sceneParam?.sceneType
        // Scene type 5 gets one default text; every other type, including no scene at all, gets
        // the other.
        return if (sceneType == 5) {
            context.getString(R.string.search_content)
        } else {
            context.getString(R.string.search_content_game)
        }
    }

    private fun loadTips() {
        val param = sceneParam ?: return
        repository.fetchTips(param)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(object : Subscriber2<ListResponse>() {
                    // On failure the hint falls back to the default text and no words are added.
                    override fun onError(e: Throwable) {
                        LogUtil.logThrowable(e)
                        hintView?.hint = getDefaultHint()
                    }

                    override fun onNext(t: ListResponse) {
                        val result = t.data
                        val list: List<SearchTips> =
                                (result as ListResponse.Result).list
                        showTips(list)
                    }

                    override fun onCompleted() {
                    }
                })
    }

    private fun showTips(wordList: List<SearchTips>) {
        if (wordList.isEmpty()) {
            hintView?.hint = getDefaultHint()
        } else {
            hintView?.hint = ""
            val size = wordList.size
            for (i in 0 until size) {
                val tips = wordList[i]
                // pos stores the zero-based index, while tracking receives i + 1. For example, the
                // third word has pos 2 and position 3.
                tips.pos = i
                val v = View.inflate(context, R.layout.search_item_view, null)
                v.tag = tips
                val textView = v.findViewById<TextView>(R.id.tv_word)
                // Shows displayWord, or recommendWord when that is empty. onWordClick prefers the
                // opposite field for the keyword it sends.
                textView.text = tips.displayWord.ifEmpty { tips.recommendWord }
                ClickBinder.bindClick(textView) { onWordClick(tips, it) }
                sceneParam?.let { trackWordExposure(textView, it.topicId, tips, i + 1) }
                tipsFlipper?.addView(v)
            }
            if (wordList.size > 1) {
                hasMultipleTips = true
            }
            // Rotation starts here only if setVisibility has already reported VISIBLE; otherwise
            // it waits for that call.
            if (hasMultipleTips && isVisibleToUser) {
                tipsFlipper?.startFlipping()
            } else {
                tipsFlipper?.stopFlipping()
            }
        }
    }

    private fun onWordClick(word: SearchTips, view: View) {
        val recId: String = word.feedTrace?.recid ?: ""
        val keyword: String = word.recommendWord.ifEmpty { word.displayWord }
        listener?.onWordSelected(keyword, recId, getSearchSceneType())
    }

    /**
     * A tap on the flipper itself reports an empty keyword and recId along with the scene type.
     */
    private fun onFlipperClick(view: View) {
        val keyword = ""
        val recId = ""
        listener?.onWordSelected(keyword, recId, getSearchSceneType())
    }

    /**
     * Binds page and click tracking for one word view under the search box id. Both bindings carry
     * the topic id, shown keyword, one-based position, recid and scenario id, and the page binding
     * adds one extra fixed field. A missing feedTrace yields empty ids.
     */
    private fun trackWordExposure(itemView: View, topicId: String, tip: SearchTips, pos: Int) {
        if (!enabled) {
            return
        }
        val feedTrace: FeedTrace? = tip.feedTrace
        val recId: String = feedTrace?.recid ?: ""
        val sceneId: String = feedTrace?.scenarioId ?: ""
        val keyword: String = tip.displayWord.ifEmpty { tip.recommendWord }
        MetaLogManager.getInstance().bindTrackPage(itemView, searchBoxId)
                .put("spmd", "word")
                .put("a2", topicId)
                .put("keyword", keyword)
                .put("position", "$pos")
                .put("recid", recId)
                .put("scene_id", sceneId)
        MetaLogManager.getInstance().bindTrackClick(itemView, searchBoxId)
                .put("a2", topicId)
                .put("keyword", keyword)
                .put("position", "$pos")
                .put("recid", recId)
                .put("scene_id", sceneId)
    }

    /**
     * Binds click and page tracking to the flipper for the topic, and the click binding also
     * carries a fixed keyword value.
     */
    private fun trackTopicExposure(topicId: String) {
        if (!enabled) {
            return
        }
        MetaLogManager.getInstance().bindTrackClick(tipsFlipper, searchBoxId)
                .put("a2", topicId)
                .put("keyword", "unnecessary")
        MetaLogManager.getInstance().bindTrackPage(tipsFlipper, searchBoxId)
                .put("a2", topicId)
    }

    /**
     * All inflation and string lookups use the host FrameLayout's context.
     */
    private val context: Context
        get() = searchView.context
}
