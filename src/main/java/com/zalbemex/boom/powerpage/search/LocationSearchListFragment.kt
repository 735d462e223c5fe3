/*
 * Drives a nearby-place picker page. It finds the user's location, searches places around a city
 * through LocationApi, and feeds the results into a DX list component hosted by the PowerPage base
 * fragment. showSearchTitleBar runs initView, which wires the search box and starts the permission
 * flow (handlerGetLocation, then getLocation), and then initUltronEvent, which registers one DX
 * handler for both list paging and item taps. A full search replaces mPoiItemList and refreshes
 * the component data, while paged results append to mPoiItemList and are pushed as append
 * messages. A tapped item is broadcast as a "select_poi" notification and the page closes, and
 * onInitView must run before initView because it sets the views and mSceneType that initView
 * reads.
 */
package com.zalbemex.boom.powerpage.search

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.taobao.windvane.util.ScreenUtil
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.util.ThrottleClickListener
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.norrirel.uikit.widget.clearedittext.ClearEditText
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.boom.location.LocationDialogListener
import com.zalbemex.boom.location.PoiInfo
import com.zalbemex.boom.location.PoiSearchListener
import com.zalbemex.boom.location.api.LocationApi
import com.zalbemex.boom.location.data.SimplePoiItem
import com.zalbemex.boom.R
import com.zalbemex.ping.uikit.widget.stateview.AGStateLayout
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade
import com.r2.diablo.arch.library.base.util.DisplayUtil
import com.r2.diablo.arch.powerpage.commonpage.page.PowerPageCommonFragment
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent
import com.r2.diablo.sdk.metalog.MetaLogManager
import com.r2.diablo.sdk.tracker.TrackObservable
import com.r2.diablo.sdk.tracker.annotation.PageName
import com.r2.diablo.sdk.tracker.listener.fragment.FragmentLifecycleCallbacksCompact
import com.r2.diablo.sdk.tracker.listener.fragment.OnFragmentVisibleListener
import com.taobao.android.dinamicx.DXRuntimeContext
import com.taobao.android.dinamicx.IDXEventHandler
import com.taobao.android.dinamicx.expression.event.DXEvent
import com.taobao.android.dinamicx.template.utils.DXHashUtil
import com.taobao.runtimepermission.RuntimePermissionHelper
import ext.isBlankText
import ext.pxToDp
import router.NavigationRouter
import service.ServiceLocator
import com.r2.diablo.sdk.tracker.TrackItem
import ui.dialog.RTDialog
import java.util.ArrayList
import java.util.HashMap

/**
 * Tracked under the page name "nearby"; getPageName returns the same string and getTrackItem uses
 * it, so both tracking paths report the same page.
 */
