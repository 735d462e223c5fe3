/*
 * Shows up to four game score rings in a line-breaking layout. Each ring is a Lottie animation
 * that plays up to score divided by fullScore, with the score's name below it. Tapping a ring
 * opens a score dialog, and binding a ring sends a show event. The delegate remembers the last
 * full list and rebuilds the adapter only when that list changes or the container has no adapter.
 * ScoreAdapter inflates new item views or reuses old ones, and uses the Lottie view's tag to track
 * playback across reuse.
 */
package gamedetail.adapter

import android.animation.Animator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.norrirel.uikit.widget.NGLineBreakLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabScoreItem
import com.zalbemex.ping.gamedetail.dialog.GameScoreDialog
import com.zalbemex.ping.gamedetail.pojo.GameScoreInfo
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView
import game.detail.AspectRatioUtils
import messagebox.item.MsgItem
import stat.EventTracker

class GameScoreDelegate : BaseItemDelegate<MsgItem>() {

    /**
     * These fields belong to the delegate instance, so each item it binds overwrites them.
     */
    private var scoreContainer: NGLineBreakLayout? = null
    private var scores: List<GameScoreInfo>? = null

    override val layoutId: Int
        get() = R.layout.layout_game_score

    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: MsgItem) {
        if (item !is GameTabScoreItem) {
            return
        }
        scoreContainer = helper.getView(R.id.lb_score_container)
        // The != check compares the lists with equals, so an equal list that already has an
        // adapter skips the rebuild and its animations are not restarted.
        if (scores != item.gameScoreListInfo?.gameScoreInfoList || scoreContainer?.getAdapter() == null) {
            scores = item.gameScoreListInfo?.gameScoreInfoList
            // 最多展示 4 项，scores 保留完整列表用于比较
            var shownScores = scores
            if (shownScores != null && shownScores.size > 4) {
                // subList is a view of the first four entries; the full list stays in scores for
                // the next comparison.
                shownScores = shownScores.subList(0, 4)
            }
            val id = item.gameScoreListInfo?.gameId
            // A null list sets a null adapter, which empties the container.
            val scoreAdapter = if (shownScores != null) ScoreAdapter(context, shownScores, id!!) else null
            scoreContainer?.setAdapter(scoreAdapter)
        }
    }

    private class ScoreAdapter(
        private var context: Context,
        private var scores: List<GameScoreInfo>,
        private val gameId: Int
    ) :
        BaseAdapter() {
        override fun getCount(): Int {
            return scores.size
        }

        override fun getItem(position: Int): GameScoreInfo? {
            return scores[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var co = convertView
            // hasConverView is false for a freshly inflated view and true for a reused one.
            val hasConverView: Boolean =
                    if (co == null) {
                        co = LayoutInflater.from(context).inflate(R.layout.layout_game_score_item, null)
                false
            } else {
                true
            }
            val lt = co.findViewById<RTLottieAnimationView>(R.id.lt_score)
            val nameTv = co.findViewById<TextView>(R.id.tv_name)
            val scoreInfo = getItem(position)
            if (scoreInfo != null) {
                // toFloat makes the division floating-point; for example, a score of 8 out of 10
                // gives 0.8.
                val progress = scoreInfo.score / scoreInfo.fullScore.toFloat()
                lt?.let {
                    it.setAnimation("lottie/game_area_score.json")
                    // The cap sits just above the ratio, 0.805 for 0.8, and the reuse branch jumps
                    // to the same value, so both paths end on the same frame.
                    it.setMaxProgress(progress + 0.005f)

                    // A reused view with a null tag is either unplayed or its animation has
                    // already started, so it jumps to the final frame. A new view, or one whose
                    // tag is still 1, plays the animation.
                    if (hasConverView && it.tag == null) {
                        it.pauseAnimation()
                        it.cancelAnimation()
                        it.progress = progress + 0.005f
                    } else {
                        it.playAnimation()
                        // Tag 1 marks a requested play that has not started yet; onAnimationStart
                        // clears it.
                        it.tag = 1
                        // Old listeners are cleared so a reused view does not build up listeners
                        // from earlier bindings.
                        it.removeAllAnimatorListeners()
                        it.addAnimatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                               it.tag = null
                            }

                            override fun onAnimationEnd(animation: Animator) {
                               it.pauseAnimation()
                            }

                            override fun onAnimationCancel(animation: Animator) {

                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }
                        })
                    }
                }
                nameTv?.text = scoreInfo.name
                // The dialog gets the shown list of at most four entries, the tapped position and
                // the game id.
                co.setOnClickListener {
                    val dialog = GameScoreDialog(context)
                    dialog.showDialog(scores, position, gameId)
                }

                //展示上报
                EventTracker
                    .event("game_score_show")
                    .category("game")
                    .itemType("game_id")
                    .itemId(gameId.toString())
                    .put("from", scoreInfo.name)
                    .put("result", AspectRatioUtils.scaledRatio(scoreInfo.score, scoreInfo.fullScore).toString())
                    .commit()
            }
            // When getItem returns null, the view is returned without being bound.
            return co
        }
    }
}
