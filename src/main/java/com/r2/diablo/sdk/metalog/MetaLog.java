/*
 * Turns page transitions and widget actions into tracking events. Each entry point resolves a page
 * name, either the one given or the current node of PageChainManager, then builds spm strings and
 * action ids through SpmBuilder. It adds caller properties and the dynamic public params, then
 * hands the builder to DiabloUserTrack. pageAppear and pageDisAppear share the mHasPageAppear flag
 * and the mPendingPage queue, so one page is open at a time and a page that appears meanwhile
 * waits its turn. Static public params and the track id live in mUtPublicParams and are pushed to
 * DiabloUserTrack as common params. init gives SpmBuilder its spm A and starts AtTracker with
 * TrackReporterImpl.
 */
package com.r2.diablo.sdk.metalog;

import static com.r2.diablo.sdk.metalog.SpmBuilder.buildItemActionId;
import static com.r2.diablo.sdk.metalog.SpmBuilder.buildItemSpm;
import static com.r2.diablo.sdk.metalog.SpmBuilder.buildPageActionId;
import static com.r2.diablo.sdk.metalog.SpmBuilder.buildPageName;
import static com.r2.diablo.sdk.metalog.SpmBuilder.buildPageSpm;
import static com.r2.diablo.sdk.metalog.SpmBuilder.buildSpmByNode;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.r2.diablo.base.webview.DiablobaseWebView;
import com.r2.diablo.sdk.diablousertrack.DiabloUserTrack;
import com.r2.diablo.sdk.diablousertrack.DiabloUserTrack.BaseEventBuilder;
import com.r2.diablo.sdk.diablousertrack.DiabloUserTrack.ClickEventBuilder;
import com.r2.diablo.sdk.diablousertrack.DiabloUserTrack.CustomEventBuilder;
import com.r2.diablo.sdk.diablousertrack.DiabloUserTrack.CustomEventIdEventBuilder;
import com.r2.diablo.sdk.diablousertrack.DiabloUserTrack.DeveloperEventBuilder;
import com.r2.diablo.sdk.diablousertrack.DiabloUserTrack.ExposeEventBuilder;
import com.r2.diablo.sdk.diablousertrack.DiabloUserTrack.PageEventBuilder;
import com.r2.diablo.sdk.metalog.adapter.AbstractMetaPublicParams;
import com.r2.diablo.sdk.pagechain.PageChainManager;
import com.r2.diablo.sdk.pagechain.PageNode;
import com.r2.diablo.sdk.tracker.AtTracker;
import com.r2.diablo.sdk.tracker.TrackConfigure;
import com.r2.diablo.sdk.tracker.TrackItem;
import com.ut.mini.UTPageStatus;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * 封装的 UT 上报，其中包含 Page, Event[point] 两种，对应于 UT 的 Page & CustomEvent + CustomEventId
 * <p>
 * Page 对应于页面埋点，Event 对应与区块埋点
 * <p>
 * 为了简化 UT 的上报
 */
public class MetaLog {

    public static final String TAG = "MetaLog";
    /**
     * Last value passed to init, read back by getSpmA; null before init.
     */
    private static String sSpmA;

    /**
     * Lazy holder: INSTANCE is built the first time get() touches this class, and JVM class
     * initialization ensures it is built once.
     */
    private static final class SingleHolder {
        private static MetaLog INSTANCE = new MetaLog();
    }

    /**
     * 获得单例
     */
    public static MetaLog get() {
        return SingleHolder.INSTANCE;
    }

    public final boolean DEBUG = false;


    /**
     * 设置页面调用顺序，避免不对称的时候导致不能正常收尾
     */
    private boolean mHasPageAppear;
    /**
     * FIFO of page names whose pageAppear came while another page was still open. Each
     * pageDisAppear starts only the head, so the rest stay queued until the next disappear.
     */
    private Queue<String> mPendingPage = new LinkedList<>();
    /**
     * Captured once in the constructor; the widget methods read the current and previous nodes
     * from it, while baseEvent and appendSpmIfNeed call getInstance again.
     */
    private final PageChainManager mPageChainManager;

    private MetaLog() {
        mPageChainManager = PageChainManager.getInstance();
    }


