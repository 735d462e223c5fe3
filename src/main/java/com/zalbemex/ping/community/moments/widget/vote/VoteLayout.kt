/*
 * Renders a moment's opinion vote, either as a left/right pair of bars or, for longer option
 * lists, through a MoreVoteView. bindMoment must run first: it resolves the child views, wires the
 * click handlers and builds the topic. Until then every view field is null and the other calls
 * change no views. After that, bindVoteOptions sets up the two-option layout and setVoteOptions
 * sets up the list layout. A vote first updates the option objects and the bars locally, then
 * submitVote sends it. On failure the change is rolled back by binding optionList again. The
 * animated button opens the post publish page, passing the topic and the chosen option built from
 * optionList.
 */
package com.zalbemex.ping.community.moments.widget.vote

import account.login.LoginHelper
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.navigation.PageNavigator
import app.ui.effect.WidthAnimator
import com.zalbemex.boom.R
import com.zalbemex.ping.community.api.MomentVoteOptionDTO
import com.zalbemex.ping.community.moments.MomentStatTracker
import com.zalbemex.ping.community.moments.calendar.OpinionMoment
import com.zalbemex.ping.community.moments.vote.model.pojo.ping_community.moment.option.VoteResponse
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.post.api.model.pojo.MomentPostVoteInfoDTO
import com.zalbemex.ping.topic.model.Topic
import com.zalbemex.ping.uikit.widget.AdaptiveLinearLayout
import com.r2.diablo.arch.component.maso.core.util.DataCallBack
import ext.DensityUtil2
import ext.dpToPx
import ext.hide
import ext.show
import kotlin.math.roundToInt

/**
 * Views come from layout_vote_view, which is inflated in the constructor but only looked up later
 * by bindViews.
 */
class VoteLayout : LinearLayout {

    private var pkLeftSmall: PKRectView? = null
    private var pkRightSmall: PKRectView? = null
    private var llPk: View? = null
    private var ivPk: View? = null
    private var llPkSmall: View? = null

