/*
 * A RecyclerView that shows local images in a four-column grid and lets the user pick several of
 * them. setup() stores an ImageProvider, builds the adapter and starts loading; each load runs on
 * the io scheduler and delivers its result on the ui scheduler. In ALL mode the first page is
 * loaded with size 200, and nextLoading() keeps asking for further pages while the provider's
 * second value is 0; FOLDER mode loads one folder in a single call. The selection lives in one
 * SelectItemHolder: each bound cell reads it to draw its check box, mask and order badge, and taps
 * on the check area update it.
 */
package com.zalbemex.ping.game.image.chooser

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import com.norrirel.uikit.widget.toast.NGToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.common.maga.dto.Page
import com.zalbemex.boom.R
import com.zalbemex.ping.game.image.chooser.data.SelectItemHolder
import com.zalbemex.ping.image.util.ImageUtil
import app.stats.session.SessionInfo
import session.ThumbnailSize
import ext.DensityUtil2
import click.ClickBinder
import scheduler.SchedulerProvider
import adapter.AdapterExtension
import rx.Observable
import subscriber.Subscriber2
import rx.Subscription

class MultiImageChooser : RecyclerView {

    private var mMaxThumbnailSize: ThumbnailSize? = null
    /**
     * Shared by every cell; setSelectedList replaces this whole object rather than copying into
     * it.
     */
    private var mSelectItemHolder = SelectItemHolder()
    /**
     * Subscription for the first-page or folder load; forceStop cancels it.
     */
    private var mSubscriber: Subscription? = null
    /**
     * Only the most recent follow-up page request is kept here, because each nextLoading call
     * overwrites it.
     */
    private var mNextSubscriber: Subscription? = null
    private var mAdapter: BaseQuickAdapter<SessionInfo?, BaseViewHolder>? = null
    private var selectMode: SelectMode = SelectMode.ALL
    private var folderPath: String? = null
    /**
     * Paging cursor used only in ALL mode; startLoading resets it and each further page increments
     * page.
     */
    private var mPage = Page()

    private var mIsShowSequeceMode = false

    private var mProvider: ImageProvider? = null
    private var mOnSelectListener: SelectListener? = null
    private var mChoiceListener: ChoiceListener? = null

    /**
     * Each constructor fails on a null context because of the !!, and each one calls init() to set
     * the layout and spacing.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        init()
    }

    fun getSelectedItemCount(): Int {
        return mSelectItemHolder.getSelectedCount()
    }

    fun getSelectedList(): ArrayList<String> {
        // Returns a new ArrayList, so callers can modify the result without touching the holder.
        return ArrayList(mSelectItemHolder.getSelectedList())
    }

    fun setIsShowSelectedSequeceMode(isShowSequeceMode: Boolean) {
        this.mIsShowSequeceMode = isShowSequeceMode
    }

    /**
     * The order badge is shown only when this limit is greater than 1.
     */
    fun setMaxImageSize(maxSize: Int) {
        mSelectItemHolder.maxCount = maxSize
    }