    /**
     * buildUntraceablePageNode only accepts strings with exactly this many dot-separated parts;
     * the B, C and D positions index the split array, and index 0 (A) is dropped.
     */
    private static final int SPM_COUNT = 4;//spm=a.b.c.d
    private static final int SPM_POSITION_B = 1;//spm b所在的位置
    private static final int SPM_POSITION_C = 2;//spm c所在的位置
    private static final int SPM_POSITION_D = 3;//spm d所在的位置


    /**
     * @param spmA         各个业务线的spmA的统一 ID
     * @param application
     * @param trackConfigure
     */
    public void init(String spmA,Application application, TrackConfigure trackConfigure) {
        // Kept here and in SpmBuilder, which ignores an empty value. For an empty spmA, getSpmA
        // returns the empty string while built spm strings keep SpmBuilder's default.
        sSpmA = spmA;
        SpmBuilder.setSpmA(spmA);
        // The tracker is initialized and given TrackReporterImpl before startTrack is called.
        AtTracker.get().init(application, trackConfigure);
        AtTracker.get().setTrackReporter(new TrackReporterImpl());
        AtTracker.get().startTrack();
    }

    /**
     * 注册 WVPlugin
     */
    public void registerWVPlugin() {
        // Registers the plugin class with the DiablobaseWebView singleton under the name
        // "DiabloUT".
        DiablobaseWebView.getInstance().registerWVPlugin("DiabloUT", MetaLogWVPlugin.class);
    }

    /**
     * 在 UT 初始化完成后调用，会重新设置公共参数
     */
    public void onUtInitialized() {
        // Marks tracking ready, then re-pushes the params kept in mUtPublicParams;
        // setUtPublicParams ignores null, so nothing is sent if none were set yet.
        DiabloUserTrack.setUtInitialized();
        setUtPublicParams(mUtPublicParams);
    }

    /**
     * 页面进行开始
     *
     * @param pageName
     */
    public void pageAppear(String pageName) {
        // A second appear before the matching disappear is queued, not reported. For example,
        // appear(A) then appear(B) reports A and queues B; disappear(A) then reports A leaving and
        // starts B.
        if (mHasPageAppear) {
            /* 将页面加入到页面排队队列，等待之前的页面消失再执行此页面 */
            mPendingPage.offer(pageName);
            return;
        }


        mHasPageAppear = true;

        // Reported as spmA_pageName; for example, spm A "x" and page "home" give "x_home".
        DiabloUserTrack.pageAppear(buildPageName(pageName));
    }


    /**
     * 离开页面
     *
     * @param pageName 页面名，上报时使用 spmA + "_" + pageName
     */
    public void pageDisAppear(String pageName, Map<String, String> properties) {
        // A disappear with no open page is dropped, so an unmatched call neither reports nor
        // drains the pending queue.
        if (!mHasPageAppear) {
            return;
        }


        // Walks two steps back from the leaving page. spm-url becomes the spm of the page before
        // it and spm-pre that of the page before that, each with the spmc/spmd last clicked on
        // that page (stored by widgetClick).
        PageNode pageNode = mPageChainManager.findPageNode(pageName);
        PageNode previousPage = mPageChainManager.getPreviousPage(pageNode);
        PageNode previousPreviousPage = mPageChainManager.getPreviousPage(previousPage);
        // With no node for this name, no leave event is sent, but the open flag is still cleared
        // and the queue still advances.
        if (pageNode != null) {
            // A page's own spm always ends in .0.0, e.g. "x.home.0.0".
            String spmCnt = buildPageSpm(pageNode.getPageName());
            String spmUrl = buildSpmByNode(previousPage);
            String spmPre = buildSpmByNode(previousPreviousPage);

            PageEventBuilder pageDisAppear = new PageEventBuilder();
            pageDisAppear
                    .withSpmCurrent(spmCnt)
                    .withPageName(buildPageName(pageName))
                    .withActionId(buildPageActionId(pageName))
                    .withProperty("spm-url", spmUrl)
                    .withProperty("spm-pre", spmPre)
            ;
            // Caller properties are added after spm-url and spm-pre.
            if (properties != null && properties.size() > 0) {
                Set<Map.Entry<String, String>> entrySet = properties.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    pageDisAppear.withProperty(entry.getKey(), entry.getValue());
                }
            }

            // Dynamic public params are merged last, just before the event is handed over.
            doBeforeCommitEvent(pageDisAppear);

            DiabloUserTrack.pageDisappear(pageDisAppear);
        }

