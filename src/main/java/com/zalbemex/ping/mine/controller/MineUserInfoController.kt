/*
 * Fills the header of a user's profile page from a user item: avatar, nickname, gender, counts,
 * medals, IP area, game assets, achievement cards, the polaroid strip, friend codes and a
 * horizontal ad strip. The parent fragment calls separate bind methods for each of these parts.
 * bindUserData stores the item in userData, and later click handlers, bindPolaroidZone,
 * bindFriendCodeZone and toggleAchievementShowStatus read it back, so it must run first. Nearly
 * every branch asks mParentFragment.isMainState() whether to show the owner's layout or the
 * visitor's layout. Clicks become PageNavigator navigation with bundles or query-string URLs, and
 * statistics go through MineStatistics. The achievement visibility switch flips its icon at once,
 * sends a request on the io scheduler and handles the reply on the ui scheduler.
 */
package com.zalbemex.ping.mine.controller

import app.session.SessionState
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.net.Uri
import android.os.Bundle
import android.taobao.windvane.util.ScreenUtil
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util.CountFormatter
import app.util.StringUtils2
import app.util.show
import ui.recycler.AchievementManager
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.norrirel.uikit.widget.switchlayout.AnimInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.ad.service.magarpc.dto.AdInfoDTO
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter
import com.zalbemex.ping.image.api.ImageApi
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.mine.KingKongAdapter
import com.zalbemex.ping.mine.MineFragment
import com.zalbemex.ping.mine.MineModel
import com.zalbemex.ping.mine.MineStatistics
import com.zalbemex.ping.mine.MineUnBindingGameAdapter
import com.zalbemex.boom.R
import com.zalbemex.ping.mine.api.model.ping_server.user.base.GetUserInfoByIdResponse
import com.zalbemex.ping.mine.databinding.LayoutMineUserInfoBinding
import com.zalbemex.ping.mine.edit.EditCoverManager
import com.zalbemex.ping.mine.medal.MedalDialogFragment
import com.zalbemex.ping.mine.polaroid.album.model.pojo.ping_community.polaroid.album.user.ListResponse
import com.zalbemex.ping.mine.profile.ProfileEditFragment
import com.zalbemex.ping.mine.user.data.api.service.ping_community.game.asset.user.show.AchievementServiceImpl
import com.zalbemex.ping.mine.widget.KingKongItemDecoration
import com.zalbemex.ping.mine.widget.UnBindingCardItemDecoration
import com.zalbemex.ping.mine.widget.code.FriendCode
import com.zalbemex.ping.uikit.widget.game.GameAssetsAdapter
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import com.r2.diablo.sdk.metalog.MetaLogManager
import click.ClickBinder
import sharelink.ShareLinkBuilder
import app.user.UserListItem
import scheduler.SchedulerProvider
import font.FontProvider
import kotlin.math.ceil
import ext.isGone
import account.login.LoginHelper
import imageurl.ImageUrlHelper
import ext.AnimInfoHelper
import ext.DensityUtil2
import ext.dpToPx
import ext.dpToPxFloat
import ext.hide
import ext.invisible
import login2.ResultCallback
import com.zalbemex.ping.business.base.config.ConfigService
import service.ServiceLocator
import app.navigation.PageNavigator
import ui.dialog.RTDialog

/**
 * Owns no views of its own: it only changes the views in mBinding. It also reads the fragment for
 * context and for the owner/visitor state, which can differ between calls, so each bind checks
 * that state again.
 */