    private var moreVoteView: MoreVoteView? = null
    private var pkLeft: PKRectView? = null
    private var pkRight: PKRectView? = null
    private var leftTitle: TextView? = null
    private var rightTitle: TextView? = null
    private var bibiAnimationView: BiBiAnimationTextView? = null
    private var bibiBackground: GradientDrawable? = null
    private var leftIcon: ImageView? = null
    private var rightIcon: ImageView? = null
    private var bibiLayout: LinearLayout? = null
    private var leftPercent: TextView? = null
    private var rightPercent: TextView? = null
    private var opinionMoment: OpinionMoment? = null
    private var topic: Topic? = null
    /**
     * Local copies of the two options' counts. They are loaded from the DTOs in bindVoteOptions
     * and incremented when the user votes here.
     */
    private var leftVoteNum = 0L
    private var rightVoteNum = 0L
    private var votedListener: VotedListener? = null
    private var leftOption: MomentVoteOptionDTO? = null
    private var rightOption: MomentVoteOptionDTO? = null
    /**
     * Colors start as parsed from the DTOs. Once one side is voted, the other side's color is
     * replaced with moments_not_vote_bg.
     */
    private var leftColor = 0
    private var rightColor = 0
    /**
     * Used only by the list path, where it stops a second vote from being taken.
     */
    private var isVoted = false
    /**
     * Holds the same option objects that callers pass in. Status changes made through list,
     * leftOption or rightOption are therefore visible here too.
     */
    private var optionList: MutableList<MomentVoteOptionDTO> = ArrayList()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor ends here, so the layout is inflated exactly once.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleArr: Int) : super(
        context, attrs, defStyleArr
    ) {
        initView(context, attrs, defStyleArr)
    }

    /**
     * List mode. Both pair containers are hidden, and the animated button is shown only when a
     * vote already exists.
     */
    fun setVoteOptions(list: List<MomentVoteOptionDTO>, isVote: Boolean) {
        optionList.clear()
        optionList.addAll(list)
        moreVoteView?.show()
        llPkSmall?.hide()
        llPk?.hide()
        isVoted = isVote
        if (!isVote) {
            bibiAnimationView?.hide()
        } else {
            bibiAnimationView?.show()
        }
        setupMoreVote(list)
        // Posted so that it runs later on the UI thread. It always uses moments_bibi_btn, whereas
        // the pair path colors the button with the voted side's color.
        bibiAnimationView?.post {
            bibiAnimationView?.init(context.getColor(R.color.moments_bibi_btn))
            bibiBackground?.setColor(context.getColor(R.color.moments_bibi_btn))
        }
    }


    private fun setupMoreVote(list: List<MomentVoteOptionDTO>) {
        moreVoteView?.setVoteOptions(list)
        moreVoteView?.setAnimationRate(250)
        moreVoteView?.voteListener = object : VoteClickListener {

            // Returns true on every branch. A click while already voted, or with status false,
            // does nothing else.
            override fun onVoteClick(view: View, index: Int, status: Boolean): Boolean {
                if (isVoted) return true
                if (!status) return true
                // All of the vote work sits inside runIfLoggedIn, so isVoted becomes true only if
                // that block runs.
                LoginHelper.runIfLoggedIn {
                    isVoted = true
                    if (list.size > index) {
                        val voteDto: MomentVoteOptionDTO = list[index]
                        // The change lands on the object shared with optionList, so buildVoteInfo
                        // and the failure rollback both see this option as voted.
                        voteDto.userVoteStatus = 1
                        submitVote(voteDto.momentId, voteDto.optionId)
                    }
                    // Finds the last option with status 1. If none is found, -1 is passed to
                    // notifySubViews.
                    var trueIndex = -1
                    for ((index, item) in list.withIndex()) {
                        if (item.userVoteStatus == 1L) {
                            trueIndex = index;
                        }
                    }
                    moreVoteView?.notifySubViews(view, true, true, trueIndex)
                    bibiAnimationView?.show()
                    bibiAnimationView?.post {
                        bibiAnimationView?.startAnim()
                    }
                    MomentStatTracker.trackOpinionVoteEvent(opinionMoment, true)
                }
                return true
            }
        }
    }

    /**
     * Called from bindMoment, which sets opinionMoment first. The stat calls below therefore
     * receive that moment.
     */
    private fun bindViews() {
        pkLeftSmall = findViewById(R.id.pk_left_small)
        pkRightSmall = findViewById(R.id.pk_right_small)
        llPk = findViewById(R.id.ll_pk)
        ivPk = findViewById(R.id.iv_pk)
        llPkSmall = findViewById(R.id.ll_pk_small)

        moreVoteView = findViewById(R.id.vt_more_vote)
        pkLeft = findViewById(R.id.pk_left)
        pkRight = findViewById(R.id.pk_right)
        leftTitle = findViewById(R.id.tv_left_title)
        rightTitle = findViewById(R.id.tv_right_title)
        leftIcon = findViewById(R.id.iv_left)
        rightIcon = findViewById(R.id.iv_right)
        bibiLayout = findViewById(R.id.ll_bibi)
        leftPercent = findViewById(R.id.tv_left_percent)
        rightPercent = findViewById(R.id.tv_right_percent)
        bibiAnimationView = findViewById(R.id.tv_animation_bibi)
        // This is null when the background is not a GradientDrawable, and then the setColor calls
        // become no-ops.
        bibiBackground = bibiAnimationView?.background as? GradientDrawable
        bibiLayout?.setOnClickListener {
            onBibiClick()
        }
        pkLeft?.setOnClickListener {
            onLeftClick()
        }
        MomentStatTracker.trackOpinionVoteClick(pkLeft, opinionMoment, true)
        pkRight?.setOnClickListener {
            onRightClick()
        }
        MomentStatTracker.trackOpinionVoteClick(pkRight, opinionMoment, true)

        bibiAnimationView?.setOnClickListener {
            onPublishClick()
        }
        MomentStatTracker.trackOpinionVoteShow(bibiAnimationView, opinionMoment, false)
        MomentStatTracker.trackOpinionVoteClick(bibiAnimationView, opinionMoment, false)
    }

    /**
     * Reached from bibiLayout. Unlike onPublishClick, it sends an empty MomentPostVoteInfoDTO
     * rather than the chosen option.
     */
    private fun onBibiClick() {
        LoginHelper.runIfLoggedIn {
            val bundle = Bundle()
            bundle.putInt("source", 8)
            bundle.putParcelable("topic", topic)
            val voteInfo = MomentPostVoteInfoDTO()
            bundle.putInt("source", 8)
            opinionMoment?.momentInfo?.let { bundle.putLong("moment_id", it.id) }
            bundle.putParcelable("voted_info", voteInfo)
            PageNavigator.navigateWithBundle("com.zalbemex.ping.post.publish.PostPublishFragment", bundle);
        }
    }

    /**
     * The count and status are changed before refreshBars and refreshTextColorsAndIcons, because
     * both read userVoteStatus to pick the heights, colors and icons. Example: 5 left votes become
     * 6, and a failed submit brings the count back to 5.
     */
    private fun voteLeft() {
        leftIcon?.show()
        leftVoteNum++
        leftOption?.userVoteNum = leftVoteNum
        leftOption?.userVoteStatus = 1
        refreshBars()
        refreshTextColorsAndIcons()
        bibiAnimationView?.show()
        bibiAnimationView?.init(leftColor)
        bibiBackground?.setColor(leftColor)
        bibiAnimationView?.post {
            bibiAnimationView?.startAnim()
        }
        // The vote is sent only after the view already shows it. submitVote undoes the change if
        // the request fails.
        leftOption?.let { op -> submitVote(op.momentId, op.optionId) }
        // This is true only when both sides have votes. For example, 1 left and 0 right gives
        // false.
        val hasVotes = leftVoteNum != 0L && rightVoteNum != 0L
        // Greys out the side that was not chosen. The chosen side's small bar gets 7.5dp as its
        // last argument and the other side gets 5dp, the same as in bindVoteOptions.
        rightColor = context.getColor(R.color.moments_not_vote_bg)
        pkLeftSmall?.update(
            leftColor,
            "",
            false,
            true,
            hasVotes,
            7.5f.dpToPx().toFloat()
        )
        pkRightSmall?.update(
            rightColor,
            "",
            false,
            false,
            hasVotes,
            5.0f.dpToPx().toFloat()
        )
    }

    /**
     * Mirror of voteLeft for the right option. Here the left side is greyed out, and the right bar
     * gets 7.5dp.
     */
    private fun voteRight() {
        rightIcon?.show()
        rightVoteNum++
        rightOption?.userVoteNum = rightVoteNum
        rightOption?.userVoteStatus = 1
        refreshBars()
        refreshTextColorsAndIcons()
        bibiAnimationView?.show()
        bibiAnimationView?.init(rightColor)
        bibiBackground?.setColor(rightColor)
        bibiAnimationView?.post {
            bibiAnimationView?.startAnim()
        }
        rightOption?.let { op -> submitVote(op.momentId, op.optionId) }
        val hasVotes = leftVoteNum != 0L && rightVoteNum != 0L
        leftColor = context.getColor(R.color.moments_not_vote_bg)
        pkLeftSmall?.update(
            leftColor,
            "",
            false,
            true,
            hasVotes,
            5.0f.dpToPx().toFloat()
        )
        pkRightSmall?.update(
            rightColor,
            "",
            false,
            false,
            hasVotes,
            7.5f.dpToPx().toFloat()
        )
    }

    @SuppressLint("SetTextI18n")
    fun refreshBars() {
        // Switches to the small bars: the large pair and the pk image are hidden.
        val layoutParams1 = pkLeftSmall?.layoutParams as LinearLayout.LayoutParams
        val layoutParams2 = pkRightSmall?.layoutParams as LinearLayout.LayoutParams
        llPk?.hide()
        llPkSmall?.show()
        val ivPk = findViewById<View>(R.id.iv_pk)
        ivPk.hide()
        var leftWidth = 0
        var rightWidth = 0
        var leftPct = 0
        var rightPct = 0
        // Bar widths and percentages stay 0 when there are no votes yet
        try {
            // Example: width 300, 3 left and 1 right votes gives leftWidth = 300 / 4 * 3 = 225 and
            // rightWidth = 75. With 0 votes the float division gives NaN, and toInt() turns that
            // into 0.
            leftWidth =
                (width.toFloat() / ((leftVoteNum + rightVoteNum) * 1f) * leftVoteNum).toInt()
            rightWidth =
                (width.toFloat() / ((leftVoteNum + rightVoteNum) * 1f) * rightVoteNum).toInt()
            val percent =
                leftVoteNum / ((leftVoteNum + rightVoteNum) * 1f) * 100
            try {
                // roundToInt throws on the NaN from 0 / 0, and the catch leaves both percentages
                // at 0. Otherwise rightPct is derived so the two always sum to 100: 1 of 3 votes
                // gives 33 and 67.
                leftPct = percent.roundToInt()
                rightPct = 100 - leftPct
            } catch (e: Exception) {
                e.toString()
            }
        } catch (e: Exception) {
            e.toString()
        }
        // A voted option's bar is 14dp tall. An unvoted option's bar, or a missing one, is 10dp.
        val h1 = if (leftOption != null && leftOption?.userVoteStatus == 1L)
            14.0f.dpToPx() else 10.0f.dpToPx()
        val h2 = if (rightOption != null && rightOption?.userVoteStatus == 1L)
            14.0f.dpToPx() else 10.0f.dpToPx()

        layoutParams1.height = h1
        layoutParams2.height = h2

        pkLeftSmall?.layoutParams = layoutParams1
        pkRightSmall?.layoutParams = layoutParams2
        leftTitle?.text = leftOption?.description ?: ""
        rightTitle?.text = rightOption?.description ?: ""
        // A space is put before each percentage, giving for example " 33%".
        leftPercent?.text = " $leftPct%"
        rightPercent?.text = " $rightPct%"
        // Animates each bar from its current layout width to the width computed above, over 400.
        WidthAnimator.animate(pkLeftSmall, 400, layoutParams1.width, leftWidth)
        WidthAnimator.animate(pkRightSmall, 400, layoutParams2.width, rightWidth)
    }

    /**
     * Unlike the list path, this does not check for an earlier vote. After a vote,
     * refreshTextColorsAndIcons hides the large bars that receive these clicks.
     */
    private fun onLeftClick() {
        LoginHelper.runIfLoggedIn {
            voteLeft()
        }
    }

    /**
     * Reached from the animated button. voted_info comes from optionList, so it can be null when
     * no option is voted.
     */
    private fun onPublishClick() {
        LoginHelper.runIfLoggedIn {
            val bundle = Bundle().apply {
                putInt("source", 8)
                putParcelable("topic", topic)
                putInt("source", 8)
                opinionMoment?.momentInfo?.let { putLong("moment_id", it.id) }
                putParcelable("voted_info", buildVoteInfo(optionList))
            }
            PageNavigator.navigateWithBundle("com.zalbemex.ping.post.publish.PostPublishFragment", bundle);
        }
    }

    private fun onRightClick() {
        LoginHelper.runIfLoggedIn {
            voteRight()
        }
    }

    /**
     * The voted side's title and percentage take that side's color, and everything else is grey_3.
     * The percentage copies the title's ColorStateList.
     */
    private fun refreshTextColorsAndIcons() {
        leftTitle?.setTextColor(
            if (leftOption?.userVoteStatus == 1L) leftColor else context.resources.getColor(R.color.color_text_grey_3)
        )
        leftPercent?.setTextColor(leftTitle?.textColors)
        rightTitle?.setTextColor(
            if (rightOption?.userVoteStatus == 1L) rightColor else context.resources.getColor(R.color.color_text_grey_3)
        )
        rightPercent?.setTextColor(rightTitle?.textColors)
        val hasLeftVoted = leftOption?.userVoteStatus == 1L
        val hasRightVoted = rightOption?.userVoteStatus == 1L
        // The large pair is shown only while neither side is voted. After any vote the small bars
        // are shown instead.
        if (hasLeftVoted || hasRightVoted) {
            llPk?.hide()
            llPkSmall?.show()
        } else {
            llPk?.show()
            llPkSmall?.hide()
        }
        // When neither side is voted, the icons are left as they are. The failure path hides them
        // explicitly for this reason.
        if (hasLeftVoted) {
            leftIcon?.show()
            rightIcon?.hide()
        }
        if (hasRightVoted) {
            rightIcon?.show()
            leftIcon?.hide()
        }
    }

    /**
     * Returns null when no option is voted, or when the list has fewer than two entries.
     */
    private fun buildVoteInfo(list: List<MomentVoteOptionDTO>): MomentPostVoteInfoDTO? {
        var hasVoted = false
        for (option in list) {
            if (option.userVoteStatus == 1L) {
                hasVoted = true
            }
        }
        var voteInfo: MomentPostVoteInfoDTO? = null
        if (hasVoted) {
            // With two options, the first one wins if it is voted, otherwise the second, each with
            // its own fixed color string. If both are voted, list[0] is used.
            if (list.size == 2) {
                if (list[0].userVoteStatus == 1L) {
                    voteInfo = MomentPostVoteInfoDTO()
                    voteInfo.voteOptionId = list[0].optionId
                    voteInfo.color = "#FF5E5E"
                    voteInfo.opinionText = list[0].description
                } else {
                    voteInfo = MomentPostVoteInfoDTO()
                    voteInfo.voteOptionId = list[1].optionId
                    voteInfo.color = "#00BBFF"
                    voteInfo.opinionText = list[1].description
                }
            } else if (list.size > 2) {
                voteInfo = MomentPostVoteInfoDTO()
                for (i in list.indices) {
                    if (list[i].userVoteStatus == 1L) {
                        voteInfo.voteOptionId = list[i].optionId
                        voteInfo.opinionText = list[i].description
                        voteInfo.color = "#F1C980"
                        break
                    }
                }
            }
        }
        return voteInfo
    }

    fun bindMoment(item: OpinionMoment) {
        this.opinionMoment = item
        bindViews()
        // Each side is capped at half the screen width minus 32dp. Example: a 1080px screen at 3x
        // density gives (1080 - 96) / 2 = 492.
        val maxWidth = (DensityUtil2.getScreenSize(context).x - 32f.dpToPx()) / 2
        findViewById<AdaptiveLinearLayout>(R.id.ll_left).maxWidth = maxWidth
        findViewById<AdaptiveLinearLayout>(R.id.ll_right).maxWidth = maxWidth
        // A fresh Topic is built each time. A missing moment falls back to id 0 and an empty name.
        topic = Topic()
        topic?.topicId = opinionMoment?.momentInfo?.relTopicId ?: 0
        topic?.topicName = opinionMoment?.momentInfo?.relTopicName ?: ""
    }

    /**
     * Pair mode. The list needs at least two entries: list[0] is the left option, list[1] the
     * right one, and any extra entries are kept only in optionList.
     */
    fun bindVoteOptions(list: List<MomentVoteOptionDTO>) {
        optionList.clear()
        optionList.addAll(list)
        val l = list[0]
        val r = list[1]
        moreVoteView?.hide()
        bibiAnimationView?.hide()
        ivPk?.show()
        this.leftOption = l
        this.rightOption = r
        // A null count is treated as 0.
        this.leftVoteNum = leftOption?.userVoteNum ?: 0
        this.rightVoteNum = rightOption?.userVoteNum ?: 0
        ImageUtil.load(l.votedUI, leftIcon)
        ImageUtil.load(r.votedUI, rightIcon)
        // If neither side is voted, both use votedColor. Otherwise the voted side uses votedColor
        // and the other side uses unVotedColor, though the blocks below replace that with
        // moments_not_vote_bg.
        try {
            if (leftOption?.userVoteStatus == 0L && rightOption?.userVoteStatus == 0L) {
                leftColor = Color.parseColor(l.votedColor)
                rightColor = Color.parseColor(r.votedColor)
            } else {
                leftColor =
                    if (leftOption?.userVoteStatus == 1L) Color.parseColor(l.votedColor) else Color.parseColor(
                        l.unVotedColor
                    )
                rightColor =
                    if (rightOption?.userVoteStatus == 1L) Color.parseColor(r.votedColor) else Color.parseColor(
                        r.unVotedColor
                    )
            }
        } catch (e: Exception) {
            // An unparsable color keeps the previous colors
        }
        // Both small bars start at 7.5dp. The side that was not voted drops to 5dp.
        var leftWide = 7.5f.dpToPx().toFloat()
        var rightWide = 7.5f.dpToPx().toFloat()
        if (leftOption?.userVoteStatus == 1L) {
            bibiAnimationView?.post {
                bibiAnimationView?.init(leftColor)
                bibiBackground?.setColor(leftColor)
            }
            rightColor = context.getColor(R.color.moments_not_vote_bg)
            rightWide = 5.0f.dpToPx().toFloat()
        }
        if (rightOption?.userVoteStatus == 1L) {
            bibiAnimationView?.post {
                bibiAnimationView?.init(rightColor)
                bibiBackground?.setColor(rightColor)
            }
            leftColor = context.getColor(R.color.moments_not_vote_bg)
            leftWide = 5.0f.dpToPx().toFloat()
        }
        // The bars are refreshed through post so that width is known. With no vote, the large pair
        // stays in place.
        if (leftOption?.userVoteStatus == 1L || rightOption?.userVoteStatus == 1L) {
            bibiAnimationView?.show()
            bibiAnimationView?.post {
                refreshBars()
            }
        }
        val hasVotes = leftVoteNum != 0L && rightVoteNum != 0L
        pkLeft?.setText(l.description)
        pkRight?.setText(r.description)
        // When either label wraps to two lines, both labels drop to 12 so the pair stays the same
        // size. Otherwise both use 14.
        if (pkLeft?.lineCount == 2 || pkRight?.lineCount == 2) {
            pkLeft?.setTextSize(12.0f)
            pkRight?.setTextSize(12.0f)
        } else {
            pkLeft?.setTextSize(14.0f)
            pkRight?.setTextSize(14.0f)
        }
        pkLeft?.update(
            leftColor,
            l.description,
            true,
            true,
            false,
            12.0f.dpToPx().toFloat()
        )
        pkRight?.update(
            rightColor,
            r.description,
            true,
            false,
            false,
            12.0f.dpToPx().toFloat()
        )
        pkLeftSmall?.update(
            leftColor,
            "",
            false,
            true,
            hasVotes,
            leftWide
        )
        pkRightSmall?.update(
            rightColor,
            "",
            false,
            false,
            hasVotes,
            rightWide
        )
        refreshTextColorsAndIcons()
    }

    /**
     * Only inflates the layout into this view. The views are looked up later by bindViews.
     */
    private fun initView(context: Context, attrs: AttributeSet?, defStyleArr: Int) {
        LinearLayout.inflate(
            getContext(), R.layout.layout_vote_view, this
        )
    }

    /**
     * Each call creates a new VoteModel. The callback works on whatever state this view has when
     * the result comes back.
     */
    private fun submitVote(momentId: Long, optionId: Long) {
        VoteModel().vote(momentId, optionId, object : DataCallBack<VoteResponse?> {
            // Success notifies the listener. On failure the local counts and vote status set
            // before submitting are rolled back and the options are shown again.
            override fun onCompleted(vh: VoteResponse?) {
                votedListener?.onVoted()
            }

            override fun onFailed(code: Int, msg: String?) {
                // The option is found again by its moment and option ids. The method returns if
                // the list has since been rebound without that option.
                val option = optionList.firstOrNull {
                    it.momentId == momentId && it.optionId == optionId
                } ?: return
                option.userVoteStatus = 0L
                if (option === leftOption || option === rightOption) {
                    // Undoes the optimistic increment. A null count is treated as 1, which gives
                    // 0.
                    option.userVoteNum = (option.userVoteNum ?: 1L) - 1
                    // Both icons are hidden because refreshTextColorsAndIcons leaves them
                    // unchanged when no side is voted.
                    leftIcon?.hide()
                    rightIcon?.hide()
                    // A copy is passed because bindVoteOptions and setVoteOptions clear optionList
                    // before adding the new list. Passing optionList itself would empty it.
                    bindVoteOptions(optionList.toList())
                } else {
                    // In list mode, passing false resets isVoted and hides the animated button.
                    // The counts are not touched here.
                    setVoteOptions(optionList.toList(), false)
                }
            }
        })
    }

    fun setVotedListener(votedListener: VotedListener?) {
        this.votedListener = votedListener
    }

    /**
     * onVoted is called only after a vote is submitted successfully, never on failure.
     */
    interface VotedListener {
        fun onVoted()
    }

}