    /**
     * Each call creates a new adapter with empty data and replaces any previous one.
     */
    private fun createAdapter() {
        val adapter = object : BaseQuickAdapter<SessionInfo?, BaseViewHolder>(R.layout.multi_image_selector),
            AdapterExtension {

            override fun convert(holder: BaseViewHolder, item: SessionInfo?) {

                val imageView = holder.getView<ImageView>(R.id.image)
                val checkBox = holder.getView<CheckBox>(R.id.checkbox)
                val maskView = holder.getView<View>(R.id.view_mask)
                val amountView = holder.getView<TextView>(R.id.tv_amount)

                // getName() is used both as the local file path and as the key in the selection
                // holder.
                ImageUtil.displayImage(
                    "file://" + item?.getName(),
                    imageView,
                    R.drawable.shape_picture_selector_placeholder_bg
                )

                imageView.setOnClickListener {
                    mChoiceListener?.onItemClick(holder.adapterPosition, it, this@MultiImageChooser)
                }

                ClickBinder.bind(holder.getView<View>(R.id.view_check_area)) {
                    item ?: run {
                        return@bind
                    }

                    // images larger than 20 MB cannot be selected
                    if (item.getStartTime() > 20L * 1024 * 1024) {
                        NGToast.showText(R.string.image_over_size)
                        return@bind
                    }

                    // The check box is toggled first, so its new state tells the holder whether to
                    // add or remove the path.
                    checkBox.toggle()
                    val checked = checkBox.isChecked
                    // onSelectionChanged fires only when the holder's toggle returns false, and it
                    // reports the tapped position and the new selected count.
                    if (!mSelectItemHolder.toggle(
                            checked,
                            mAdapter?.getItem(holder.adapterPosition)?.getName()
                        )
                    ) {
                        mOnSelectListener?.onSelectionChanged(holder.adapterPosition, mSelectItemHolder.getSelectedCount())
                    }

                    // This is reported on every tap that passes the size check, whatever toggle
                    // returned.
                    mChoiceListener?.onItemChecked(holder.adapterPosition, checked)

                    // Every selected item is rebound so its badge number stays correct. For
                    // example, if A, B and C are picked and A is then removed, B must redraw as 1
                    // and C as 2. The loop compares each selected path with every loaded item.
                    val adapter = mAdapter
                    if (adapter != null) {
                        for(seletecPath in mSelectItemHolder.getSelectedPaths()){
                            if(TextUtils.isEmpty(seletecPath)) {
                                continue
                            }

                            val listSize = adapter.data.size
                            for (index in 0 until listSize) {
                                val p = adapter.data[index]
                                if (seletecPath == p?.getName()) {
                                    mAdapter?.notifyItemChanged(index)
                                }
                            }
                        }
                    }

                    // The tapped cell is rebound as well, because after a deselect it is no longer
                    // among the selected paths.
                    mAdapter?.notifyItemChanged(holder.adapterPosition)
                }

                // The badge shows the 1-based position in the selection. For example, the third
                // pick gives indexOf 2 and shows "3". An unselected item gives -1, so badgeNumber is 0 and
                // the badge is hidden. It is also hidden when at most one item may be picked.
                val selectedIndex = mSelectItemHolder.indexOf(item?.getName())
                val badgeNumber = selectedIndex + 1
                if (badgeNumber > 0 && mSelectItemHolder.getMaxCount() > 1) {
                    amountView.visibility = View.VISIBLE
                    amountView.text = badgeNumber.toString()
                } else {
                    amountView.visibility = View.GONE
                }

                // The check state is rebuilt from the holder on every bind, so a recycled view
                // does not keep a tick from the item it showed before.
                checkBox.isChecked = selectedIndex > -1
                maskView.visibility = if (checkBox.isChecked) View.VISIBLE else View.GONE
            }
        }
        mAdapter = adapter
        setAdapter(adapter)
    }

    private fun init() {
        // A 64 dp square converted to pixels for the current screen density.
        mMaxThumbnailSize = ThumbnailSize(
            DensityUtil2.dpToPx(context, 64f),
            DensityUtil2.dpToPx(
                context,
                64f
            )
        )
        overScrollMode = OVER_SCROLL_NEVER
        layoutManager = GridLayoutManager(context, 4)
        addItemDecoration(DividerItemDecoration(DensityUtil2.dpToPx(context, 2f)))
    }

    /**
     * Until this runs, mProvider and mAdapter are null, so a load started by switchLoadingMode
     * shows nothing.
     */
    fun setup(provider: ImageProvider) {
        mProvider = provider
        createAdapter()
        startLoading()
    }

    /**
     * folderPath is read only in FOLDER mode; startLoading cancels any load already running before
     * it starts the new one.
     */
    fun switchLoadingMode(mode: SelectMode, path: String) {
        selectMode = mode
        folderPath = path
        startLoading()
    }

    /**
     * Loads the page that mPage currently points to and appends it, then calls itself again from
     * onNext until the provider returns a non-zero second value. An error ends the chain and
     * leaves the list as it is.
     */
    private fun nextLoading() {
        mNextSubscriber = Observable.create<Pair<List<SessionInfo?>?, Int>?> {
            it.onNext(mProvider?.loadPage(mPage))
        }
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe(object : Subscriber2<Pair<List<SessionInfo?>?, Int>?>() {

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onNext(result: Pair<List<SessionInfo?>?, Int>?) {
                    if (result?.first != null) {

                        // Each page is sorted separately before it is appended, so the
                        // newest-first order holds within a page but not across page boundaries.
                        val list = result.first?.sortedWith(NextPageTimeComparator())
                        if (list != null) {
                            mAdapter?.addData(list)
                        }

                        // a second value of 0 means more pages are available
                        if(result.second == 0) {
                            mPage.page++
                            nextLoading()
                        }
                    }
                }

            })
    }