class MineUserInfoController(
    private val mBinding: LayoutMineUserInfoBinding, private val mParentFragment: MineFragment
) {

    /**
     * Holds the last item passed to bindUserData and is null before that, so every reader uses
     * safe calls with fallbacks such as false, 0L or an empty list. It also serves as the local
     * copy of the data: toggleAchievementShowStatus writes showStatus into it, and bindFriendCodes
     * writes friendCodes into it.
     */
    private var userData: UserListItem? = null
    /**
     * Set on the first unbound-game bind, so the decoration and layout manager are added only
     * once. Later binds only swap the adapter, which keeps item spacing from stacking.
     */
    private var notBindingRecyclerView: RecyclerView? = null
    /**
     * Same one-time setup as notBindingRecyclerView, but for the bound game-asset list, which uses
     * an 8dp divider.
     */
    private var gameAssetsRecyclerView: RecyclerView? = null
    /**
     * Lazy so that one instance is reused. bindPolaroidZone removes and re-adds this same object,
     * which only works when the instance stays the same.
     */
    private val mPldDecoration by lazy {
        DividerItemDecoration(
            DensityUtil2.dipToPx(mParentFragment.context, 6f), true, true
        )
    }
    /**
     * Each medal row only loads item.imgUrl into iv_medal. The list is filled by bindMedals
     * through setList.
     */
    private val mMedalAdapter =
        object : BaseQuickAdapter<GetUserInfoByIdResponse.UserCertificationDTO, BaseViewHolder>(R.layout.layout_medal_item) {
            override fun convert(holder: BaseViewHolder, item: GetUserInfoByIdResponse.UserCertificationDTO) {
                ImageUtil.loadImage(item.imgUrl, holder.getView(R.id.iv_medal))
            }
        }.apply {
            // Opens the medal dialog with the clicked DTO. is_main comes from userData.isChecked
            // and uid from userData.timestamp; before bindUserData these fall back to false and
            // 0L.
            setOnItemClickListener { adapter, _, position ->
                val bundle = Bundle()
                bundle.putParcelable(
                    "data", adapter.getItem(position) as GetUserInfoByIdResponse.UserCertificationDTO
                )
                bundle.putBoolean("is_main", userData?.isChecked ?: false)
                bundle.putLong("uid", userData?.timestamp ?: 0L)
                PageNavigator.navigateWithBundle(MedalDialogFragment::class.java.name, bundle)
            }
        }
    private var kingKongAdapter: KingKongAdapter? = null

    private var bubbleShowAnimator: ObjectAnimator? = null
    private var bubbleHideAnimator: ObjectAnimator? = null
    /**
     * Runs once when the controller is built: it wires the avatar and nickname clicks, applies the
     * shared typeface to the three count views, then registers exposure tracking and sets up the
     * medal list.
     */
    init {
        with(mBinding) {
            userConcernButton.setStyle(1)
            // The avatar report is always sent. The owner goes to profile edit; a visitor gets a
            // one-image gallery of the avatar, or nothing if no userInfo has been bound yet.
            flHeadPortrait.setOnClickListener {
                MineStatistics.reportPersonalImage()
                if (mParentFragment.isMainState()) {
                    openProfileEdit()
                } else {
                    userData?.userInfo?.let {
                        showAvatarGallery(it.avatarUrl, ivHeadPortrait)
                    }
                }
            }
            // Unlike the avatar, the nickname reacts only for the owner. A visitor's tap sends no
            // report and opens nothing.
            tvNickname.setOnClickListener {
                if (mParentFragment.isMainState()) {
                    MineStatistics.reportNickName()
                    openProfileEdit()
                }
            }
            tvUserInfoConcernCount.typeface = FontProvider.getInstance().getTypeface()
            tvUserInfoFansCount.typeface = FontProvider.getInstance().getTypeface()
            tvUserInfoLikeCount.typeface = FontProvider.getInstance().getTypeface()
        }

        trackExposure()
        setupMedalList()
    }

    /**
     * 获取头像底部最大的Y坐标
     */
    fun getAvatarBottomY(): Int {
        val loc = IntArray(2)
        mBinding.ivHeadPortrait.getLocationInWindow(loc)
        return loc[1] + mBinding.ivHeadPortrait.height
    }

    /**
     * Caches the item, sets the follow button's visibility, then picks the login-info path or the
     * server-info path depending on whether the item carries userInfo.
     */
    fun bindUserData(data: UserListItem) {
        userData = data

        // The owner never sees the follow button. bindMedals later reads this button's visibility
        // to choose its margin, so this must run before bindUserInfo.
        if (mParentFragment.isMainState()) {
            mBinding.userConcernButton.hide()
        } else {
            mBinding.userConcernButton.show()
        }

        val userinfo = data.userInfo
        // With no server userInfo, the header falls back to locally stored login data in
        // bindLoginUser.
        if (userinfo == null) {
            bindLoginUser(data)
        } else {
            bindUserInfo(userinfo, data)
        }
    }

    /**
     * Does anything only when data.isChecked is true; otherwise every view keeps whatever the
     * previous bind left.
     */
    fun bindLoginUser(data: UserListItem) {
        if (data.isChecked) {
            if (LoginHelper.isLoggedIn()) {
                // Relies on getUserInfo returning non-null whenever isLoggedIn() is true; a null
                // here throws.
                val loginInfo = LoginHelper.getUserInfo()!!
                ImageUtil.loadAvatarWithPlaceholder(
                    loginInfo.avatarUrl, mBinding.ivHeadPortrait, R.drawable.avatar_default_login_round
                )

                // A gender of 0 hides the icon, 1 loads the male drawable, and any other non-zero
                // value loads the other drawable.
                if (loginInfo.gender != 0) {
                    mBinding.ivGender.show()
                    ImageUtil.loadImage(
                        ImageUrlHelper.getResourceUri(if (loginInfo.gender == 1) R.drawable.icon_mine_gender_male else R.drawable.icon_mine_gender_womale),
                        mBinding.ivGender
                    )
                } else {
                    mBinding.ivGender.hide()
                }

                val nickname = loginInfo.nickName
                // Names longer than 10 characters are cut to 10 and get "..." added. A
                // 12-character name becomes 10 characters plus "...", while a name of exactly 10
                // characters stays as it is.
                mBinding.tvNickname.text = if (nickname.length > 10) {
                    nickname.substring(0, 10) + "..."
                } else {
                    nickname
                }
            } else {
                // The logged-out state resets the view: default avatar, empty nickname, three "0"
                // counts and a hidden medal row. The logged-in branch above leaves the counts
                // untouched.
                ImageUtil.loadAvatar(
                    ImageUrlHelper.getResourceUri(R.drawable.avatar_default_login_round), mBinding.ivHeadPortrait
                )
                mBinding.ivGender.hide()
                mBinding.tvNickname.text = ""
                mBinding.tvUserInfoConcernCount.text = "0"
                mBinding.tvUserInfoFansCount.text = "0"
                mBinding.tvUserInfoLikeCount.text = "0"
                mBinding.flMedalAll.hide()
            }
        }
    }

    /**
     * Fills the header from the server DTO and re-sets all click listeners on each call, so the
     * listeners always capture the latest userinfo.
     */
    fun bindUserInfo(userinfo: GetUserInfoByIdResponse.UserInfoDTO, data: UserListItem) {
        ImageUtil.loadAvatar(userinfo.avatarUrl, mBinding.ivHeadPortrait)
        // gender is converted with toInt() and follows the same 0 / 1 / other mapping as
        // bindLoginUser.
        if (userinfo.gender.toInt() != 0) {
            mBinding.ivGender.show()
            ImageUtil.loadImage(
                ImageUrlHelper.getResourceUri(if (userinfo.gender.toInt() == 1) R.drawable.icon_mine_gender_male else R.drawable.icon_mine_gender_womale),
                mBinding.ivGender
            )
        } else {
            mBinding.ivGender.hide()
        }

        mBinding.tvNickname.text = userinfo.nickName
        mBinding.tvUserInfoConcernCount.text = CountFormatter.format(userinfo.userStats.followCount)
        mBinding.tvUserInfoFansCount.text = CountFormatter.format(userinfo.userStats.fansCount)
        // The like count is liked plus collected, so 120 likes and 30 collections show as
        // CountFormatter.format(150). The "+N" bubble animates only when increasedCount is above
        // 0, and it is hidden otherwise.
        userinfo.userStats?.userInteractionStat?.let { userInteractionStatDTO ->
            mBinding.tvUserInfoLikeCount.text =
                CountFormatter.format(userInteractionStatDTO.likedCount + userInteractionStatDTO.collectedCount)
            if (userInteractionStatDTO.increasedCount > 0L) {
                mBinding.bubbleViewLike.setText("+" + userInteractionStatDTO.increasedCount.toString())
                playLikeBubbleAnimation()
            } else {
                mBinding.bubbleViewLike.hide()
            }
        }

        // Tab index 0 opens the following list and 1 opens the fans list. The report also records
        // whether the viewer is the owner.
        mBinding.flConcernCount.setOnClickListener {
            MineStatistics.reportFollowings(mParentFragment.isMainState())
            openRelationList(userinfo, 0)
        }

        mBinding.flFansCount.setOnClickListener {
            MineStatistics.reportFans(mParentFragment.isMainState())
            openRelationList(userinfo, 1)
        }

        // Must come after the follow-button visibility set in bindUserData, because the medal
        // margin depends on it.
        bindMedals(userinfo.userCertifications, data)

        // 已登录且是本人主页时，把主页返回的展示开关同步到本地登录信息
        if (LoginHelper.isLoggedIn() && data.isChecked) {
            // Copies the server's display switches into the cached login info and saves it.
            // showMyCircle takes its value from showLikePost, while the other three keep matching
            // names.
            LoginHelper.getUserInfo()?.run {
                showMyGame = userinfo.showMyGame.toInt()
                showMyGroup = userinfo.showMyGroup.toInt()
                showMyStanding = userinfo.showMyStandings.toInt()
                showMyCircle = userinfo.showLikePost.toInt()
                LoginHelper.updateLoginInfo(this)
            }
        }

        // The user ID string resource is a format pattern filled with userinfo.id.
        mBinding.tvUserId.text = mBinding.tvUserId.context.resources.getString(R.string.mine_user_info_user_id)
            .format(userinfo.id)
        val ipAddress = userinfo.ipAddress
        // The IP row appears only when ipAddress exists and its showStatus equals 1L; any other
        // value hides it.
        if (ipAddress != null && ipAddress.showStatus == 1L) {
            mBinding.tvIp.show()
            mBinding.tvIp.text =
                mBinding.tvUserId.context.resources.getString(R.string.mine_user_info_user_ip)
                    .format(userinfo.ipAddress.ipArea)
        } else {
            mBinding.tvIp.hide()
        }

        // Without a game-asset summary, bindGameAsset is skipped and those cards keep their
        // previous state.
        userinfo.userGameAssetPersonalSummary?.let {
            bindGameAsset(it, userinfo.id.toString())
        }
    }

    /**
     * A null or empty list hides the whole medal row. Otherwise the right margin is 16dp when the
     * follow button is gone, or 110dp when it is shown. The cast requires flMedalAll's parent to
     * be a LinearLayout.
     */
    fun bindMedals(list: List<GetUserInfoByIdResponse.UserCertificationDTO>?, data: UserListItem) {
        if (list.isNullOrEmpty()) {
            mBinding.flMedalAll.hide()
        } else {
            mBinding.flMedalAll.show()
            val rightMargin = if (mBinding.userConcernButton.isGone()) 16.dpToPx() else 110.dpToPx()
            (mBinding.flMedalAll.layoutParams as LinearLayout.LayoutParams).rightMargin = rightMargin
            mMedalAdapter.setList(list)
        }
    }

    /**
     * 绑定拍立得数据
     */
    fun bindPolaroidZone(total: Int, data: List<ListResponse.PolaroidAlbumInfoDTO>) {
        // Shows the zone first, then decides the friend-code block from the bound game's
        // bindingStatus. A missing link anywhere in that chain counts as false.
        mBinding.polaroidZone.show()
        bindFriendCodeZone(userData?.userInfo?.userGameAssetPersonalSummary?.userGameAssetInfoDTO?.bindingStatus ?: false)
        mBinding.tvMyPolaroid.text = if (mParentFragment.isMainState()) {
            mParentFragment.requireContext().getString(R.string.mine_polaroid_title)
        } else {
            mParentFragment.requireContext().getString(R.string.mine_polaroid_title_for_other)
        }
        // The count badge shows only when total is above 0, and it is bold and selected when
        // shown.
        if (total > 0) {
            mBinding.tvMyPolaroidCount.show()
            mBinding.tvMyPolaroidCount.text = total.toString()
            mBinding.tvMyPolaroidCount.isSelected = true
            mBinding.tvMyPolaroidCount.paint.isFakeBoldText = true
        } else {
            mBinding.tvMyPolaroidCount.hide()
        }
        // A fresh header is inflated on every call. Tapping it opens the moment album with empty
        // album and moment IDs.
        val emptyHeaderView = LayoutInflater.from(mParentFragment.context)
            .inflate(R.layout.layout_polaroid_empty_header, null)
        emptyHeaderView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        emptyHeaderView.setOnClickListener {
            openMomentAlbum("", "")
        }
        // A new adapter is built on every call, with the header at index 0 and laid out
        // horizontally.
        val adapter = MyPolaroidAdapter(mParentFragment.isMainState())
        adapter.addHeaderView(emptyHeaderView, 0, LinearLayout.HORIZONTAL)
        // A visitor viewing a user with no polaroids loses the whole zone, even though it was
        // shown above. The owner still gets the list, with only the header when data is empty.
        if (data.isEmpty() && !mParentFragment.isMainState()) {
            mBinding.polaroidZone.hide()
        } else {
            mBinding.llAllPolaroid.show()
            mBinding.llAllPolaroid.setOnClickListener {
                // Adds userId, taken from userData.timestamp, to the page URL that
                // getAllPolaroidUrl returns.
                var uri = Uri.parse(getAllPolaroidUrl()).buildUpon()
                uri.appendQueryParameter("userId", userData?.timestamp?.toString())
                PageNavigator.openPageByName(uri.build().toString())
            }
            mBinding.rvPolaroid.show()
            mBinding.rvPolaroid.adapter = adapter
            mBinding.rvPolaroid.layoutManager = LinearLayoutManager(
                mParentFragment.context, LinearLayoutManager.HORIZONTAL, false
            )
            // Removing before adding keeps repeated calls from stacking the 6dp spacing. This
            // relies on mPldDecoration being the same lazy instance each time.
            mBinding.rvPolaroid.removeItemDecoration(mPldDecoration)
            mBinding.rvPolaroid.addItemDecoration(mPldDecoration)
            adapter.setList(data)
            adapter.setOnItemClickListener(PolaroidItemClickListener(adapter, this))
        }
    }

    /**
     * 读取动态配置中的全部拍立得地址，未配置时使用默认的H5页面
     */
    fun getAllPolaroidUrl(): String {
        val config = DynamicConfigCenter.getInstance().getJSONObject("moment_common_config")
        var url: String? = ""
        if (config != null && config.has("allPolaroidUrl")) {
            url = config.getString("allPolaroidUrl")
        }
        if (url.isNullOrEmpty()) {
            return "https://" + ServiceLocator.get(ConfigService::class.java).getConfigValue("h5Host") +
                "/public/def/myalbum.html?&ui_fullscreen=true"
        }
        return url
    }

    /**
     * Always sends postId "0" and pageFrom "momentList". Empty albumId and momentId come from the
     * polaroid header tap.
     */
    fun openMomentAlbum(albumId: String, momentId: String) {
        val builder: Uri.Builder = Uri.parse(ShareLinkBuilder.momentListUrl).buildUpon()
        builder.appendQueryParameter("albumId", albumId)
        builder.appendQueryParameter("momentId", momentId)
        builder.appendQueryParameter("postId", "0")
        builder.appendQueryParameter("pageFrom", "momentList")
        PageNavigator.openPageByName(builder.build().toString())
    }

    fun hidePolaroidZone() {
        mBinding.polaroidZone.hide()
    }

    /**
     * Reads the stored flag (default true) and the login info's isVerified before posting. The
     * bubble is set invisible rather than gone so it keeps a measured width for the posted block.
     */
    fun showNotBindingBubble() {
        val showBubbleView =
            DiablobaseLocalStorage.getInstance().getBool("is_show_not_binding_bubble_view", true)
        val isVerified = LoginHelper.getUserInfo()?.isVerified ?: false
        mBinding.bubbleView.invisible()
        mBinding.bubbleView.post {
            val context = mBinding.llNotBinding.context
            val showBubbleLeft = mBinding.llNotBinding.width / 2

            val dw = mBinding.bubbleView.width

            // If half the bubble width plus 8dp is wider than half of llNotBinding, the excess
            // becomes the left margin. For example, a container width of 200 gives a half of 100;
            // a bubble width of 240 gives 120 plus 8dp (24px at density 3) = 144, so leftMargin is
            // 44. Otherwise the margin is left unchanged.
            var margin = (dw / 2).toFloat()
            margin += DensityUtil2.dipToPxFloat(context, 8f)
            val layoutParams = mBinding.bubbleView.layoutParams as ConstraintLayout.LayoutParams
            if (margin > showBubbleLeft) {
                val leftMargin = margin - showBubbleLeft
                layoutParams.leftMargin = leftMargin.toInt()
            }
            mBinding.bubbleView.layoutParams = layoutParams
            // The bubble stays visible only while the stored flag is still true and the user is
            // not verified.
            if (showBubbleView && !isVerified) {
                mBinding.bubbleView.show()
            } else {
                mBinding.bubbleView.hide()
            }
        }
    }

    /**
     * Navigates by the fragment's class name string, passing uid, nick_name and the chosen tab
     * index.
     */
    fun openRelationList(
        userinfo: GetUserInfoByIdResponse.UserInfoDTO, tabIndex: Int
    ) {
        val bundle = Bundle()
        bundle.putLong("uid", userinfo.id)
        bundle.putString("nick_name", userinfo.nickName)
        bundle.putInt("tab_index", tabIndex)
        PageNavigator.navigateWithBundle(
            "com.zalbemex.ping.relation.RelationListFragment", bundle
        )
    }


    /**
     * Shown only when the status is being turned on and the stored flag is still true. "Don't
     * show" stores false, so every later call returns early.
     */
    fun showChangeShowStatusDialog(userPageShowStatus: Boolean) {
        if (!userPageShowStatus) {
            return
        }
        val show = DiablobaseLocalStorage.getInstance().getBool(MineModel.SHOW_ACHIEVEMENT_DIALOG_KEY, true)
        if (!show) {
            return
        }
        // context!! requires the fragment to be attached when this runs.
        val context = mParentFragment.context
        RTDialog.DialogBuilder(context).setMessageWithGravity(
            context!!.getString(R.string.change_achievement_show_status_title), Gravity.CENTER
        ).setSuppressDismissCallback(true)
            .setNegativeButtonRes(R.string.change_achievement_show_status_dont_show) { dialog, which ->
                DiablobaseLocalStorage.getInstance().put(MineModel.SHOW_ACHIEVEMENT_DIALOG_KEY, false)
                dialog.dismiss()
            }
            .setPositiveButtonRes(R.string.change_achievement_show_status_ok) { dialog, which ->
                dialog.dismiss()
            }.createAndShow()
    }

    /**
     * Re-wires the three achievement cards and the eye icons on every call, then takes the unbound
     * branch or the bound branch. It ends by showing llNotBinding only if one of the three
     * achievement cards stayed visible.
     */
    fun bindGameAsset(
        userGameAssetPersonalSummary: GetUserInfoByIdResponse.UserGameAssetPersonalSummaryDTO, biuId: String
    ) {
        val userGameAssetInfoDTO = userGameAssetPersonalSummary.userGameAssetInfoDTO
        mBinding.clNotBindingAchievement.setOnClickListener {
            onNotBindingAchievementClick()
        }
        mBinding.clBindingNotMineAchievement.setOnClickListener {
            onBindingNotMineAchievementClick()
        }
        mBinding.clBindingMineAchievement.setOnClickListener {
            onBindingMineAchievementClick()
        }
        // The eye icons that switch achievement visibility exist only for the owner.
        if (mParentFragment.isMainState()) {
            mBinding.ivBindingNotMineHide.show()
            mBinding.ivShow.show()
        } else {
            mBinding.ivBindingNotMineHide.hide()
            mBinding.ivShow.hide()
        }
        mBinding.ivBindingNotMineHide.setOnClickListener {
            toggleAchievementShowStatus()
        }
        mBinding.ivShow.setOnClickListener {
            toggleAchievementShowStatus()
        }
        // Built by appending each platform type's digits in list order, so types 2 then 1 give
        // "21". It is passed to buildAchievementUrl and openGameAssetList.
        var platformOrder = ""
        // A null info DTO skips all of the following, so every card keeps its earlier visibility.
        if (userGameAssetInfoDTO != null) {
            if (!userGameAssetInfoDTO.bindingStatus) {
                // Only the owner sees the bind prompt and the list of platforms still to bind; a
                // visitor gets all of these cards hidden.
                if (mParentFragment.isMainState()) {
                    showNotBindingBubble()
                    mBinding.clNotBindingAchievement.show()
                    mBinding.tvNotBinding.text =
                        mBinding.tvNotBinding.context.getString(R.string.mine_not_binding_acheivement_tips)
                    mBinding.layoutNotBindingGame.flQuestion.setOnClickListener {
                        onAchievementQuestionClick()
                    }
                    mBinding.layoutNotBindingGame.clNotBindingGame.show()
                    mBinding.layoutBindingGame.clBindingGame.hide()

                    // A new adapter is built per bind, while the RecyclerView setup below happens
                    // once. The cast assumes the default item animator, and disabling change
                    // animations turns off the cross-fade when items update.
                    val adapter = MineUnBindingGameAdapter()
                    if (notBindingRecyclerView == null) {
                        notBindingRecyclerView = mBinding.layoutNotBindingGame.rvNotBindingGame
                        notBindingRecyclerView?.run {
                            addItemDecoration(UnBindingCardItemDecoration())
                            layoutManager = LinearLayoutManager(
                                this.context, LinearLayoutManager.HORIZONTAL, false
                            )
                            (this.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                                false
                        }
                    }
                    notBindingRecyclerView?.adapter = adapter
                    // Reports the platform name under binding_game, then opens that platform's
                    // jumpUrl.
                    adapter.setOnItemClickListener { _, view, position ->
                        val arg = mutableMapOf<String, String>()
                        arg["ac_item"] =
                            getPlatformName(adapter.data[position].platformType)
                        MineStatistics.reportEvent(
                            "binding_game", null, arg
                        )
                        PageNavigator.openPageByName(
                            adapter.data[position].jumpUrl
                        )
                    }
                    adapter.setList(userGameAssetInfoDTO.unBindingPlatformList)
                    for (platform in userGameAssetInfoDTO.userPlatformList) {
                        platformOrder += platform.platformType
                    }
                } else {
                    mBinding.bubbleView.hide()
                    mBinding.clNotBindingAchievement.hide()
                    mBinding.layoutNotBindingGame.clNotBindingGame.hide()
                    mBinding.layoutBindingGame.clBindingGame.hide()
                }
                // In the unbound state, neither bound-achievement card is shown, for the owner or
                // for a visitor.
                mBinding.clBindingMineAchievement.hide()
                mBinding.clBindingNotMineAchievement.hide()
            } else {
                mBinding.clNotBindingAchievement.hide()
                mBinding.layoutNotBindingGame.clNotBindingGame.hide()
                mBinding.layoutBindingGame.clBindingGame.show()

                val context = mBinding.layoutBindingGame.tvBindingTitle.context
                val userGameAssetAchievementDTO = userGameAssetInfoDTO.userGameAssetAchievement

                // The owner's login info is marked verified here. showNotBindingBubble reads that
                // same isVerified flag to decide whether the bubble stays visible.
                if (mParentFragment.isMainState()) {
                    if (LoginHelper.isLoggedIn()) {
                        val loginInfo = LoginHelper.getUserInfo()
                        loginInfo?.isVerified = true
                        LoginHelper.updateLoginInfo(loginInfo)
                    }
                    mBinding.clBindingNotMineAchievement.hide()
                    // An achievement that has an icon uses the icon card, with the eye shown for
                    // the owner. One without an icon uses the text-only card.
                    if (userGameAssetAchievementDTO != null) {
                        showNotBindingBubble()
                        // The asset text gets a leading space before it is shown next to the name.
                        val showTime = " " + userGameAssetAchievementDTO.achievementAsset
                        if (userGameAssetAchievementDTO.achievementIcon.isNotEmpty()) {
                            mBinding.clBindingMineAchievement.hide()
                            mBinding.clBindingNotMineAchievement.show()
                            mBinding.ivBindingNotMineShow.show()
                            ImageUtil.loadImage(userGameAssetAchievementDTO.achievementIcon, mBinding.ivBindingNotMine)
                            mBinding.tvBindingNotMine.text = userGameAssetAchievementDTO.achievementName
                            mBinding.tvBindingNotMineTime.text = showTime
                        } else {
                            mBinding.clBindingMineAchievement.show()
                            mBinding.clBindingNotMineAchievement.hide()
                            mBinding.tvBindingMine.text = userGameAssetAchievementDTO.achievementName
                            mBinding.tvBindingMineTime.text = showTime
                        }
                    } else {
                        // When bound but with no achievement, the not-binding card is reused with
                        // a different tip. onNotBindingAchievementClick compares this exact text
                        // to decide where a tap goes.
                        mBinding.clNotBindingAchievement.show()
                        mBinding.tvNotBinding.text =
                            mBinding.tvNotBinding.context.getString(R.string.mine_binding_no_achievement_tips)
                        mBinding.clBindingNotMineAchievement.hide()
                        mBinding.clBindingMineAchievement.hide()
                        mBinding.bubbleView.hide()
                    }
                } else {
                    // 他人的个人资料页
                    mBinding.clBindingMineAchievement.hide()
                    // A visitor sees the achievement only when showStatus is true, and both eye
                    // icons are hidden. A hidden or missing achievement also hides the bubble.
                    if (userGameAssetAchievementDTO != null) {
                        if (userGameAssetAchievementDTO.showStatus) {
                            val showTime = " " + userGameAssetAchievementDTO.achievementAsset
                            if (userGameAssetAchievementDTO.achievementIcon.isNotEmpty()) {
                                mBinding.clBindingNotMineAchievement.show()
                                mBinding.ivBindingNotMineShow.hide()
                                showNotBindingBubble()
                                ImageUtil.loadImage(userGameAssetAchievementDTO.achievementIcon, mBinding.ivBindingNotMine)
                                mBinding.tvBindingNotMine.text = userGameAssetAchievementDTO.achievementName
                                mBinding.tvBindingNotMineTime.text = showTime
                            } else {
                                showNotBindingBubble()
                                mBinding.clBindingMineAchievement.show()
                                mBinding.clBindingNotMineAchievement.hide()
                                mBinding.ivBindingMineShow.hide()
                                mBinding.tvBindingMine.text = userGameAssetAchievementDTO.achievementName
                                mBinding.tvBindingMineTime.text = showTime
                            }
                        } else {
                            mBinding.clBindingNotMineAchievement.hide()
                            mBinding.bubbleView.hide()
                        }
                    } else {
                        mBinding.clBindingNotMineAchievement.hide()
                        mBinding.bubbleView.hide()
                    }
                }

                mBinding.layoutBindingGame.tvBindingTitle.text = if (mParentFragment.isMainState()) {
                    context.getString(R.string.mine_not_binding_game_title)
                } else {
                    context.getString(R.string.not_mine_not_binding_game_title)
                }
                mBinding.layoutBindingGame.flQuestion.setOnClickListener {
                    onPersonalGameQuestionClick()
                }
                // Stays 0 when the user has no platforms; otherwise it is the first platform's
                // type. Both card clicks below open the list with it.
                var jumpPlatform: Int = 0

                val adapter = GameAssetsAdapter(com.zalbemex.boom.R.layout.layout_big_game_assets_item)
                // One-time setup with an 8dp divider and a horizontal layout, mirroring the
                // unbound list.
                if (gameAssetsRecyclerView == null) {
                    gameAssetsRecyclerView = mBinding.layoutBindingGame.rvGameAssets
                    gameAssetsRecyclerView?.run {
                        addItemDecoration(
                            DividerItemDecoration(
                                DensityUtil2.dipToPx(context, 8f), false, false
                            )
                        )
                        layoutManager = LinearLayoutManager(
                            context, LinearLayoutManager.HORIZONTAL, false
                        )
                        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    }
                }
                gameAssetsRecyclerView?.adapter = adapter

                for (platform in userGameAssetInfoDTO.userPlatformList) {
                    platformOrder += platform.platformType
                }

                if (userGameAssetInfoDTO.userPlatformList.isNotEmpty()) {
                    jumpPlatform = userGameAssetInfoDTO.userPlatformList[0].platformType
                }

                // Reports personal_game with the platform name, then opens the achievement list
                // focused on the clicked platform.
                adapter.setOnItemClickListener { _, view, position ->

                    if (adapter.data.isNotEmpty()) {
                        val args = mutableMapOf<String, String>()
                        args["ac_item"] = getPlatformName(adapter.data[position].platformType)
                        MineStatistics.reportEvent(
                            "personal_game", null, args
                        )

                        PageNavigator.openPageByName(
                            buildAchievementUrl(
                                mParentFragment.isMainState(),
                                biuId,
                                adapter.data[position].platformType,
                                platformOrder
                            )
                        )
                    }
                }
                adapter.setList(userGameAssetInfoDTO.userPlatformList)

                val userPlatformAssetSummaryDTO = userGameAssetPersonalSummary.userPlatformAssetSummary
                // Parses platformValue, using "" when the summary is absent. At 100000 or more it
                // rounds up in tenths of ten thousand: 123456 gives ceil(123.456) = 124, then
                // 12.4, shown as "12.4" with the ten-thousand label. Below that it rounds up to a
                // whole number, so 99.2 shows "100".
                val money =
                    StringUtils2.parseDouble((userPlatformAssetSummaryDTO?.platformValue ?: ""))
                val moneyShow = when {
                    money >= 100000 -> {
                        mBinding.layoutBindingGame.tvMoneyTips.text =
                            context.getString(R.string.mine_game_ten_thounds_money_tips)
                        String.format("%.1f", ceil(money / 1000) / 10)
                    }

                    else -> {
                        mBinding.layoutBindingGame.tvMoneyTips.text = context.getString(R.string.mine_game_money)
                        ceil(money).toInt().toString()
                    }
                }
                // Play time uses the same threshold. 150000 hours gives ceil(150) / 10 = "15.0"
                // with the ten-thousand label, and 1234.56 prints with one decimal as "1234.6".
                val time =
                    StringUtils2.parseDouble(userPlatformAssetSummaryDTO?.playtimeHour ?: "")

                val timeShow = when {
                    time >= 100000 -> {
                        mBinding.layoutBindingGame.tvTimeTips.text =
                            context.getString(R.string.mine_game_ten_thounds_hour_tips)
                        String.format("%.1f", ceil(time / 1000) / 10)
                    }

                    else -> {
                        mBinding.layoutBindingGame.tvTimeTips.text =
                            context.getString(R.string.mine_game_hour)
                        String.format("%.1f", time)
                    }
                }
                // Sums the four trophy counts, using 0 when absent. Above 10000 the total is shown
                // in ten-thousands with 万, so 12345 gives "1.2". Above 1000 it is shown in
                // thousands with 千, so 1500 gives "1.5". Exactly 10000 takes the thousands branch
                // and shows "10.0", and exactly 1000 shows "1000".
                val trophiesDTO = userPlatformAssetSummaryDTO?.earnedTrophiesDTO
                val total = (trophiesDTO?.run {
                    bronze + gold + platinum + silver
                } ?: 0L).toInt()
                if (total > 10000) {
                    mBinding.layoutBindingGame.tvTotal.text = String.format("%.1f", total / 10000.0f)
                    mBinding.layoutBindingGame.tvTotalSuffix.text = "万"
                    mBinding.layoutBindingGame.tvTotalSuffix.show()
                } else if (total > 1000) {
                    mBinding.layoutBindingGame.tvTotal.text = String.format("%.1f", total / 1000.0f)
                    mBinding.layoutBindingGame.tvTotalSuffix.text = "千"
                    mBinding.layoutBindingGame.tvTotalSuffix.show()
                } else {
                    mBinding.layoutBindingGame.tvTotal.text = total.toString()
                    mBinding.layoutBindingGame.tvTotalSuffix.hide()
                }
                mBinding.layoutBindingGame.tvMoney.text = moneyShow
                mBinding.layoutBindingGame.tvAmount.text = (userPlatformAssetSummaryDTO?.gameNum ?: 0L).toString()
                mBinding.layoutBindingGame.tvTime.text = timeShow
                mBinding.layoutBindingGame.tvBronze.text = (trophiesDTO?.bronze ?: 0L).toString()
                mBinding.layoutBindingGame.tvGold.text = (trophiesDTO?.gold ?: 0L).toString()
                mBinding.layoutBindingGame.tvPlatinum.text = (trophiesDTO?.platinum ?: 0L).toString()
                mBinding.layoutBindingGame.tvSilver.text = (trophiesDTO?.silver ?: 0L).toString()
                mBinding.layoutBindingGame.tvMoney.typeface = FontProvider.getInstance().getTypeface()
                mBinding.layoutBindingGame.tvAmount.typeface = FontProvider.getInstance().getTypeface()
                mBinding.layoutBindingGame.tvTime.typeface = FontProvider.getInstance().getTypeface()
                mBinding.layoutBindingGame.tvTotal.typeface = FontProvider.getInstance().getTypeface()

                // The whole card and the "all" link open the same URL. They differ only in the
                // ac_item value they report.
                mBinding.layoutBindingGame.clBindingGame.setOnClickListener {
                    openGameAssetList(biuId, jumpPlatform, platformOrder, "other")
                }

                mBinding.layoutBindingGame.llAll.setOnClickListener {
                    openGameAssetList(biuId, jumpPlatform, platformOrder, "all")
                }
            }

            // Runs after both branches, so the container hides only when all three achievement
            // cards ended up gone.
            if (mBinding.clNotBindingAchievement.isGone() && mBinding.clBindingNotMineAchievement.isGone() && mBinding.clBindingMineAchievement.isGone()) {
                mBinding.llNotBinding.hide()
            } else {
                mBinding.llNotBinding.show()
            }
            // Sets the eye icons to match the server's showStatus whenever an achievement exists.
            userGameAssetInfoDTO.userGameAssetAchievement?.let {
                updateShowStatusIcon(it.showStatus)
            }
        }
    }

    /**
     * Both eye icons always show the same drawable: open when true, hide when false.
     */
    fun updateShowStatusIcon(changeToStatus: Boolean) {
        if (changeToStatus) {
            mBinding.ivBindingNotMineHide.setImageResource(R.drawable.mygame_icon_open)
            mBinding.ivShow.setImageResource(R.drawable.mygame_icon_open)
        } else {
            mBinding.ivBindingNotMineHide.setImageResource(R.drawable.mygame_icon_hide)
            mBinding.ivShow.setImageResource(R.drawable.mygame_icon_hide)
        }
    }

    /**
     * The base URL comes from the achievement config. Visitors get is_guest and p_user_id added.
     * For example, a visitor with biuId "42", type 2 and order "21" gives
     * base?is_guest=true&p_user_id=42&platform_type=2&platform_order=21.
     */
    fun buildAchievementUrl(
        isMain: Boolean, biuId: String, platformType: Int, platformOrder: String
    ): String {
        val builder = Uri.parse(AchievementManager.config.getAchievementListIfEmpty()).buildUpon()
        if (!isMain) {
            builder.appendQueryParameter("is_guest", "true")
            builder.appendQueryParameter("p_user_id", biuId)
        }
        builder.appendQueryParameter("platform_type", platformType.toString())
        builder.appendQueryParameter("platform_order", platformOrder)
        return builder.build().toString()
    }

    /**
     * Passes the follow state to the button and registers its click and exposure reports under
     * user_info/follow with an empty bundle.
     */
    fun bindFollowData(data: SessionState) {
        mBinding.userConcernButton.setData(data)
        mBinding.userConcernButton.reportClick("user_info", "follow", Bundle.EMPTY)
        mBinding.userConcernButton.reportExposure("user_info", "follow", Bundle.EMPTY)
    }

    /**
     * Routing depends on the card's current text. The bound-but-no-achievement tip goes to
     * settings, and any other text starts the bind flow, so both places must use the same string
     * resource.
     */
    private fun onNotBindingAchievementClick() {
        if (mBinding.tvNotBinding.text.toString() == mBinding.tvNotBinding.context.getString(R.string.mine_binding_no_achievement_tips)) {
            PageNavigator.openPageByName(AchievementManager.config.getAchievementSettingIfEmpty())
        } else {
            onBindAchievementClick()
        }
    }

    /**
     * Visitors' taps do nothing; the owner goes to the achievement settings page.
     */
    private fun onBindingNotMineAchievementClick() {
        if (mParentFragment.isMainState()) {
            PageNavigator.openPageByName(AchievementManager.config.getAchievementSettingIfEmpty())
        }
    }

    private fun onBindingMineAchievementClick() {
        if (mParentFragment.isMainState()) {
            PageNavigator.openPageByName(AchievementManager.config.getAchievementSettingIfEmpty())
        }
    }

    /**
     * Same help page as onPersonalGameQuestionClick, but reported under binding_game.
     */
    private fun onAchievementQuestionClick() {
        val args = mutableMapOf<String, String>()
        args["ac_item"] = "question"
        MineStatistics.reportEvent(
            "binding_game", null, args
        )
        PageNavigator.openPageByName(AchievementManager.config.getAchievementHelpIfEmpty())
    }

    private fun onPersonalGameQuestionClick() {
        val args = mutableMapOf<String, String>()
        args["ac_item"] = "question"
        MineStatistics.reportEvent(
            "personal_game", null, args
        )
        PageNavigator.openPageByName(AchievementManager.config.getAchievementHelpIfEmpty())
    }

    /**
     * The bind page opens only through LoginHelper.runIfLoggedIn.
     */
    fun onBindAchievementClick() {
        LoginHelper.runIfLoggedIn {
            PageNavigator.openPageByName(AchievementManager.config.getAchievementBindIfEmpty())
        }
    }

    /**
     * Type 2 maps to "PSN" and 3 to "Switch"; every other value, including unknown ones, reports
     * as "Steam".
     */
    fun getPlatformName(platformType: Int): String {
        return when (platformType) {
            2 -> "PSN"
            3 -> "Switch"
            else -> "Steam"
        }
    }

    /**
     * Reports personal_game with the given acItem, then opens the achievement URL for that
     * platform.
     */
    fun openGameAssetList(
        biuId: String, platformType: Int, platformOrder: String, acItem: String
    ) {
        val args = mutableMapOf<String, String>()
        args["ac_item"] = acItem
        MineStatistics.reportEvent(
            "personal_game", null, args
        )
        PageNavigator.openPageByName(
            buildAchievementUrl(
                mParentFragment.isMainState(), biuId, platformType, platformOrder
            )
        )
    }


    /**
     * With no cached achievement, the current status defaults to true. The icon flips immediately
     * in every case, but the request and the write-back to userData happen only when an
     * achievement exists. On error the icon reverts and a failure dialog appears.
     */
    fun toggleAchievementShowStatus() {
        MetaLogManager.getInstance().sendClickForSpm(
            "game_achievement", "switch", LinkedHashMap()
        )
        val showStatus = userData?.userInfo?.userGameAssetPersonalSummary?.userGameAssetInfoDTO?.userGameAssetAchievement?.showStatus ?: true
        val newShowStatus = !showStatus
        updateShowStatusIcon(newShowStatus)
        val achievement = userData?.userInfo?.userGameAssetPersonalSummary?.userGameAssetInfoDTO?.userGameAssetAchievement
        achievement?.let {
            val id = it.achievementTargetId
            // The explanatory dialog appears only when switching to visible, and only until the
            // user picks "don't show".
            showChangeShowStatusDialog(newShowStatus)
            changeAchievementShowStatus(newShowStatus, id, object : ResultCallback<Boolean> {
                override fun onSuccess(t: Boolean) {
                    updateShowStatusIcon(newShowStatus)
                    userData?.userInfo?.userGameAssetPersonalSummary?.userGameAssetInfoDTO?.userGameAssetAchievement?.showStatus = newShowStatus
                }

                override fun onError(code: String, message: String) {
                    updateShowStatusIcon(!newShowStatus)
                    val context = mParentFragment.context
                    RTDialog.DialogBuilder(context).setMessageWithGravity(
                        context!!.getString(R.string.change_achievement_show_status_fail_title),
                        Gravity.CENTER
                    ).setSuppressDismissCallback(true)
                        .setPositiveButtonRes(R.string.change_achievement_show_status_ok) { dialog, which ->
                            dialog.dismiss()
                        }.createAndShow()
                }
            })
        }
    }

    /**
     * Subscribes on io and delivers on ui. A false chooseResult calls onError with empty code and
     * message, and a thrown error passes its message, or "" if there is none.
     */
    fun changeAchievementShowStatus(
        userPageShowStatus: Boolean, achievementId: Long, callback: ResultCallback<Boolean>
    ) {
        MasoXObservableWrapper.observeNetFirst(
            AchievementServiceImpl.INSTANCE.choose(
                userPageShowStatus, achievementId
            )
        ).subscribeOn(SchedulerProvider.get().io()).observeOn(SchedulerProvider.get().ui())
            .subscribe({
                if (it.data.chooseResult) {
                    callback.onSuccess(true)
                } else {
                    callback.onError("", "")
                }
            }, {
                callback.onError("", it.message ?: "")
            })
    }

    /**
     * Returns early when the zone should not show, which also skips the edit-button wiring at the
     * end. The owner needs a non-empty friend-code list. A visitor needs at least one code with
     * both bindingStatus and isExist set to true.
     */
    fun bindFriendCodeZone(isShow: Boolean) {

        if (!isShow) { //如果没有绑定卡片不展示区域
            mBinding.layoutMyFriendCode.root.hide()
            return
        } else {
            if (mParentFragment.isMainState()) {
                if (userData?.userInfo?.friendCodes?.isNotEmpty() != true) {
                    mBinding.layoutMyFriendCode.root.hide()
                    return
                }
            } else { //判别好友码绑定情况
                var isAppearFriendCodeZone = false
                var count = 0

                userData?.userInfo?.friendCodes?.apply {
                    forEach {
                        if (it.bindingStatus == true && it.isExist == true) {
                            isAppearFriendCodeZone = true
                            count++
                        }
                    }
                }
                // Two or more usable codes show the expand control, and exactly one hides it.
                if (count > 1) {
                    mBinding.layoutMyFriendCode.llExpand.show()
                } else {
                    mBinding.layoutMyFriendCode.llExpand.hide()
                }

                if (isAppearFriendCodeZone != true) {
                    mBinding.layoutMyFriendCode.root.hide()
                    return
                }
            }

            // The trophy row shows if any code with gamePlatformType 2 is bound. getPlatformName
            // maps that same type to "PSN".
            var trophyAble = false
            userData?.userInfo?.friendCodes?.let {
                it.forEach {
                    if (it.gamePlatformType == 2 && it.bindingStatus == true) {
                        trophyAble = true
                    }
                }
            }
            if (trophyAble) {
                mBinding.layoutBindingGame.llTrophy.show()
            } else {
                mBinding.layoutBindingGame.llTrophy.hide()
            }

            mBinding.layoutMyFriendCode.tvFriendCodeTitle.context.apply {
                mBinding.layoutMyFriendCode.tvFriendCodeTitle.text =
                    getString(if (mParentFragment.isMainState()) R.string.my_friend_code_title else R.string.my_friend_code_title_2)
            }
            mBinding.layoutMyFriendCode.root.show()
            // An empty list is passed when userData has no codes. The last argument tells the
            // layout whether it is the owner's view.
            mBinding.layoutMyFriendCode.expandLayout.setData(
                mBinding.layoutMyFriendCode.friendCodeFirstView,
                mBinding.layoutMyFriendCode.llExpand,
                userData?.userInfo?.friendCodes ?: ArrayList(),
                mParentFragment.isMainState()
            )
        }

        // Only the owner gets the edit actions, each with its touch area enlarged by 8dp.
        if (mParentFragment.isMainState()) {
            DensityUtil2.expandTouchArea(mBinding.layoutMyFriendCode.ivEdit, 8.dpToPxFloat())
            ClickBinder.bind(mBinding.layoutMyFriendCode.ivEdit) {
                val context = mParentFragment.context
                if (context != null) {
                    EditCoverManager.showEditDialog(context, userData?.userInfo?.friendCodes ?: ArrayList())
                }
            }
            DensityUtil2.expandTouchArea(mBinding.layoutBindingGame.tvEditCover, 8.dpToPxFloat())
            ClickBinder.bind(mBinding.layoutBindingGame.tvEditCover) {
                mParentFragment.context?.let {
                    EditCoverManager.openEditCover(it)
                }
            }
        }
    }

    /**
     * Refreshes the list and also writes the codes into userData, so the edit dialog opened later
     * gets the updated list.
     */
    fun bindFriendCodes(friendCodes: List<FriendCode>) {
        mBinding.layoutMyFriendCode.expandLayout.setData(
            mBinding.layoutMyFriendCode.friendCodeFirstView,
            mBinding.layoutMyFriendCode.llExpand,
            friendCodes,
            mParentFragment.isMainState()
        )
        userData?.userInfo?.friendCodes = friendCodes
    }

    /**
     * Visitors get invisible rather than gone, so the layout keeps the space these controls take.
     */
    fun updateEditVisibility() {
        if (!mParentFragment.isMainState()) {
            mBinding.layoutMyFriendCode.ivEdit.invisible()
            mBinding.layoutBindingGame.tvEditCover.invisible()
        } else {
            mBinding.layoutMyFriendCode.ivEdit.show()
            mBinding.layoutBindingGame.tvEditCover.show()
        }
    }

    /**
     * A null or empty list hides the card. The adapter and list setup run only once, and later
     * calls only replace the data.
     */
    fun bindKingKong(adList: List<AdInfoDTO>?) {
        if (adList.isNullOrEmpty()) {
            mBinding.cvKingKong.hide()
            return
        }
        mBinding.cvKingKong.show()
        if (kingKongAdapter == null) {
            // 一屏展示4.5个金刚位
            val itemWidth = (ScreenUtil.getScreenWidth() / 4.5f).toInt()
            kingKongAdapter = KingKongAdapter(itemWidth).apply {
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.data[position] as? AdInfoDTO ?: return@setOnItemClickListener
                    PageNavigator.openPageByName(item.landingUrl)
                }
            }
            mBinding.rvKingKong.layoutManager =
                LinearLayoutManager(mParentFragment.context, LinearLayoutManager.HORIZONTAL, false)
            mBinding.rvKingKong.setHasFixedSize(true)
            (mBinding.rvKingKong.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            mBinding.rvKingKong.adapter = kingKongAdapter
            mBinding.rvKingKong.addItemDecoration(KingKongItemDecoration())
        }
        kingKongAdapter!!.setList(adList)
    }

    /**
     * Both animators are built once and reused. The bubble hides at once; at 500ms it appears and
     * grows over 200ms (alpha and scale 0→1, rising 15dp). At 3500ms it shrinks back over 300ms,
     * and the end listener hides it.
     */
    fun playLikeBubbleAnimation() {

        if (bubbleShowAnimator == null) {
            val pvhscaleX = PropertyValuesHolder.ofFloat("scaleX", 0.0f, 1.0f)
            val pvhscaleY = PropertyValuesHolder.ofFloat("scaleY", 0.0f, 1.0f)
            val pvhalpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f)
            val pvhY = PropertyValuesHolder.ofFloat("translationY", 0f, -15.dpToPx().toFloat())
            bubbleShowAnimator =
                ObjectAnimator.ofPropertyValuesHolder(mBinding.bubbleViewLike, pvhalpha, pvhscaleX, pvhscaleY, pvhY)
            bubbleShowAnimator?.duration = 200
        }
        mBinding.bubbleViewLike.hide()


        mBinding.bubbleViewLike.postDelayed({
            mBinding.bubbleViewLike.show()
            bubbleShowAnimator?.start()
        }, 500)

        if (bubbleHideAnimator == null) {
            val pvhscaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.0f)
            val pvhscaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.0f)
            val pvhalpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0.0f)
            val pvhY = PropertyValuesHolder.ofFloat("translationY", -15.dpToPx().toFloat(), 0f)
            bubbleHideAnimator =
                ObjectAnimator.ofPropertyValuesHolder(mBinding.bubbleViewLike, pvhalpha, pvhscaleX, pvhscaleY, pvhY)
            bubbleHideAnimator?.duration = 300
            bubbleHideAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mBinding.bubbleViewLike.hide()
                }
            })
        }
        mBinding.bubbleViewLike.postDelayed({
            bubbleHideAnimator?.start()
        }, 3500)
    }


    /**
     * The two bound-achievement cards report status "1" and the not-binding card reports status
     * "2", all under game_achievement.
     */
    fun trackExposure() {
        MineStatistics.reportViewExposure(mBinding.bubbleView, "guide_bubble")
        MineStatistics.reportViewExposure(mBinding.layoutBindingGame.clBindingGame, "personal_game")
        MineStatistics.reportViewExposure(
            mBinding.layoutNotBindingGame.clNotBindingGame, "binding_game"
        )
        MineStatistics.reportViewExposure(
            mBinding.clBindingMineAchievement, "game_achievement", mutableMapOf("status" to "1")
        )
        MineStatistics.reportViewExposure(
            mBinding.clBindingNotMineAchievement, "game_achievement", mutableMapOf("status" to "1")
        )
        MineStatistics.reportViewExposure(
            mBinding.clNotBindingAchievement, "game_achievement", mutableMapOf("status" to "2")
        )
    }

    /**
     * Opens profile edit only when login info exists and serviceTicket is non-empty, passing the
     * nickname, avatar URL and gender.
     */
    fun openProfileEdit() {
        LoginHelper.getUserInfo()?.run {
            if (!TextUtils.isEmpty(serviceTicket)) {
                val bundle = Bundle()
                bundle.putString("nick_name", nickName)
                bundle.putString("url", avatarUrl)
                bundle.putInt("GENDER", gender)
                FrameworkFacade.getInstance().getEnvironment()
                    .startFragment(ProfileEditFragment::class.java.name, bundle)
            }
        }
    }

    /**
     * Opens the gallery on a single URL at index 0 with downloading hidden. The anim info map,
     * filled from imageView, lets the gallery animate from the avatar's position.
     */
    fun showAvatarGallery(url: String, imageView: ImageView) {
        val bundle = Bundle()
        val index = 0

        bundle.putInt("index", index)

        val tempUrls = ArrayList<String>()
        tempUrls.add(url)

        bundle.putStringArrayList("urls", tempUrls)
        bundle.putBoolean("hide_download_button", true)

        val animMap = HashMap<Int, AnimInfo>()
        AnimInfoHelper.fillAnimInfo(tempUrls, animMap, imageView, index, null)

        bundle.putSerializable("anim_info_list", animMap)
        ServiceLocator.get(ImageApi::class.java).toggleGalleryFragment(bundle)
    }

    /**
     * The left mask shows while the medal list is scrolled away from its start (offset above 0)
     * and hides again at offset 0.
     */
    fun setupMedalList() {
        mBinding.rvMedal.layoutManager = LinearLayoutManager(mParentFragment.context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvMedal.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val floatOffset = recyclerView.computeHorizontalScrollOffset()
                if (floatOffset > 0) {
                    mBinding.leftMaskView.show()
                } else {
                    mBinding.leftMaskView.hide()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        mBinding.rvMedal.addItemDecoration(DividerItemDecoration(4.dpToPx(), false, true))
        mBinding.rvMedal.adapter = mMedalAdapter
    }

    /**
     * 拍立得条目点击，打开对应的动态相册
     */
    class PolaroidItemClickListener(
        private val polaroidAdapter: MyPolaroidAdapter,
        private val controller: MineUserInfoController
    ) : OnItemClickListener {
        /**
         * Reads the item from the polaroid adapter it was built with and passes its album and
         * moment IDs, as strings, to openMomentAlbum.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = polaroidAdapter.getItem(position)
            controller.openMomentAlbum(item.albumId.toString(), item.momentId.toString())
        }
    }

}