@PageName("nearby")
class LocationSearchListFragment : PowerPageCommonFragment(), TrackObservable,
    FragmentLifecycleCallbacksCompact {

    private lateinit var mSearchClose: ImageView
    /**
     * Switches among loading, error and content states; it is assigned in onInitView, and any
     * access before that throws UninitializedPropertyAccessException.
     */
    lateinit var mStateView: AGStateLayout
    /**
     * Filled with the layout's ClearEditText; its text is the query for typed searches, retries
     * and page loads.
     */
    private lateinit var mEditText: EditText
    private lateinit var mStatusBar: View

    /**
     * Stored location, read only in scene 1 by initView. When its longitude and latitude are both
     * non-zero, the permission dialog lets the user stay instead of leaving, and it seeds a first
     * search while permission is missing.
     */
    private var mPoiInfo:PoiInfo?=null

    /**
     * City passed to every search; getLocation sets it from the located item's address field, not
     * its city field.
     */
    var mCurrentCity: String = ""
    /**
     * Name used to flag the current place in the list; set from the located item's name and from
     * the title of a tapped item.
     */
    var mCurrentName: String = ""
    /**
     * Backing list for row positions: a full search clears and refills it, a page load appends to
     * it, and each row's position is the item's indexOf here.
     */
    var mPoiItemList: MutableList<SimplePoiItem> = ArrayList()

    /**
     * Time of the last accepted item tap in epoch milliseconds, used for throttling.
     */
    private var lastClickTime: Long = 0
    /**
     * Passed to every LocationApi search; it turns false at the first non-blank text change and is
     * never set back to true.
     */
    private var mIsFirstSearch = true//是否首次查询
    /**
     * Copied from the "sceneId" argument in onInitView. Scene 1 loads the stored location, and
     * scene 2 adds a hide-address row to full results.
     */
    private var mSceneType : Int = -1 //源场景

    /**
     * Sets the four transition animations in the initializer, so they are in place from
     * construction. Enter and pop-exit use this page's animations, and exit and pop-enter use
     * shared ones.
     */
    init {
        setCustomAnimations(
            R.anim.location_search_fragment_enter,
            com.zalbemex.boom.R.anim.fragment_exit,
            com.zalbemex.boom.R.anim.fragment_pop_enter,
            R.anim.location_search_fragment_pop_exit
        )
    }

    companion object {
        private const val TAG = "LocationSearchListFragm"
    }

    /**
     * Receives visibility changes from onForeground and onBackground; each
     * onBindFragmentVisibleListener call replaces it.
     */
    var listener : OnFragmentVisibleListener? = null

    override fun getContentLayout(): Int {
        return R.layout.location_search_list_fragment
    }

    override fun getPageName(): String {
        return "nearby"
    }

    override fun getTrackItem(): TrackItem {
        return TrackItem(getPageName())
    }

    /**
     * Asks LocationApi to run its permission flow. It calls back either showSystemDialog, which
     * goes straight to getLocation, or showAppDialog, which first shows a non-cancelable
     * explanation dialog.
     */
    fun handlerGetLocation(){
        val locationApi = ServiceLocator.get(LocationApi::class.java)
        locationApi.requestLocationPermission(object : LocationDialogListener {
            override fun showAppDialog() {
                // With a stored location whose longitude and latitude are both non-zero, the
                // negative button uses the denied text and only closes the dialog. Otherwise it
                // uses the go_back string and leaves the page. For example, a stored point at 0.0
                // / 120.5 counts as no location.
                val desStr= if(mPoiInfo != null && mPoiInfo?.longitude != 0.toFloat() && mPoiInfo?.latitude != 0.toFloat()){
                    context?.getString(R.string.search_location_denied_btn_text)
                }else{
                    context?.getString(R.string.go_back)
                }
                val dialog =
                    RTDialog.DialogBuilder(context)
                        .setTitle(context!!.getString(R.string.local_tab_open_location_permission_title))
                        .setMessageWithGravity(
                            requireContext().getString(R.string.search_location_open_location_permission_content),
                            Gravity.CENTER
                        )
                        .setPositiveButton(requireContext().getString(R.string.local_tab_open_location_open_tips)) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                            // Opens the "location_settings" route for a result, so the permissions
                            // are checked again after the user returns.
                            NavigationRouter.getInstance().navigateForResult(requireContext(), "location_settings", null, object : NavigationRouter.ActivityCallback{
                                override fun onStartActivity() {
                                }

                                override fun onStartActivityFail() {
                                }

                                override fun onFinishActivity(resultBundle: Bundle?) {
                                    // Coarse and fine permission must both be anything other than
                                    // denied. If either is still denied, the page stays as it is
                                    // and nothing is retried.
                                    if (ContextCompat.checkSelfPermission(
                                            requireContext(),
                                            Manifest.permission.ACCESS_COARSE_LOCATION
                                        ) != PackageManager.PERMISSION_DENIED
                                        &&
                                        ContextCompat.checkSelfPermission(
                                            requireContext(),
                                            Manifest.permission.ACCESS_FINE_LOCATION
                                        ) != PackageManager.PERMISSION_DENIED
                                    ) {
                                        getLocation()
                                    }
                                }

                            })
                        }
                        .setNegativeButton(desStr) {dialogInterface, _ ->
                            dialogInterface.dismiss()
                            // Applies the same non-zero-coordinates test as the button label, so
                            // the text and the action agree.
                            if(mPoiInfo != null && mPoiInfo?.longitude != 0.toFloat() && mPoiInfo?.latitude != 0.toFloat()){
                            }else{
                                goBack()
                            }
                        }
                        .setCancelable(false)
                        .createAndShow()
            }
            override fun showSystemDialog() {
                getLocation()
            }
        })
    }

    /**
     * Requests coarse and fine location through a permission task. On grant it fetches the current
     * location and searches around it; on denial it records the denied state in LocationApi and
     * shows a toast.
     */
    fun getLocation() {
        val permissionTask = RuntimePermissionHelper.buildPermissionTask(
            context, *arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
        permissionTask.setRationalStr("申请位置权限")
        permissionTask.setShowRational(true)
        permissionTask.setBizName("SearchTitleBarComponent")
        permissionTask.setTaskOnPermissionDenied {
            ServiceLocator.get(LocationApi::class.java).updateDeniedLocationStatus()
            NGToast.makeToast(requireContext(), requireContext().getString(R.string.unable_get_permission_tips), Toast.LENGTH_SHORT).show()
        }
        // Shows loading and initializes LocationApi with the context right before each location
        // fetch.
        permissionTask.setTaskOnPermissionGranted {
            mStateView.showLoadingState()
            val locationApi = ServiceLocator.get(LocationApi::class.java)
            locationApi.init(requireContext())
            locationApi.getCurrentLocation(requireContext(), object : PoiSearchListener {
                override fun onSuccess(poiItemList: List<SimplePoiItem>?, code: String) {
                    // Only the first returned item is used; an empty or null list shows the error
                    // state, and no search runs.
                    val firstItem = poiItemList?.firstOrNull()
                    if (firstItem == null) {
                        mStateView.showErrorState()
                        return
                    }
                    mCurrentName = firstItem.name!!
                    mCurrentCity = firstItem.address!!
                    val environment = FrameworkFacade.getInstance().getEnvironment()
                    val bundle = Bundle()
                    bundle.putParcelable("SimplePoiItem", firstItem)
                    // Other listeners receive the located item under the "SimplePoiItem" key
                    // through the "get_current_city" event before the nearby search starts.
                    environment.sendNotification(
                        GundamEvent(
                            "get_current_city",
                            bundle
                        )
                    )
                    // An empty keyword with isNew true lists places around the located city and
                    // replaces the list.
                    doSearchQuery("", mCurrentCity,true)
                }

                override fun onFailure(code: String, message: String) {
                    mStateView.showErrorState()
                }
            })
        }
        permissionTask.execute()
    }

    /**
     * Runs a full search whose results replace the list. On success mPoiItemList is cleared and
     * refilled, the whole component data is refreshed, and the paging footer is set to "stopped".
     * isNew and mIsFirstSearch are passed through to LocationApi unchanged.
     */
    fun doSearchQuery(currentName: String, currentCity: String, isNew: Boolean = false) {
        val locationApi = ServiceLocator.get(LocationApi::class.java)
        locationApi.doSearchQuery(requireContext(), currentName, currentCity, object : PoiSearchListener {

            override fun onSuccess(poiItemList: List<SimplePoiItem>?, code: String) {
                mPoiItemList.clear()
                mPoiItemList.addAll(poiItemList!!)
                // updateDMComponent posts the refresh to the view's queue, so it is not applied
                // inline, while the "stopped" message below is sent directly.
                updateDMComponent("bibi_location_search_list_view", "fields", constructDXJSONObject(mPoiItemList))
                dismissLoading()
                // Switches to the content state only when the state view is not in state 0, and
                // leaves it alone otherwise.
                if (mStateView.viewState != 0) {
                    mStateView.showContentState()
                }
            }

            override fun onFailure(code: String, message: String) {
                // Code "1000" sets the list footer to "noMore"; any other code switches the whole
                // page to the error state.
                if (TextUtils.equals(code, "1000")) {
                    dismissLoadingNoData()
                } else {
                    mStateView.showErrorState()
                }
            }
        }, isNew, mIsFirstSearch)
    }

    /**
     * Builds a general message asking the list's "location_list_view" target to append rows.
     * Append rows never include the hide-address entry, whatever the scene.
     */
    private fun constructAppendDataMessage(poiItemList: List<SimplePoiItem>): JSONObject {
        return JSONObject().apply {
            put("type", "General")
            put("params", JSONObject().apply {
                put("targetId", "location_list_view")
                put("method", "DXRecyclerLayout#appendItems")
                put("data", generatePoiList(false,poiItemList, true))
            })
        }
    }

    /**
     * Builds a general message that sets the list's load-more footer; this code sends "loading",
     * "stopped", "failed" and "noMore".
     */
    private fun constructUpdateLoadMoreStateMessage(status: String): JSONObject {
        return JSONObject().apply {
            put("type", "General")
            put("params", JSONObject().apply {
                put("targetId", "location_list_view")
                put("method", "DXRecyclerLayout#loadMore")
                put("status", status)
            })
        }
    }

    /**
     * Registers one handler under the hashed "bibi_location_search_item_click" event name, and the
     * first argument picks the case. The string "loadMore" fetches the next page, a JSONObject is
     * an item tap, and anything else is ignored.
     */
    fun initUltronEvent() {
        mPresenter.getUltronInstance().engineManager.getDinamicXEngineRouter()
            .engine
            .registerEventHandler(
                DXHashUtil.hash("bibi_location_search_item_click"),
                object : IDXEventHandler {
                    override fun handleEvent(
                        event: DXEvent,
                        args: Array<out Any>?,
                        runtimeContext: DXRuntimeContext?
                    ) {
                        if (args?.get(0) == "loadMore") {
                            val region = mEditText.text.toString()
                            val locationApi = ServiceLocator.get(LocationApi::class.java)
                            // A page load sends the typed text and mCurrentCity with isNew false.
                            // Unlike a full search, a failure here only changes the footer and
                            // never shows the error state.
                            locationApi.doSearchQuery(context!!, region, mCurrentCity, object : PoiSearchListener {
                                override fun onSuccess(
                                    poiItemList: List<SimplePoiItem>?,
                                    code: String
                                ) {
                                    // Items are added to mPoiItemList before the message is built,
                                    // so new rows get positions after the existing ones. With 20
                                    // items loaded, 10 new distinct items get positions 20 to 29.
                                    mPoiItemList.addAll(poiItemList!!)
                                    postMessageToDxComponent("bibi_location_search_list_view", constructAppendDataMessage(poiItemList!!))
                                    dismissLoading()
                                }

                                override fun onFailure(code: String, message: String) {
                                    if (TextUtils.equals(code, "1000")) {
                                        dismissLoadingNoData()
                                    } else {
                                        dismissLoadingFailure()
                                    }
                                }

                            }, false, mIsFirstSearch)
                        } else if (args?.get(0) is JSONObject) {
                            val currentTimeMillis = System.currentTimeMillis()
                            // Drops a tap that comes within ThrottleClickListener.clickInterval of
                            // the last accepted tap. A dropped tap does not update lastClickTime,
                            // so the window always counts from the last accepted one.
                            if (currentTimeMillis - lastClickTime < ThrottleClickListener.clickInterval) {
                                return
                            }
                            lastClickTime = currentTimeMillis
                            DisplayUtil.isBinderValid(context, mEditText.windowToken)
                            val jsonObject = args?.get(0) as JSONObject
                            // The hide-address row, which only scene 2 adds, sends "select_poi"
                            // with just the sceneId, so receivers get no "poi_info"; the page then
                            // closes.
                            if (jsonObject.containsKey("notShowAddress")){
                                val environment = FrameworkFacade.getInstance().getEnvironment()
                                val bundle = Bundle()
                                bundle.putInt("sceneId",bundleArguments.getInt("sceneId",0))
                                environment.sendNotification(
                                    GundamEvent(
                                        "select_poi",
                                        bundle
                                    )
                                )
                                goBack()
                                return
                            }
                            // These keys are read back from generatePoiList's rows, so poiName
                            // holds the item's city field and PoiInfo.city holds the item's
                            // address field.
                            val title = jsonObject.getString("maintitle")
                            val longitude = jsonObject.getFloat("longitude")
                            val latitude = jsonObject.getFloat("latitude")
                            val city = jsonObject.getString("city")
                            val simplePoiItem = PoiInfo().apply {
                                poiName = title
                                this.longitude = longitude
                                this.latitude = latitude
                                this.city = city
                            }
                            // The page closes before mCurrentName is set and the selection is
                            // broadcast; the rest still runs within this handler call.
                            goBack()
                            mCurrentName = title
                            val environment = FrameworkFacade.getInstance().getEnvironment()
                            val bundle = Bundle()
                            bundle.putParcelable("poi_info",simplePoiItem)
                            bundle.putInt("sceneId",bundleArguments.getInt("sceneId",0))
                            environment.sendNotification(
                                GundamEvent(
                                    "select_poi",
                                    bundle
                                )
                            )
                            // The position was stored as an int and comes back as its string, so
                            // an item not found in mPoiItemList logs "-1".
                            val position = jsonObject.getString("position")
                            MetaLogManager.getInstance()
                                .sendClickInPage(
                                    pageName,
                                    "result",
                                    "",
                                    HashMap<String, String>().apply { put("position", position) });
                        }
                    }

                    override fun prepareBindEventWithArgs(
                        args: Array<out Any>?,
                        runtimeContext: DXRuntimeContext?
                    ) {
                    }

                },
            )
    }

    /**
     * Sets up the views the other methods rely on and reads the scene; the state view starts in
     * the content state. Retry reruns a full search with the current text and city, with isNew
     * left false.
     */
    override fun onInitView(view: View) {
        super.onInitView(view)
        mStateView = view.findViewById(R.id.state_view)
        mStateView.showContentState()
        mStateView.setOnRetryListener { doSearchQuery(mEditText.text.toString(), mCurrentCity) }
        mSceneType = bundleArguments.getInt("sceneId",0)
        mSearchClose = view.findViewById(R.id.search_close)
        mEditText = view.findViewById<ClearEditText>(R.id.search_edit_text)
        // Close calls DisplayUtil.isBinderValid with the edit text's window token and then leaves
        // the page.
        mSearchClose.setOnClickListener {
            DisplayUtil.isBinderValid(context, mEditText.windowToken)
            goBack()
        }
    }

    /**
     * Writes the page request description and business parameters into the arguments before
     * super.onCreate, so they are already present when the base class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        bundleArguments.putString("requestInfo", JSONObject().apply {
            put("api", "ping-community.pp.page")
            put("ver", "1.0.0")
            put("biz", "bibi")
            put("pageCode", "BiBiLocationSearchListPage")
            put("spm", "a2013.20185732")
            put("dataSourceType", "adat")
        }.toJSONString())
        bundleArguments.putString("bizParams", JSONObject().apply {
            put("ds01", 2)
            put("ds02", "2")
        }.toJSONString())
        super.onCreate(savedInstanceState)
    }

    /**
     * Finds the component whose container type is "dinamicx" and whose key matches, keeping the
     * last match if there are several, and posts the message to it through the view engine. With
     * no match, the message is silently dropped.
     */
    fun postMessageToDxComponent(
        dxComponentKey: String,
        message: JSONObject
    ) {
        var dxComponent: IDMComponent? = null
        mPresenter.getUltronInstance().dataContext.getComponents().forEach {
            if ("dinamicx" == it.containerType) {
                if (it.key == dxComponentKey) {
                    dxComponent = it
                }
            }
        }
        dxComponent?.let {
            mPresenter.getUltronInstance().viewEngine.postMessageToDxComponent(it, message)
        }
    }

    /**
     * Wires the search box and starts locating. It reads mEditText, mStateView and mSceneType, so
     * onInitView must have run, and the stored location is loaded before handlerGetLocation so the
     * dialog can see it.
     */
    fun initView() {
        mStatusBar = view?.findViewById<View>(R.id.status_bar) as View
        if(mSceneType == 1) {
            mPoiInfo =
                ServiceLocator.get(LocationApi::class.java).getStoragePoiInfo()
        }

        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Every non-blank edit runs a new full search and clears mIsFirstSearch. Blank or
            // whitespace-only text, such as after clearing the box, runs nothing and keeps the old
            // results.
            override fun afterTextChanged(editable: Editable?) {
                // 执行搜索逻辑
                editable?.let {
                    if (it.trim().isBlankText()) {
                        return
                    }
                }
                mIsFirstSearch = false
                doSearchQuery(editable.toString(), mCurrentCity, true)
            }
        })
        // Logs a search click each time the box gains focus; the exposure below is logged once per
        // initView call.
        mEditText.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                MetaLogManager.getInstance()
                    .sendClickInPage(pageName, "search", "", null);
            }
        }
        MetaLogManager.getInstance()
            .sendExposeInPage(pageName, "search", "", null);

        // A blank box returns false after only calling DisplayUtil.isBinderValid. The search
        // action shows loading, searches and returns true, and other actions return false so
        // default handling continues.
        mEditText.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (mEditText.text.trim().isBlankText()) {
                DisplayUtil.isBinderValid(context, mEditText.windowToken)
                return@OnEditorActionListener false
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 执行搜索逻辑
                mStateView.showLoadingState()
                doSearchQuery(mEditText.text.toString(), mCurrentCity, true)
                return@OnEditorActionListener true
            }
            false
        })

        // Sets the list footer to loading before the permission flow, which may include a dialog
        // and a settings round trip.
        showLoading()
        handlerGetLocation()
        // If either permission is still missing, results
        // around the stored city are shown while the permission request runs.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_DENIED ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            // Only scene 1 sets mPoiInfo, so in other scenes nothing is searched here and the page
            // waits for the location result.
            mPoiInfo?.let {
                mStateView.showLoadingState()
                doSearchQuery("", it.city, true)
            }
        }
    }

    /**
     * 更新DM组件数据的方法
     *
     * @param componentKey 组件key
     * @param fieldKey 字段key
     * @param data 数据内容，JSON格式
     */
    fun updateDMComponent(componentKey: String, fieldKey: String, data: JSONObject) {
        // Captures the instance now but runs the refresh on the view's queue, and if the view is
        // gone the update is dropped. For example, fieldKey "fields" wraps the data as {"fields":
        // data}.
        val ultronInstance = mPresenter.getUltronInstance()
        getView()?.post {
            // 构建更新数据的结构
            val componentData = JSONObject().apply {
                put(fieldKey, data)
            }

            // 更新组件数据
            ultronInstance.refreshComponent(componentKey, componentData)
        }
    }

    /**
     * This helper and the three below differ only in the footer status they send to the list
     * component.
     */
    private fun dismissLoading() {
        postMessageToDxComponent(
            "bibi_location_search_list_view",
            constructUpdateLoadMoreStateMessage("stopped")
        )
    }

    private fun dismissLoadingFailure() {
        postMessageToDxComponent(
            "bibi_location_search_list_view",
            constructUpdateLoadMoreStateMessage("failed")
        )
    }

    private fun dismissLoadingNoData() {
        postMessageToDxComponent(
            "bibi_location_search_list_view",
            constructUpdateLoadMoreStateMessage("noMore")
        )
    }

    private fun showLoading() {
        postMessageToDxComponent(
            "bibi_location_search_list_view",
            constructUpdateLoadMoreStateMessage("loading")
        )
    }

    /**
     * Runs initView and then registers the DX event handler, and each call repeats both.
     */
    fun showSearchTitleBar() {
        initView()
        initUltronEvent()
    }

    /**
     * Background and foreground forward false and true to the bound visibility listener after the
     * base handling.
     */
    override fun onBackground() {
        super.onBackground()
        listener?.onVisibleChanged(this,false)
    }

    override fun onForeground() {
        super.onForeground()
        listener?.onVisibleChanged(this,true)
    }

    override fun onBindFragmentVisibleListener(listener: OnFragmentVisibleListener) {
        this.listener = listener
    }

    override fun isImmerse(): Boolean {
        return false
    }

    /**
     * Sends global page flags through updateGlobal: disableScroll false, fixed height on and
     * immersion off.
     */
    fun disableScroll() {
        val jsonObject = JSONObject()
        jsonObject.put("disableScroll",false)
        jsonObject.put("fixHeight",true)
        jsonObject.put("immerse",false)
        updateGlobal(jsonObject)
    }

    /**
     * Builds the full component data: the POI rows plus a "viewheight" string in dp. It is
     * computed as screen height minus status bar height minus 44f.pxToDp() and then converted with
     * DisplayUtil.pxToDp, and only scene 2 adds the hide-address row.
     */
    private fun constructDXJSONObject(poiItemList: List<SimplePoiItem>): JSONObject {
        return JSONObject().apply {
            val poiItemJsonArray = generatePoiList(mSceneType == 2,poiItemList, false)
            put(
                "viewheight",
                DisplayUtil.pxToDp(
                    context,
                    ScreenUtil.getScreenHeight().toFloat() - DisplayUtil.getStatusBarHeight(requireContext().resources) - 44f.pxToDp()
                ).toString()
            )
            put("POIList", poiItemJsonArray)
        }
    }

    /**
     * Turns items into row objects for the list, and with hasButton a leading row carrying only
     * "notShowAddress" is added. The row keys differ from the item fields: maintitle takes the
     * item's city, subtitle its district, and city its address.
     */
    private fun generatePoiList(
        hasButton: Boolean,
        poiItemList: List<SimplePoiItem>,
        isAppend: Boolean
    ): JSONArray {
        val poiItemJsonArray = JSONArray()
        if (hasButton) {
            val hideAddressJsonObject = JSONObject()
            hideAddressJsonObject.put("notShowAddress", "True")
            poiItemJsonArray.add(hideAddressJsonObject)
        }
        poiItemList.forEach { poiItem ->
            val jsonMap = JSONObject()
            jsonMap["maintitle"] = poiItem.city
            jsonMap["subtitle"] = poiItem.district
            jsonMap["longitude"] = poiItem.longitude
            jsonMap["latitude"] = poiItem.latitude
            jsonMap["city"] = poiItem.address
            // An item is marked current when its name equals the last chosen or located name.
            jsonMap["isCurrentPlace"] = if(TextUtils.equals(poiItem.name, mCurrentName)) "visible" else "gone"
            // indexOf compares by equals and returns the first match, so equal items share a
            // position and an item missing from mPoiItemList gets -1. Both callers fill
            // mPoiItemList before calling here.
            jsonMap["position"] = mPoiItemList.indexOf(poiItem)
            poiItemJsonArray.add(jsonMap)
        }
        return poiItemJsonArray
    }
}