    /**
     * Both subscriptions are cancelled first, so a late page from an earlier load cannot be
     * appended after the new list has been set.
     */
    private fun startLoading() {
        forceStop()
        mSubscriber = Observable.create<Pair<List<SessionInfo?>?, Int>?> {
            var result: Pair<List<SessionInfo?>?, Int>? = null
            // With no provider, result stays null and onNext leaves the list unchanged.
            mProvider?.let { provider ->
                if (selectMode == SelectMode.ALL) {
                    // ALL mode always restarts at page 0. If the provider then returns a second
                    // value of 0, page becomes 1 and nextLoading requests that page.
                    mPage.page = 0
                    mPage.size = 200
                    result = provider.loadPage(mPage)
                } else if (TextUtils.isEmpty(folderPath)){
                    // An empty folder path gives an empty grid. The second value 1 is never
                    // checked outside ALL mode, so folder results never start paging.
                    result = Pair(ArrayList(), 1)
                } else {
                    result = Pair(mProvider?.loadFolder(folderPath), 1)
                }
            }

            it.onNext(result)
        }
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe(object : Subscriber2<Pair<List<SessionInfo?>?, Int>?>() {

                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(result: Pair<List<SessionInfo?>?, Int>?) {
                    if (result?.first != null) {
                        // setList replaces the whole list, unlike addData in nextLoading.
                        val list = result.first?.sortedWith(ReloadTimeComparator())
                        mAdapter?.setList(list)

                        if (selectMode == SelectMode.ALL && result.second == 0 ) {
                            mPage.page++
                            nextLoading()
                        }
                    }
                }

            })
    }

    /**
     * Rebinding every cell removes all ticks, masks and badges.
     */
    fun clearSelectedStatus() {
        mSelectItemHolder.clear()
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Redraws every cell from the new holder. Any maxCount set earlier through setMaxImageSize
     * stays on the old holder.
     */
    fun setSelectedList(selectItemHolder: SelectItemHolder) {
        mSelectItemHolder = selectItemHolder
        mAdapter?.notifyDataSetChanged()
    }

    fun forceStop() {
        mSubscriber?.unsubscribe()
        mNextSubscriber?.unsubscribe()
    }

    fun setMultiChoiceListener(l: ChoiceListener) {
        this.mChoiceListener = l
    }

    /**
     * Returns null before setup has created the adapter. Otherwise it returns one entry per loaded
     * item, with an empty string for a null item or a null name.
     */
    fun getDataList(): List<String>? {
        mAdapter ?: run {
            return null
        }

        val result = ArrayList<String>()
        mAdapter?.data?.let {
            for(id in it) {
                result.add(id?.getName() ?: "")
            }
        }

        return result
    }

    fun setOnSelectListener(l: SelectListener) {
        this.mOnSelectListener = l
    }

    /**
     * Both methods are called on the io scheduler. A second value of 0 from loadPage asks for
     * another page.
     */
    interface ImageProvider {

        fun loadFolder(folderPath: String?): List<SessionInfo?>

        fun loadPage(page: Page): Pair<List<SessionInfo?>, Int>

    }

    /**
     * onItemClick comes from taps on the image, and onItemChecked comes from taps on the check
     * area.
     */
    interface ChoiceListener {

        fun onItemClick(position: Int, view: View, list: ViewGroup)

        fun onItemChecked(position: Int, isChecked: Boolean)

    }

    interface SelectListener {

        fun onSelectionChanged(lastPosition: Int, size: Int)
    }

    enum class SelectMode {
        // fetch all images
        ALL,

        // select from folders
        FOLDER
    }

    /**
     * Sorts newest first by getEndTime, with null items counted as 0. For example, end times 5,
     * null and 9 come out as 9, 5, null.
     */
    class ReloadTimeComparator : Comparator<SessionInfo?> {
        override fun compare(o1: SessionInfo?, o2: SessionInfo?): Int {
            return compareValues(o2?.getEndTime() ?: 0L, o1?.getEndTime() ?: 0L)
        }
    }

    /**
     * Uses the same descending getEndTime rule, applied to each appended page.
     */
    class NextPageTimeComparator : Comparator<SessionInfo?> {
        override fun compare(o1: SessionInfo?, o2: SessionInfo?): Int {
            return compareValues(o2?.getEndTime() ?: 0L, o1?.getEndTime() ?: 0L)
        }
    }

}
