/*
 * Renders a horizontal strip of tools inside a game zone list and opens a tool when it is tapped.
 * bindItem takes a GameTabToolItem and fills one adapter built by createToolAdapter. It also
 * drives a Lottie scroll bar from the strip's horizontal scrolling. A click goes to
 * openToolOrDisclaimer, which may show a disclaimer dialog first and then passes the tool URL to
 * openUrl. gameId and scrollOffset are fields shared by binding, the adapter's exposure tracking
 * and the scroll listener, so they always reflect the most recent bind.
 */
package com.zalbemex.ping.gamedetail.area.viewholder

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.PageNavigator
import app.util.JsonUtils
import app.util.SharedPrefsHelper
import app.util2.SecurityUrlConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.circle.service.magarpc.dto.CircleToolDTO
import com.zalbemex.boom.R
import com.zalbemex.ping.gamedetail.area.model.pojo.GameTabToolItem
import com.zalbemex.ping.gamedetail.area.model.pojo.ToolInfoList
import com.zalbemex.ping.hybrid.SimpleWebViewFragment
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate
import com.zalbemex.ping.uikit.widget.lottie.RTLottieAnimationView
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.DensityUtil
import messagebox.item.MsgItem
import ui.dialog.RTDialog

class GameTabToolProvider : BaseItemDelegate<MsgItem>() {
    private var columnList: RecyclerView? = null
    private var scrollBar: RTLottieAnimationView? = null
    private var toolAdapter: BaseQuickAdapter<CircleToolDTO, BaseViewHolder>? = null
    /**
     * Sum of horizontal dx since the last bind; the scroll bar's progress is this value divided by
     * the scrollable width.
     */
    private var scrollOffset = 0f
    /**
     * Game id of the last bound item, read by the adapter when it reports exposures.
     */
    private var gameId = 0
    override val itemViewType: Int
        get() = 13

    override val layoutId: Int
        get() = R.layout.layout_game_zone_tool_list

