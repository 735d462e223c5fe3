/*
 * Video controller cover that adds a user bar to the player's top expand container, with an
 * avatar, a name or follow button, and a tools icon. The screen-mode overrides show the user bar
 * only in full screen and the tools icon only in tiny screen. setUserFollow stores a SessionState
 * and uses its state to choose between the follow button and the name. The follow button calls
 * MineApi and asks the user to log in first when needed. The lateinit views exist only after
 * onTopExpandContainerReady, so screen-mode callbacks or setUserFollow made before it throw
 * UninitializedPropertyAccessException.
 */
package com.zalbemex.ping.ieuvideoplayer.cover

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.session.SessionState
import account.login.LoginHelper
import com.norrirel.uikit.widget.toast.NGToast
import com.norrirel.videoplayer.cover.NormalVideoControllerCover
import com.zalbemex.boom.R
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.mine.MineApi
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.hide
import ext.setVisibleIf
import ext.show
import service.ServiceLocator

class BiubiuVideoControllerCoverNormal(context: Context) : NormalVideoControllerCover(context) {

    private lateinit var mUserInfoViewContainer: View
    private lateinit var mUserIconIv: ImageView
    private lateinit var mUserNameTv: TextView
    private lateinit var mFollowBtn: TextView
    private lateinit var mMoreTools: ImageView
    /**
     * Set on the first container callback so later callbacks don't inflate the bar again or rebind
     * the views.
     */
    private var inflated: Boolean = false
    private var userFollow: SessionState? = null

    override fun onTinyScreen() {
        super.onTinyScreen()
        setUserInfoVisible(false)
        mMoreTools.show()
    }

    override fun onFullScreen() {
        super.onFullScreen()
        setUserInfoVisible(true)
        mMoreTools.hide()
    }

    override fun onNormalScreen() {
        super.onNormalScreen()
        setUserInfoVisible(false)
        mMoreTools.hide()
    }

    override fun onTopExpandContainerReady(parent: FrameLayout) {
        super.onTopExpandContainerReady(parent)
        if (!inflated) {
            inflated = true
            // With a non-null root and no attach flag, inflate attaches the layout to parent and
            // returns parent, so the lookups below search the whole container.
            val contentView = LayoutInflater.from(context).inflate(
                R.layout.layout_video_full_screen_top_expand_controller, parent
            )
            mUserInfoViewContainer = contentView.findViewById(R.id.user_info_container)
            mUserIconIv = contentView.findViewById(R.id.user_icon)
            mUserNameTv = contentView.findViewById(R.id.user_name)
            mFollowBtn = contentView.findViewById(R.id.follow_btn)
            mFollowBtn.setOnClickListener {
                if (LoginHelper.isLoggedIn()) {
                    followUser(userFollow)
                } else {
                    // Leaves full screen before the login flow starts. The follow runs after login
                    // and reads userFollow at that moment, so it uses the latest value passed to
                    // setUserFollow.
                    getPlayer()?.gotoDefaultScreen()
                    LoginHelper.runIfLoggedIn {
                        followUser(userFollow)
                    }
                }

            }
            mMoreTools = contentView.findViewById(R.id.more_tools_iv)
            mMoreTools.setOnClickListener {
                // Broadcasts a plain notification with no arguments, leaving the click handling to
                // whichever part of the app subscribes to it.
                FrameworkFacade.getInstance().environment.sendNotification("tools_on_click")
            }
        }
    }

    /**
     * Copies the state's extras, then sets biuid from updateTime and status from the state. Any
     * extras under those keys are overwritten. It relies on userFollow being non-null, which
     * setUserFollow guarantees by assigning it first.
     */
    private fun reportFollowStatus() {
        val args = HashMap<String, String>()
        userFollow?.extras?.let {
            args.putAll(it)
        }
        args["biuid"] = "${userFollow!!.updateTime}"
        args["status"] = getRelationText(userFollow!!.state)
        MetaLogManager.getInstance().sendExposeForSpm(userFollow!!.lastMessage, "follow", args)
    }

    private fun followUser(userInfo: SessionState?) {
        userInfo?.let {
            ServiceLocator.get(MineApi::class.java).changeFollowStatus(it.updateTime, it.getDisplayMode(),
                { success, _ ->
                    if (success) {
                        NGToast.showText(R.string.ping_video_player_user_followed)
                    }
                })
        }
    }

    private fun setUserInfoVisible(visible: Boolean) {
        mUserInfoViewContainer.setVisibleIf(visible)
    }

    private fun showUserName() {
        mUserNameTv.visibility = View.VISIBLE
        mUserNameTv.text = userFollow?.token
        mFollowBtn.isEnabled = false
        mFollowBtn.visibility = View.GONE
    }

    private fun getRelationText(relation: Int): String {
        // State 1 or 3 gives "following" and 0 gives "follow". Any other state, including 2, gives
        // an empty string, so a state-2 report carries an empty status.
        return when (relation) {
            1 -> "following"
            0 -> "follow"
            3 -> "following"
            else -> ""
        }
    }

    private fun showFollowButton() {
        mUserNameTv.text = userFollow?.token
        mUserNameTv.visibility = View.GONE
        mFollowBtn.visibility = View.VISIBLE
        mFollowBtn.isEnabled = true
        mFollowBtn.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.icon_video_player_add),
            null, null, null
        )
        mFollowBtn.setText(R.string.ping_video_player_user_follow)
    }

    fun setUserFollow(userFollow: SessionState) {
        this.userFollow = userFollow
        userFollow.let {
            // When the video belongs to the logged-in user, the bar is hidden, and no avatar load
            // or exposure report happens.
            if (it.updateTime == LoginHelper.getUserId()) {
                setUserInfoVisible(false)
                return
            }
            setUserInfoVisible(true)
            mUserIconIv.visibility = View.VISIBLE
            ImageUtil.load(it.nickname, mUserIconIv)
            // Only states 0 and 2 report exposure. A state outside 0 to 3 leaves the name and
            // button as an earlier call set them.
            when (it.state) {
                0, 2 -> {
                    reportFollowStatus()
                    showFollowButton()
                    return
                }
                1 -> {
                    showUserName()
                    return
                }
                3 -> {
                    showUserName()
                    return
                }
            }
        }
    }
}
