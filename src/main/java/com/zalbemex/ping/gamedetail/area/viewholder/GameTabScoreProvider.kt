/*
 * Binds the game score row of a multi-type list by filling a line-break layout with up to four
 * score cells through a nested BaseAdapter. Each cell plays a Lottie gauge up to its score ratio
 * and shows the name. Clicking a cell opens GameScoreDialog, and each bind logs a game_score_show
 * event.
 */
package com.zalbemex.ping.gamedetail.area.viewholder

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.norrirel.uikit.widget.NGLineBreakLayout
import com.vellatia.commonlibrary.stat.aclog.AcLog
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.gamedetail.GameFormatUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabScoreItem
import com.zalbemex.ping.gamedetail.dialog.GameScoreDialog
import com.zalbemex.ping.gamedetail.pojo.GameScoreInfo
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView

class GameTabScoreProvider : ChadLogItemProvider<MultiItemEntity>() {

    override val layoutId: Int
        get() = R.layout.layout_game_score

    override val itemViewType: Int
        get() = 1

    private var mScoreContainer: NGLineBreakLayout? = null

    /**
     * Last list bound, kept on the provider so a later convert can skip rebuilding when the data
     * is unchanged.
     */
    private var mDataScoreInfoList: List<GameScoreInfo>? = null

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item !is GameTabScoreItem) {
            return
        }

        mScoreContainer = helper.getView(R.id.lb_score_container)
        var scoreAdapter: GameScoreAdapter? = null
        // Rebuilds only when the new list no longer equals the stored one (List equality compares
        // contents) or the container has no adapter yet, so rebinding identical data does not
        // recreate the cells.
        if (mDataScoreInfoList != item.gameScoreListInfo?.gameScoreInfoList || mScoreContainer?.adapter == null) {
            mDataScoreInfoList = item.gameScoreListInfo?.gameScoreInfoList
            var list: List<GameScoreInfo>? = mDataScoreInfoList
            // A list of six scores becomes its first four, and the dialog opened from a cell also
            // receives only this shortened list.
            if (list != null && list.size > 4) {
                list = list.subList(0, 4)
            }

            val gameId = item.gameScoreListInfo?.gameId
            if (list != null) {
                scoreAdapter = GameScoreAdapter(context, list, gameId!!)
            }

            // When the info list is null, scoreAdapter stays null and null is assigned here.
            mScoreContainer?.adapter = scoreAdapter
        }

    }

    /**
     * List adapter over the capped scores. Item ids are positions, and the game id is carried only
     * for the dialog and the log event.
     */
    class GameScoreAdapter(private var mContext: Context, private var mGameScoreInfoList: List<GameScoreInfo>, private val mGameId: Int): BaseAdapter() {
        override fun getCount(): Int {
            return mGameScoreInfoList.size
        }

        override fun getItem(position: Int): GameScoreInfo {
            return mGameScoreInfoList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var view: View? = convertView
            // Separates a recycled view from a fresh inflate, because only a recycled view may
            // skip the fill animation.
            val isReUsed: Boolean
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.layout_game_score_item, null)
                isReUsed = false
            } else {
                isReUsed = true
            }
            val lottieAnimationView =
                view?.findViewById<RTLottieAnimationView>(R.id.lt_score)
            val tvName = view?.findViewById<TextView>(R.id.tv_name)
            getItem(position)?.run {
                // With a ratio of 0.8, playback is capped at 0.805.
                val percent = score / fullScore
                lottieAnimationView?.apply {
                    setAnimation("lottie/game_area_score.json")
                    setMaxProgress(percent + 0.005f)
                    // Tag 1 means playback was requested but onAnimationStart has not cleared it
                    // yet. A recycled view whose animation already started jumps straight to the
                    // final progress, while a fresh or still-pending view replays.
                    if (isReUsed && lottieAnimationView.tag == null) {
                        lottieAnimationView.pauseAnimation()
                        lottieAnimationView.cancelAnimation()
                        lottieAnimationView.progress = percent + 0.005f
                    } else {
                        lottieAnimationView.playAnimation()
                        lottieAnimationView.tag = 1
                        // Drops listeners from earlier binds so callbacks do not pile up on a
                        // recycled view.
                        lottieAnimationView.removeAllAnimatorListeners()
                        lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                lottieAnimationView.tag = null
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                lottieAnimationView.pauseAnimation()
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                    }

                }
                tvName?.text = name

                view?.setOnClickListener {
                    GameScoreDialog(mContext).showDialog(mGameScoreInfoList, position, mGameId)
                }

                // Runs on every getView call, so rebinding or scrolling back to a cell logs it
                // again.
                AcLog.newAcLogBuilder("game_score_show")
                    .addCt("game")
                    .addType("game_id")
                    .addItem(mGameId.toString())
                    .add("from",name)
                    .add("result",GameFormatUtil.getScore(score, fullScore).toString())
                    .commit()
            }
            return view
        }
    }
}