        // Cleared before draining so the queued pageAppear is reported instead of being queued
        // again; only one queued page starts per disappear.
        mHasPageAppear = false;

        /* 将待进入队列的页面消费掉 */
        if (mPendingPage.size() > 0) {
            pageAppear(mPendingPage.poll());
        }
    }

    /**
     * 控件消失事件
     *
     * @param spmb
     * @param spmc
     * @param spmd
     * @param properties
     */
    protected void widgetDisAppear(String spmb, String spmc, String spmd, Map<String, String> properties) {
        // A null spma makes SpmBuilder fall back to its stored spm A.
        widgetDisAppear(null, spmb, spmc, spmd, properties);
    }

    /**
     * 控件消失事件
     *
     * @param spma
     * @param spmb
     * @param spmc
     * @param spmd
     * @param properties
     */
    protected void widgetDisAppear(String spma, String spmb, String spmc, String spmd, Map<String, String> properties) {

        PageNode currentPageNode = mPageChainManager.getCurrentPageNode();
        // A non-empty spmb turns the event into one for a virtual page named spmb, and referrer
        // spms are added for it below.
        boolean isVirtualPage = !TextUtils.isEmpty(spmb);
        String pageName;

        /* 如果是虚拟页面，那么返回虚拟页面的信息 */
        if (isVirtualPage) {
            pageName = spmb;
        } else {
            if (currentPageNode == null) {
                return;
            }
            pageName = currentPageNode.getPageName();
        }
        // Checked again for the virtual case: nothing is recorded unless the chain has a current
        // page, since the referrer spms come from it.
        if (currentPageNode == null) {
            return;
        }
        // For example, spma null, page "p", spmc "c" and empty spmd give "<spm A>.p.c.0".
        String spmCnt = buildItemSpm(spma, pageName, spmc, spmd);
        CustomEventBuilder customEvent = new CustomEventBuilder();
        customEvent
                .withActionId(buildItemActionId(pageName, spmc, spmd, properties))
                .withPageName(buildPageName(spma, pageName))
                .withProperty("spm-cnt", spmCnt)
                .withSpm(spmCnt)
        ;
        if (isVirtualPage) {
            // The three-argument form gives "<spm A>.pageName.0.0", the page-level spm of the
            // virtual page.
            String spm = buildItemSpm(pageName, "0", "0");
            //这里构造了一个虚拟宿主页的spm
            PageNode previousPageNode = mPageChainManager.getPreviousPage(currentPageNode);
            String spmUrl = buildSpmByNode(currentPageNode);
            String spmPre = buildSpmByNode(previousPageNode);
            if (!TextUtils.isEmpty(spm)) {
                customEvent.withProperty("spm-cnt", spm);
            }
            if (!TextUtils.isEmpty(spmUrl)) {
                customEvent.withProperty("spm-url", spmUrl);
            }
            if (!TextUtils.isEmpty(spmPre)) {
                customEvent.withProperty("spm-pre", spmPre);
            }
        }

        // spmc and spmd keys are dropped since they already sit in the spm. Other keys pass
        // through, including the cdynamic/ddynamic flags that buildItemActionId reads.
        if (properties != null) {
            for (String key : properties.keySet()) {
                if (!"spmc".equals(key) && !"spmd".equals(key)) {
                    customEvent.withProperty(key, properties.get(key));
                }
            }
        }


        doBeforeCommitEvent(customEvent);

        DiabloUserTrack.record(customEvent);
    }

    /**
     * spmb 默认从当前栈的最上端找到
     *
     * @param spmc
     * @param spmd
     * @param properties
     */
    public void widgetExpose(String spmc, String spmd, Map<String, String> properties) {
        // A null spmb here means the event is tied to the current page.
        widgetExpose(null, spmc, spmd, properties);
    }

    /**
     * spmb 为空时默认将当前页面作为 ExposePage
     *
     * @param spmb
     * @param spmc
     * @param spmd
     * @param properties
     */
    public void widgetExpose(String spmb, String spmc, String spmd, Map<String, String> properties) {
        widgetExpose(null, spmb, spmc, spmd, properties);
    }

    /**
     * 曝光事件
     *
     * @param spma
     * @param spmb
     * @param spmc
     * @param spmd
     * @param properties
     */
    public void widgetExpose(String spma, String spmb, String spmc, String spmd, Map<String, String> properties) {
        // Non-virtual by default, so spm-url and spm-pre are not added.
        widgetExpose(spma, spmb, spmc, spmd, properties, false);
    }

    /**
     * 曝光事件
     *
     * @param spma
     * @param spmb
     * @param spmc
     * @param spmd
     * @param properties
     */
    public void widgetExpose(String spma, String spmb, String spmc, String spmd, Map<String, String> properties, boolean isVirtualPage) {
        PageNode currentPageNode = mPageChainManager.getCurrentPageNode();
        String pageName;

        // Both branches take spmb as the page name; the flag only decides whether referrer spms
        // are added below.
        if (isVirtualPage) {
            pageName = spmb;
        } else if (!TextUtils.isEmpty(spmb)) {
            pageName = spmb;
        } else {
            if (currentPageNode == null) {
                return;
            }
            pageName = currentPageNode.getPageName();
        }
        // No expose is recorded without a current page, even when spmb names the page.
        if (currentPageNode == null) {
            return;
        }

        String spmCnt = buildItemSpm(spma, pageName, spmc, spmd);
        ExposeEventBuilder exposeEvent = new ExposeEventBuilder();
        exposeEvent
                .withActionId(buildItemActionId(pageName, spmc, spmd, properties))
                .withPageName(buildPageName(spma, pageName))
                .withProperty("spm-cnt", spmCnt)
                .withSpm(spmCnt)
        ;

        /* 添加虚拟页面在 spm-url， spm-pre 的部分操作 */
        if (isVirtualPage) {
            // Same referrer rule as widgetDisAppear: the current node supplies spm-url, and the
            // one before it supplies spm-pre.
            PageNode previousPageNode = mPageChainManager.getPreviousPage(currentPageNode);
            String spmUrl = buildSpmByNode(currentPageNode);
            String spmPre = buildSpmByNode(previousPageNode);
            if (!TextUtils.isEmpty(spmUrl)) {
                exposeEvent.withProperty("spm-url", spmUrl);
            }
            if (!TextUtils.isEmpty(spmPre)) {
                exposeEvent.withProperty("spm-pre", spmPre);
            }
        }


        // spmc/spmd keys are filtered out, as for the other widget events.
        if (properties != null && properties.size() > 0) {
            Set<Map.Entry<String, String>> entrySet = properties.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                if (!"spmc".equals(entry.getKey()) && !"spmd".equals(entry.getKey())) {
                    exposeEvent.withProperty(entry.getKey(), entry.getValue());
                }
            }
        }


        doBeforeCommitEvent(exposeEvent);

        DiabloUserTrack.record(exposeEvent);
    }


    /**
     * 默认将当前页面作为 ClickEvent 的父页面
     *
     * @param spmc
     */
    public void widgetClick(String spmc, String spmd, Map<String, String> properties) {
        widgetClick(null, spmc, spmd, properties);
    }

    /**
     * 默认将当前页面作为 ClickEvent 的父页面
     */
    public void widgetClick(String spmb, String spmc, String spmd, Map<String, String> properties) {
        widgetClick(null, spmb, spmc, spmd, properties);
    }

    /**
     * 默认将当前页面作为 ClickEvent 的父页面
     */
    public void widgetClick(String spma, String spmb, String spmc, String spmd, Map<String, String> properties) {
        widgetClick(spma, spmb, spmc, spmd, properties, false);
    }

    /**
     * 点击事件，同时把 spmc、spmd 记录到当前页面节点
     */
    public void widgetClick(String spma, String spmb, String spmc, String spmd,
                            Map<String, String> properties, boolean isVirtualPage) {
        PageNode currentPageNode = mPageChainManager.getCurrentPageNode();
        String pageName;

        if (isVirtualPage) {
            pageName = spmb;
        } else if (!TextUtils.isEmpty(spmb)) {
            pageName = spmb;
        } else {
            if (currentPageNode == null) {
                return;
            }
            pageName = currentPageNode.getPageName();
        }

        // A click needs a current page node because the click position is written onto it.
        if (currentPageNode == null) {
            return;
        }
        String spmCnt = buildItemSpm(spma, pageName, spmc, spmd);

        // Stores the clicked spmc/spmd on the real current node, even for a virtual page, so later
        // buildSpmByNode calls for this node carry the click position. spmd is only written when
        // non-empty: clicking c1/d1 and then c2 with an empty spmd leaves the node at "<spm
        // A>.page.c2.d1".
        Map<String, String> extra = currentPageNode.getExtra();
        if (extra == null) {
            extra = new HashMap<>(8);
            currentPageNode.setExtra(extra);//由于 pageNode 是对象，这里没有对应 put 是属于正常逻辑
        }
        extra.put("spmc", spmc);
        if (!TextUtils.isEmpty(spmd)) {
            extra.put("spmd", spmd);
        }
        ClickEventBuilder clickEvent = new ClickEventBuilder();

        // Built after the node update; the event's own spm-cnt uses the given spmc/spmd, not the
        // stored ones.
        clickEvent
                .withActionId(buildItemActionId(pageName, spmc, spmd, properties))
                .withPageName(buildPageName(spma, pageName))
                .withProperty("spm-cnt", spmCnt)
                .withSpm(spmCnt)
        ;

        /* 添加虚拟页面在 spm-url， spm-pre 的部分操作 */
        if (isVirtualPage) {
            // Referrer spms for a virtual page; spm-url here already reflects the click just
            // stored on the current node.
            PageNode previousPageNode = mPageChainManager.getPreviousPage(currentPageNode);
            String spmUrl = buildSpmByNode(currentPageNode);
            String spmPre = buildSpmByNode(previousPageNode);
            if (!TextUtils.isEmpty(spmUrl)) {
                clickEvent.withProperty("spm-url", spmUrl);
            }
            if (!TextUtils.isEmpty(spmPre)) {
                clickEvent.withProperty("spm-pre", spmPre);
            }
        }

        if (properties != null && properties.size() > 0) {
            Set<Map.Entry<String, String>> entrySet = properties.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                if (!"spmc".equals(entry.getKey()) && !"spmd".equals(entry.getKey())) {
                    clickEvent.withProperty(entry.getKey(), entry.getValue());
                }
            }
        }

        // The dynamic params are merged after the caller properties.
        doBeforeCommitEvent(clickEvent);

        DiabloUserTrack.record(clickEvent);
    }

    /**
     * 视频开始, commit event id 12002
     * */
    public void videoStart(String spmb, String spmc, String spmd, Map<String, String> properties){
        // Video events go through baseEvent with a fixed event id and the default spm A; an empty
        // spmb falls back to the current page.
        baseEvent(new CustomEventIdEventBuilder("12002"),null,spmb,spmc,spmd,properties);
    }

    /**
     * 视频结束, commit event id 12003
     * */
    public void videoEnd(String spmb, String spmc, String spmd, Map<String, String> properties){
        baseEvent(new CustomEventIdEventBuilder("12003"),null,spmb,spmc,spmd,properties);
    }

    /**
     * 视频心跳, 参数透传,commit event id 12030
     * */
    public void videoHeartBeat(String spmb, String spmc, String spmd, Map<String, String> properties){
        baseEvent(new CustomEventIdEventBuilder("12030"),null,spmb,spmc,spmd,properties);
    }

    /**
    * 跟踪控件
    * */
    public TrackItem track(View view, String bizName) {
        // Delegates to TrackItem and returns its handle for further setup.
        return TrackItem.track(view, bizName);
    }

    /**
     * 跟踪控件曝光
     * */
    public TrackItem trackExpose(View view, String bizName) {
       return TrackItem.trackExpose(view, bizName);
    }

    /**
     * 跟踪控件点击
     * */
    public TrackItem trackClick(View view, String bizName) {
        return TrackItem.trackClick(view, bizName);
    }


    /**
     * Null until setUtPublicParams gets a non-null value; while null, getTrackId returns "" and
     * getDynamicCommonParams returns null.
     */
    private AbstractMetaPublicParams mUtPublicParams;

    /**
     * 设置 public params,且只设置静态参数
     *
     * @param params 为 null 时忽略
     */
    public void setUtPublicParams(AbstractMetaPublicParams params) {
        // Only the static params are pushed as common params; the dynamic ones are fetched again
        // for each event in doBeforeCommitEvent.
        if (params != null) {
            mUtPublicParams = params;

            DiabloUserTrack.updateCommonParams(params.getStaticPublicParams());
        }
    }

    /**
     * 获得动态公共参数
     */
    public Map<String, String> getDynamicCommonParams() {
        if (mUtPublicParams == null) return null;
        return mUtPublicParams.getDynamicPublicParams();
    }

    /**
     * 更新Page 级别的参数，而且是带有副作用性质的，后面的事件将都带着该参数
     */
    public void updatePageProperties(String pageName, Map<String, String> properties) {
        // Keyed by the built name spmA_pageName, matching the name pageAppear reports.
        DiabloUserTrack.updatePageProperties(buildPageName(pageName), properties);
    }


    /**
     * 默认父亲是当前页面
     */
    public void customEvent(String pageName, String spmC, String spmD, Map<String, String> properties) {
        // A null spmA falls back to the stored spm A.
        customEvent(null, pageName, spmC, spmD, properties);
    }

    /**
     * 自定义事件，参数通过 properties 传递
     */
    public void customEvent(String spmA, String pageName, String spmC, String spmD, Map<String, String> properties) {
        baseEvent(new CustomEventBuilder(), spmA, pageName, spmC, spmD, properties);
    }

    /**
     * 开发者自定义事件
     */
    public void developerEvent(String pageName, String spmC, String spmD, Map<String, String> properties) {
        developerEvent(null, pageName, spmC, spmD, properties);
    }

    /**
     * 开发者自定义事件，参数通过 properties 传递
     */
    public void developerEvent(String spmA, String pageName, String spmC, String spmD, Map<String, String> properties) {
        baseEvent(new DeveloperEventBuilder(),spmA, pageName, spmC, spmD, properties);
    }

    /**
     * 自定义事件，参数通过 properties 传递
     *
     * @param baseEventBuilder CustomEventBuilder、DeveloperEventBuilder 或者 CustomEventIdEventBuilder
     * @param spmA             为空时使用SPM_A
     * @param pageName         用户定义，为空时使用当前页面
     * @param spmC
     * @param spmD
     * @param properties       参数
     */
    private void baseEvent(BaseEventBuilder baseEventBuilder, String spmA, String pageName, String spmC, String spmD, Map<String, String> properties) {
        // Unlike the widget events, a missing current page does not stop the event. An empty page
        // name becomes "0", and with no node spm-url and spm-pre are left out because
        // buildSpmByNode returns null.
        PageChainManager manager = PageChainManager.getInstance();
        PageNode pageNode = manager.getCurrentPageNode();
        if (TextUtils.isEmpty(pageName)) {
            if (pageNode == null) {
                pageName = "0";
            } else {
                pageName = pageNode.getPageName();
            }
        }
        String spm_cnt = buildItemSpm(spmA, pageName, spmC, spmD);
        baseEventBuilder
                .withPageName(buildPageName(spmA, pageName))
                .withActionId(buildItemActionId(pageName, spmC, spmD, properties))
                .withProperty("spm-cnt", spm_cnt).withSpm(spm_cnt);

        // Here spm-url is always the current page's spm, not only for virtual pages, and spm-pre
        // is the spm of the page before it.
        PageNode previousPage = manager.getPreviousPage(pageNode);
        String spm_url = buildSpmByNode(pageNode);
        String spm_pre = buildSpmByNode(previousPage);
        if (!TextUtils.isEmpty(spm_url)) {
            baseEventBuilder.withProperty("spm-url", spm_url);
        }
        if (!TextUtils.isEmpty(spm_pre)) {
            baseEventBuilder.withProperty("spm-pre", spm_pre);
        }
        // Unlike the widget events, spmc/spmd keys are not filtered out here.
        if (properties != null && properties.size() > 0) {
            Set<Map.Entry<String, String>> entrySet = properties.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                baseEventBuilder.withProperty(entry.getKey(), entry.getValue());
            }
        }
        doBeforeCommitEvent(baseEventBuilder);

        DiabloUserTrack.record(baseEventBuilder);
    }


    /**
     * Updates status for page which is indicated by object context.
     *
     * @param context    page context
     * @param properties new page status
     */
    public void updatePageStatus(Object context, UTPageStatus properties) {

        // Skipped while DiabloUserTrack reports it is not initialized.
        if (DiabloUserTrack.isUtInitialized()) {
            DiabloUserTrack.updatePageStatus(context, properties);
        }
    }

    private void doBeforeCommitEvent(BaseEventBuilder baseBuilder) {
        // Final step shared by every event type: the dynamic public params from mUtPublicParams
        // are merged in.
        baseBuilder.withProperties(getDynamicCommonParams());
    }

    public static MetaLogBuilder newBuilder() {
        // Each call returns a fresh builder, which commits through the singleton.
        return new MetaLogBuilder();
    }

    /**
     * 给地址后面添加一个 SPM
     *
     * @param originalUrl
     */
    public static String appendSpmIfNeed(String originalUrl) {
        // A null URL is returned as is, and nothing is added when no page is current.
        if (originalUrl != null) {
            PageChainManager chainManager = PageChainManager.getInstance();
            PageNode currentPage = chainManager.getCurrentPageNode();
            if (currentPage != null) {
                Uri basicUri = Uri.parse(originalUrl);
                // With no query, "?spm=" is added; with a query lacking spm, "&spm=" is added; an
                // existing spm is kept. For example, "a/b?x=1" on page "home" becomes
                // "a/b?x=1&spm=<spm A>.home.0.0".
                if (basicUri.getQuery() == null) {
                    originalUrl += "?spm=" + buildPageSpm(currentPage.getPageName());
                } else if (basicUri.getQueryParameter("spm") == null) {
                    originalUrl += "&spm=" + buildPageSpm(currentPage.getPageName());
                }
            }
        }
        return originalUrl;
    }

    /**
     * 不建议使用它，有可能会导致页面的追溯性失败。使用不当可能会导致报错
     * <p>
     * 例如 spmString = "3926900.73078.3602518.0"
     *
     * @param object    context
     * @param spmString 不建议的spm
     */
    public static PageNode buildUntraceablePageNode(Object object, String spmString) {
        // "a.b.c.d" gives a node for page b whose extra holds spmc c and spmd d. Segment a is
        // dropped, so buildSpmByNode later uses the stored spm A. split removes trailing empty
        // parts, so "a.b.c." yields three parts and null; a null spmString throws
        // NullPointerException.
        String[] split = spmString.split("\\.");
        if (split.length == SPM_COUNT) {
            PageNode pageNode = new PageNode(object, split[SPM_POSITION_B]);
            Map<String, String> extra = new HashMap<>(4);
            extra.put("spmc", split[SPM_POSITION_C]);
            extra.put("spmd", split[SPM_POSITION_D]);
            pageNode.setExtra(extra);
            return pageNode;
        } else {
            return null;
        }

    }

    /**
     * 获取SpmA
     */
    public String getSpmA() {
        return sSpmA;
    }

    /**
     * 初始化 TrackId, 注意该接口必须在 setUtPublicParams 后调用才生效
     * @param sessionId
     */
    public void initTrackId(String sessionId) {
        // Does nothing until public params are set; otherwise the params create the id and the new
        // track_id is pushed.
        if (mUtPublicParams != null) {
            mUtPublicParams.initTrackId(sessionId);
            updateTrackIdParam();
        }
    }

    /**
     * 用于更新 TrackId
     */
    public void refreshTrackId() {
        // Same flow as initTrackId, but the params produce a new id.
        if (mUtPublicParams != null) {
            mUtPublicParams.refreshTrackId();
            updateTrackIdParam();
        }
    }

    /**
     * 更新新的 track_id, 刷新到 UserTrack.
     */
    private void updateTrackIdParam() {
        // Only the track_id entry is pushed here.
        HashMap<String, String> params = new HashMap<>();
        params.put("track_id", getTrackId());
        DiabloUserTrack.updateCommonParams(params);
    }

    /**
     * 获取 TrackId, 未设置公参时返回空串
     */
    public String getTrackId() {
        return mUtPublicParams == null ? "" : mUtPublicParams.getTrackId();
    }

}