    override fun bindItem(helper: BaseViewHolder, item: MsgItem) {
        // Items of any other type leave the views untouched.
        if (item !is GameTabToolItem) {
            return
        }
        // The adapter is made once; each item view gets it, its layout manager and its scroll
        // listener when first bound. Later binds on that view only replace the adapter's data.
        columnList = helper.getView<RecyclerView>(R.id.rv_column_list)
        scrollBar = helper.getView<RTLottieAnimationView>(R.id.lt_scroll_bar)
        if (toolAdapter == null) {
            toolAdapter = createToolAdapter()
            if (toolAdapter != null) {
                toolAdapter!!.setOnItemClickListener { adapter, view, position ->
                    val toolList = adapter.data
                    // The size check skips clicks whose position is no longer inside the adapter's
                    // data.
                    if (toolList.size > position) {
                        openToolOrDisclaimer(context, toolList[position] as CircleToolDTO)
                    }
                }
            }
        }
        if (columnList?.adapter !== toolAdapter) {
            if (columnList != null) {
                columnList!!.isNestedScrollingEnabled = false
                columnList!!.layoutManager =
                    LinearLayoutManager(columnList!!.context, LinearLayoutManager.HORIZONTAL, false)
                columnList!!.adapter = toolAdapter
                // The screen width is read once, when the listener is attached, and is used as the
                // visible width of the strip.
                val screenWidth: Int = DensityUtil.getScreenSize(columnList!!.context).x
                columnList!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(rv, dx, dy)
                        // Progress is tracked only while the bar is shown, which bindItem allows
                        // only for lists of more than four tools.
                        if (scrollBar?.visibility == View.VISIBLE) {
                            // The scrollable distance is the total content width minus the screen
                            // width. For example, a 2000px range on a 1080px screen gives 920, so
                            // after scrolling 460px the bar shows progress 0.5.
                            val offset: Int = columnList!!.computeHorizontalScrollRange() - screenWidth
                            scrollOffset += dx
                            val progress = scrollOffset / offset
                            scrollBar?.setProgress(progress)
                        }
                    }
                })
            }
        }
        val list = ArrayList<CircleToolDTO>()
        if (item.toolInfoList != null) {
            gameId = item.toolInfoList!!.gameId
            list.addAll(item.toolInfoList!!.toolList)
        }
        toolAdapter?.setList(list)
        // Each bind returns the strip to its start and zeroes the offset, so the bar's progress
        // starts again at 0 for the new list.
        columnList?.scrollToPosition(0)
        scrollOffset = 0f
        // Four items fill the screen width (see the width set in convert), so only a list longer
        // than four can scroll and needs the bar.
        if (list.size > 4) {
            scrollBar?.visibility = View.VISIBLE
        } else {
            scrollBar?.visibility = View.GONE
        }
    }

    fun createToolAdapter(): BaseQuickAdapter<CircleToolDTO, BaseViewHolder> {
        return object : BaseQuickAdapter<CircleToolDTO, BaseViewHolder>(R.layout.layout_game_zone_tool_item) {
            override fun convert(holder: BaseViewHolder, item: CircleToolDTO) {
                // Each bound tool is registered for exposure tracking with its id, its 1-based
                // position and the game id from the last bind.
                val pars = HashMap<String, String>()
                pars.put("ac_item", item.id.toString())
                pars.put("position", (holder.layoutPosition + 1).toString() + "")
                pars.put("game_id", gameId.toString() + "")
                MetaLogManager.getInstance().bindTrackExpose(holder.itemView, "applet_button").put(pars)
                val width: Int = DensityUtil.getScreenSize(context).x
                val layoutParams: ViewGroup.LayoutParams = holder.itemView.getLayoutParams()
                // Each tool takes a quarter of the screen after 6dp is removed; e.g. 1080px wide
                // at density 3 gives (1080 - 18) / 4 = 265px.
                layoutParams.width = (width - DensityUtil.dpToPxInt(context, 6f)) / 4
                if (!TextUtils.isEmpty(item.name)) {
                    holder.setText(R.id.tv_name, item.name).setVisible(R.id.tv_name, true)
                } else {
                    holder.setGone(R.id.tv_name, true)
                }
                val icon = holder.getView<ImageView>(R.id.iv_icon)
                // Tools with bizType 1 and type 1 get the speed icon as their default drawable;
                // all others get the generic game icon drawable.
                if (item.bizType == 1 && item.type == 1) {
                    ImageUtil.loadRoundedImage(
                        item.iconUrl,
                        icon,
                        R.drawable.icon_game_area_speed,
                        DensityUtil.dpToPx(context, 10f).toFloat()
                    )
                } else {
                    ImageUtil.loadRoundedImage(
                        item.iconUrl,
                        icon,
                        R.drawable.drawable_default_bg_game_icon_normal,
                        DensityUtil.dpToPx(context, 10f).toFloat()
                    )
                }
            }
        }
    }

    /**
     * Agreement is kept in shared preferences as a JSON list of tool ids; a tool whose id is in
     * that list skips the disclaimer.
     */
    fun openToolOrDisclaimer(context: Context?, itemData: CircleToolDTO) {

        //是否同意过
        val localGson: String? = SharedPrefsHelper.getPreferences(context)
            .getString("sp_third_party_applet_disclaimer_json", "")

        var isAgreed = false
        var idList: MutableList<Int> = ArrayList()
        // A missing or empty preference leaves idList empty, so no tool counts as agreed.
        if (!TextUtils.isEmpty(localGson)) {
            val localList = JsonUtils.parseList(localGson, Int::class.java)
            if (localList != null) {
                idList.addAll(localList)
            }
            if (!idList.isEmpty()) {
                for (id in idList) {
                    if (id == itemData.id) {
                        isAgreed = true
                        break
                    }
                }
            }
        }
        // Only tools with isThirdService == 1 that are not yet in the list get the dialog; every
        // other tool opens straight away.
        if (itemData.isThirdService == 1 && !isAgreed) {
            RTDialog.DialogBuilder(context)
                .setTitle(context?.getString(R.string.disclaimer))
                .setMessage(context?.getString(R.string.three_party_disclaimer))
                .setPositiveButtonRes(
                    R.string.confirm,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // The URL opens only from the confirm button; cancel just closes the
                        // dialog.
                        openUrl(context, itemData.url)
                    })
                .setNegativeButtonRes(R.string.cancel, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                }).setOnDismissListener(DialogInterface.OnDismissListener { dialog ->
                    // 保存已弹出过声明的第三方id
                    idList.add(itemData.id)
                    // Both buttons dismiss the dialog, so the id is stored whichever one is
                    // tapped, and the dialog is not shown again for this tool.
                    SharedPrefsHelper.getPreferences(context).edit()
                        .putString("sp_third_party_applet_disclaimer_json", JsonUtils.toJson(idList))
                        .apply()
                })
                .setCancelable(false).createAndShow()
        } else {
            openUrl(context, itemData.url)
        }
    }

    /**
     * Routes a URL three ways. App page URLs open by name only when trusted and are otherwise
     * dropped. URLs the security config marks safe load in the in-app web fragment. Any other
     * non-null URL goes to an external app.
     */
    fun openUrl(context: Context?, url: String?) {
        if (PageNavigator.isAppUrl(url) && null != url) {
            if (PageNavigator.isTrustedUrl(url)) {
                PageNavigator.openPageByName(url)
            }
        } else {
            if (SecurityUrlConfig.getSecurityConfig().isSafeUrl(url)) {
                val bundle = Bundle()
                bundle.putString("url", url)
                bundle.putBoolean("is_mini_program", true)
                PageNavigator.openFragmentWithParams(SimpleWebViewFragment::class.java, bundle)
            } else if (url != null) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // EXTRA_APPLICATION_ID lets the browser reuse one window for links from this app.
                browserIntent.putExtra(Browser.EXTRA_APPLICATION_ID, context?.getPackageName())
                // A failure to start the activity, such as no app handling the URL, is caught and
                // nothing further happens.
                try {
                    context?.startActivity(browserIntent)
                } catch (e: Exception) {
                }
            }
        }
    }
}
