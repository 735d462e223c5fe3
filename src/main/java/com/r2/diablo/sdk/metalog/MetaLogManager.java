/*
 * Turns tracking requests into spm-tagged events for DiabloUserTrack. Each send method resolves a
 * page name, falling back to the current PageNode from PageChainManager. It then builds the spm
 * and action id with SpmUtils, adds spm-url and spm-pre from the page chain, copies caller
 * properties and the dynamic public params, and records the event. Clicks also write the clicked
 * cell into the current PageNode's extras, which later page paths read back. Page views and page
 * ends are paired through the sending flag and a queue, so only one page view is open at a time.
 * initTracker wires AtTracker to TrackReporterImpl, which feeds its events back into this
 * singleton.
 */
package com.r2.diablo.sdk.metalog;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.r2.diablo.sdk.diablousertrack.DiabloUserTrack;
import com.r2.diablo.sdk.metalog.adapter.AbstractMetaPublicParams;
import com.ut.mini.UTPageStatus;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import com.r2.diablo.sdk.pagechain.PageChainManager;
import com.r2.diablo.sdk.pagechain.PageNode;
import com.r2.diablo.sdk.tracker.AtTracker;
import com.r2.diablo.sdk.tracker.TrackConfigure;
import com.r2.diablo.sdk.tracker.TrackItem;

public class MetaLogManager {

    /**
     * Source of static and dynamic public params and of the track id; null until setPublicParams
     * gets a non-null value, and while null the track id reads as empty and track id updates are
     * skipped.
     */
    public AbstractMetaPublicParams publicParams;

    // true while a page view is open; page views arriving meanwhile wait in pendingPages
    public boolean sending;
    /**
     * FIFO of spm values for page views that arrived while another page was open; sendPageEnd
     * replays only the head, one per page end.
     */
    public Queue<String> pendingPages = new LinkedList<>();
    public final boolean enabled = false;

    public MetaLogManager() {
        spmTracker = PageChainManager.getInstance();
    }

    public static MetaLogManager getInstance() {
        return MetaLogManager.SingletonHolder.getInstance();
    }

    /**
     * Returns a new builder on every call, so builders are never shared between callers.
     */
    public static SpmEventBuilder newBuilder() {
        return new SpmEventBuilder();
    }

    /**
     * The same PageChainManager singleton that the static helpers use, so instance and static
     * paths see the same current page.
     */
    public final PageChainManager spmTracker;

    /**
     * Adds the current page's spm as a query parameter: with no query it appends ?spm=, with a
     * query but no spm key it appends &spm=, and an existing spm is left alone. With prefix biubiu
     * and current page home, game/detail becomes game/detail?spm=biubiu.home.0.0. A null url, or
     * no current page, returns the input unchanged.
     */
    public static String appendSpmToUrl(String url) {
        String result = url;
        if (url != null) {
            PageNode pageNode = PageChainManager.getInstance().getCurrentPageNode();
            if (pageNode != null) {
                Uri uri = Uri.parse(url);
                if (uri.getQuery() == null) {
                    result += "?spm=" + SpmUtils.buildSpmCurrent(pageNode.getPageName());
                } else {
                    if (uri.getQueryParameter("spm") == null) {
                        result += "&spm=" + SpmUtils.buildSpmCurrent(pageNode.getPageName());
                    }
                }
            }
        }
        return result;
    }

    /**
     * Splits a dotted spm into a PageNode for the given object: the second part becomes the page
     * name, the third and fourth become the spmc and spmd extras, and the first part is dropped.
     * biubiu.home.banner.3 yields page home with spmc banner and spmd 3. Any spm without exactly
     * four parts returns null, and a null spm throws from split.
     */
    public static PageNode parseSpm(Object object, String spm) {
        String[] params = spm.split("\\.");
        if (params.length == 4) {
            PageNode pageNode = new PageNode(object, params[1]);
            Map<String, String> hashMap = new HashMap<>(4);
            hashMap.put("spmc", params[2]);
            hashMap.put("spmd", params[3]);
            pageNode.setExtra(hashMap);
            return pageNode;
        }
        return null;
    }

    /**
     * Records a custom event only while a current page exists, even when an explicit page name is
     * given. An empty page name means the current page. An explicit one switches spm-cnt to
     * prefix.pageName.0.0 and adds spm-url and spm-pre taken from the current page and from the
     * one getPreviousPage gives for it.
     */
    public void sendCustomEvent(String blockId, String pageName, @NonNull String cellId, String spmD, Map<String, String> properties) {
        PageNode pageNode = spmTracker.getCurrentPageNode();
        boolean inCurrentPage = TextUtils.isEmpty(pageName);
        if (inCurrentPage) {
            //当前页时， pageName默认为页面的pageNode
            if (pageNode == null) {
                return;
            }
            pageName = pageNode.getPageName();
        }
        if (pageNode == null) {
            return;
        }
        // Built before the branch below, so for a non-current page the event spm keeps the full
        // cell and detail while only the spm-cnt property is replaced.
        String spm = SpmUtils.buildSpmCnt(blockId, pageName, cellId, spmD);
        DiabloUserTrack.CustomEventBuilder builder = new DiabloUserTrack.CustomEventBuilder();
        builder.withActionId(SpmUtils.buildActionId(pageName, cellId, spmD, properties))
                .withPageName(SpmUtils.buildPageNameWithPrefix(blockId, pageName))
                .withProperty(SPMCNT, spm)
                .withSpm(spm);

        if (!inCurrentPage) {
            String spmCnt = SpmUtils.buildSpmCntDefault(pageName, "0", "0");
            PageNode preNode = spmTracker.getPreviousPage(pageNode);
            String spmUrl = SpmUtils.buildSpmPath(pageNode);
            String spmPre = SpmUtils.buildSpmPath(preNode);

            if (!TextUtils.isEmpty(spmCnt)) {
                builder.withProperty(SPMCNT, spmCnt);
            }
            if (!TextUtils.isEmpty(spmUrl)) {
                builder.withProperty(SPMURL, spmUrl);
            }
            if (!TextUtils.isEmpty(spmPre)) {
                builder.withProperty(SPMPRE, spmPre);
            }
        }

        // spmc and spmd keys are dropped here; the cell and detail reach the event only through
        // the spm and action id.
        if (properties != null) {
            Set<String> keys = properties.keySet();
            for (String key : keys) {
                if (SPMC.equals(key)) {
                    continue;
                }
                if (SPMD.equals(key)) {
                    continue;
                }
                builder.withProperty(key, properties.get(key));
            }
        }
        applyPublicParams(builder);
        DiabloUserTrack.record(builder);
    }

    public void sendCustomEventForCurrentPage(String pageName, @NonNull String cellId, String spmD, Map<String, String> properties) {
        sendCustomEvent(null, pageName, cellId, spmD, properties);
    }

    /**
     * Unlike sendCustomEvent, this sends even with no current page: it uses page name 0 and leaves
     * out spm-url and spm-pre, as fillAndSendEvent does.
     */
    public void sendCustomEventRaw(String blockId, String pageName, String cellId, String spmD, Map<String, String> properties) {
        DiabloUserTrack.CustomEventBuilder builder = new DiabloUserTrack.CustomEventBuilder();
        fillAndSendEvent(builder, blockId, pageName, cellId, spmD, properties);
    }

    /**
     * Records an expose event only when a current page exists. With parseSpm false, an empty page
     * name is replaced by the current page's name. With parseSpm true, the given name is used as
     * is and spm-url and spm-pre from the page chain are added. Properties other than spmc and
     * spmd are copied before the public params.
     */
    @UiThread
    public void sendExposeEvent(String blockId, String pageName, @NonNull String cellId, String spmD, Map<String, String> properties, boolean parseSpm) {
        PageNode pageNode = spmTracker.getCurrentPageNode();

        if (!parseSpm) {
            if (TextUtils.isEmpty(pageName)) {
                //当前页时， 一定可以获得当前页的PageNode
                if (pageNode == null) {
                    return;
                }
                pageName = pageNode.getPageName();
            }
        }

        if (pageNode != null) {
            String spm = SpmUtils.buildSpmCnt(blockId, pageName, cellId, spmD);
            DiabloUserTrack.ExposeEventBuilder builder = new DiabloUserTrack.ExposeEventBuilder();
            builder.withActionId(SpmUtils.buildActionId(pageName, cellId, spmD, properties))
                    .withPageName(SpmUtils.buildPageNameWithPrefix(blockId, pageName))
                    .withProperty(SPMCNT, spm)
                    .withSpm(spm);

            if (parseSpm) {
                PageNode preNode = spmTracker.getPreviousPage(pageNode);
                String spmUrl = SpmUtils.buildSpmPath(pageNode);
                String spmPre = SpmUtils.buildSpmPath(preNode);
                if (!TextUtils.isEmpty(spmUrl)) {
                    builder.withProperty(SPMURL, spmUrl);
                }
                if (!TextUtils.isEmpty(spmPre)) {
                    builder.withProperty(SPMPRE, spmPre);
                }
            }

            if (properties != null && properties.size() > 0) {
                Set<Map.Entry<String, String>> entrySet = properties.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    if (SPMC.equals(entry.getKey())) {
                        continue;
                    }
                    if (SPMD.equals(entry.getKey())) {
                        continue;
                    }
                    builder.withProperty(entry.getKey(), entry.getValue());
                }
            }
            applyPublicParams(builder);
            DiabloUserTrack.record(builder);
        }
    }

    /**
     * Same as sendExposeEvent with parseSpm false, so no spm-url or spm-pre is attached.
     */
    @UiThread
    public void sendExposeEventNoSpmFlag(String blockId, String pageName, @NonNull String cellId, String spmD, Map<String, String> properties) {
        sendExposeEvent(blockId, pageName, cellId, spmD, properties, false);
    }

    /**
     * Passes null for the block, so an empty page name means the current page.
     */
    @UiThread
    public void sendExposeInPage(String pageName, @NonNull String cellId, String spmD, Map<String, String> properties) {
        sendExposeEventNoSpmFlag(null, pageName, cellId, spmD, properties);
    }

    /**
     * Null page and block send the event to the current page with the prefix as block: cell banner
     * with no detail on page home gives spm biubiu.home.banner.0.
     */
    @UiThread
    public void sendExposeForSpm(@NonNull String cellId, String spmD, Map<String, String> properties) {
        sendExposeInPage(null, cellId, spmD, properties);
    }

    /**
     * Works like sendExposeEvent, but before recording it also stores the clicked cell in the
     * current page node's extras, so that page's later spm path carries the click.
     */
    @UiThread
    public void sendClickEvent(String blockId, String pageName, @NonNull String cellId, String spmD, Map<String, String> properties, boolean parseSpm) {
        PageNode pageNode = spmTracker.getCurrentPageNode();
        if (!parseSpm) {
            if (TextUtils.isEmpty(pageName)) {
                if (pageNode == null) {
                    return;
                }
                pageName = pageNode.getPageName();
            }
        }
        if (pageNode != null) {

            String spm = SpmUtils.buildSpmCnt(blockId, pageName, cellId, spmD);
            // remember the clicked spm on the current page node
            Map<String, String> extMap = pageNode.getExtra();
            if (extMap == null) {
                extMap = new HashMap<>(8);
                pageNode.setExtra(extMap);
            }
            // These extras are what SpmUtils.buildSpmPath reads. After a click on cell banner with
            // detail 3 on page home, that page's path becomes biubiu.home.banner.3, which later
            // events use as spm-url or spm-pre. An empty spmD leaves any earlier spmd in place.
            // The extras are written on the current node even when an explicit page name was
            // passed.
            extMap.put(SPMC, cellId);
            if (!TextUtils.isEmpty(spmD)) {
                extMap.put(SPMD, spmD);
            }
            DiabloUserTrack.ClickEventBuilder builder = new DiabloUserTrack.ClickEventBuilder();
            builder.withActionId(SpmUtils.buildActionId(pageName, cellId, spmD, properties))
                    .withPageName(SpmUtils.buildPageNameWithPrefix(blockId, pageName))
                    .withProperty(SPMCNT, spm)
                    .withSpm(spm);

            if (parseSpm) {
                PageNode preNode = spmTracker.getPreviousPage(pageNode);
                String spmUrl = SpmUtils.buildSpmPath(pageNode);
                String spmPre = SpmUtils.buildSpmPath(preNode);
                if (!TextUtils.isEmpty(spmUrl)) {
                    builder.withProperty(SPMURL, spmUrl);
                }
                if (!TextUtils.isEmpty(spmPre)) {
                    builder.withProperty(SPMPRE, spmPre);
                }
            }

            if (properties != null && properties.size() > 0) {
                Set<Map.Entry<String, String>> entrySet = properties.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    if (SPMC.equals(entry.getKey())) {
                        continue;
                    }
                    if (SPMD.equals(entry.getKey())) {
                        continue;
                    }
                    builder.withProperty(entry.getKey(), entry.getValue());
                }
            }
            applyPublicParams(builder);
            DiabloUserTrack.record(builder);
        }
    }

    @UiThread
    public void sendClickEventNoSpmFlag(String blockId, String pageName, @NonNull String cellId, String spmD, Map<String, String> properties) {
        sendClickEvent(blockId, pageName, cellId, spmD, properties, false);
    }

    @UiThread
    public void sendClickInPage(String pageName, @NonNull String cellId, String spmD, Map<String, String> properties) {
        sendClickEventNoSpmFlag(null, pageName, cellId, spmD, properties);
    }

    /**
     * Always targets the current page with the prefix as block; the only inputs are the cell, the
     * detail and the properties.
     */
    @UiThread
    public void sendClickForSpm(@NonNull String cellId, String spmD, Map<String, String> properties) {
        sendClickInPage(null, cellId, spmD, properties);
    }

    /**
     * Opens a page view unless one is already open; in that case the spm waits in the queue until
     * sendPageEnd closes the current one. The spm is used as the page name, so home is reported as
     * biubiu_home.
     */
    @UiThread
    public void sendPageView(String spm) {
        if (sending) {
            pendingPages.offer(spm);
            return;
        }
        sending = true;
        DiabloUserTrack.pageAppear(SpmUtils.buildPageName(spm));
    }

    /**
     * Closes the open page view; a call while none is open does nothing and leaves the queue
     * untouched. spm-url comes from getPreviousPage of this page and spm-pre from getPreviousPage
     * of that node, one step further back than click and expose events, which use the current page
     * for spm-url. All properties are copied, including spmc and spmd.
     */
    @UiThread
    public void sendPageEnd(String pageName, Map<String, String> properties) {
        if (!sending) {
            return;
        }
        PageNode pageNode = spmTracker.findPageNode(pageName);

        PageNode pre = spmTracker.getPreviousPage(pageNode);
        PageNode prepre = spmTracker.getPreviousPage(pre);

        if (pageNode != null) {
            String spmCurrent = SpmUtils.buildSpmCurrent(pageNode.getPageName());
            String spmUrl = SpmUtils.buildSpmPath(pre);
            String spmPre = SpmUtils.buildSpmPath(prepre);
            DiabloUserTrack.PageEventBuilder builder = new DiabloUserTrack.PageEventBuilder();
            builder.withSpmCurrent(spmCurrent)
                    .withPageName(SpmUtils.buildPageName(pageName))
                    .withActionId(SpmUtils.buildPageActionId(pageName))
                    .withProperty(SPMURL, spmUrl)
                    .withProperty(SPMPRE, spmPre);
            if (properties != null && properties.size() > 0) {
                Set<Map.Entry<String, String>> entrySet = properties.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    builder.withProperty(entry.getKey(), entry.getValue());
                }
            }
            applyPublicParams(builder);
            DiabloUserTrack.pageDisappear(builder);
        }
        // The flag is cleared even when the page node was not found, so an end for an unknown page
        // still unblocks the queue. Replaying the queue head sets the flag again.
        sending = false;
        if (pendingPages.size() > 0) {
            sendPageView(pendingPages.poll());
        }
    }

    /**
     * Dynamic params are fetched again for every event; with no public params set, the map passed
     * on is null.
     */
    public final void applyPublicParams(DiabloUserTrack.BaseEventBuilder builder) {
        Map<String, String> map = getDynamicParams();
        builder.withProperties(map);
    }

    public Map<String, String> getDynamicParams() {
        if (publicParams == null) {
            return null;
        }
        return publicParams.getDynamicPublicParams();
    }

    /**
     * Does nothing until start has marked UT initialized.
     */
    public void updatePageStatus(Object object, UTPageStatus status) {
        if (DiabloUserTrack.isUtInitialized()) {
            DiabloUserTrack.updatePageStatus(object, status);
        }
    }

    /**
     * Null is ignored, so the previous params stay in place. Static params are pushed once here as
     * common params, while dynamic ones are read per event by applyPublicParams.
     */
    public void setPublicParams(AbstractMetaPublicParams metaPublicParams) {
        if (metaPublicParams != null) {
            this.publicParams = metaPublicParams;
            DiabloUserTrack.updateCommonParams(metaPublicParams.getStaticPublicParams());
        }
    }

    /**
     * Marks UT initialized first, then re-applies the current params so their static values are
     * pushed after initialization. With no params set, it only sets the flag.
     */
    public void start() {
        DiabloUserTrack.setUtInitialized();
        setPublicParams(publicParams);
    }

    public static String appKey;

    public String getAppKey() {
        return MetaLogManager.appKey;
    }

    /**
     * The instance is created when this holder class is first loaded, which happens on the first
     * getInstance call.
     */
    public static final class SingletonHolder {
        public static MetaLogManager instance = new MetaLogManager();

        public static MetaLogManager getInstance() {
            return instance;
        }
    }

    /**
     * Stores the app key and makes it the spm prefix; an empty key keeps the existing prefix. It
     * then initializes AtTracker and registers TrackReporterImpl as its reporter before starting
     * tracking, so the reporter is in place when tracking begins.
     */
    public void initTracker(String appKey, Application context, TrackConfigure configure) {
        MetaLogManager.appKey = appKey;
        SpmUtils.setPrefix(appKey);
        AtTracker.get().init(context, configure);
        AtTracker.get().setTrackReporter(new TrackReporterImpl());
        AtTracker.get().startTrack();
    }

    /**
     * Pushes the current track id as the track_id common param; the value is empty when no public
     * params are set.
     */
    public final void pushTrackIdParam() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("track_id", getTrackId());
        DiabloUserTrack.updateCommonParams(hashMap);
    }

    /**
     * Both track id updates need public params; without them the call is ignored and no track_id
     * is pushed.
     */
    public void setTrackId(String trackId) {
        if (publicParams != null) {
            publicParams.initTrackId(trackId);
            pushTrackIdParam();
        }
    }

    public void refreshTrackId() {
        if (publicParams != null) {
            publicParams.refreshTrackId();
            pushTrackIdParam();
        }
    }

    public String getTrackId() {
        if (publicParams == null) {
            return "";
        }
        return publicParams.getTrackId();
    }

    /**
     * Property keys shared by all events. spmc and spmd are also the PageNode extra keys that
     * clicks write and SpmUtils reads.
     */
    private static final String SPMURL = "spm-url";
    private static final String SPMPRE = "spm-pre";
    private static final String SPMCNT = "spm-cnt";
    private static final String SPMC = "spmc";
    private static final String SPMD = "spmd";

    /**
     * Thin wrappers that return the TrackItem factory result for the view and page name.
     */
    public TrackItem bindTrackExpose(View view, String pageName) {
        return TrackItem.trackExpose(view, pageName);
    }

    public TrackItem bindTrackClick(View view, String pageName) {
        return TrackItem.trackClick(view, pageName);
    }

    public TrackItem bindTrackPage(View view, String pageName) {
        return TrackItem.track(view, pageName);
    }

    /**
     * Sends a custom event under event id 12003 with the prefix as block; like sendCustomEventRaw,
     * it needs no current page.
     */
    public void sendEventId12003(String pageName, @NonNull String cellId, String spmD, Map<String, String> properties) {
        DiabloUserTrack.CustomEventIdEventBuilder builder = new DiabloUserTrack.CustomEventIdEventBuilder("12003");
        fillAndSendEvent(builder, null, pageName, cellId, spmD, properties);
    }

    public void sendEventId12002(String pageName, @NonNull String cellId, String spmD, Map<String, String> properties) {
        DiabloUserTrack.CustomEventIdEventBuilder builder = new DiabloUserTrack.CustomEventIdEventBuilder("12002");
        fillAndSendEvent(builder, null, pageName, cellId, spmD, properties);
    }

    /**
     * Shared filler for raw and event-id events. An empty page name becomes the current page's
     * name, or 0 with no current page, so cell share gives spm biubiu.0.share.0. spm-url and
     * spm-pre are added only when the current and previous pages give a path. All properties are
     * copied, including spmc and spmd, unlike on the click and expose paths.
     */
    public final void fillAndSendEvent(@NonNull DiabloUserTrack.BaseEventBuilder builder, String blockId, String pageName, String cellId, String spmD, Map<String, String> properties) {
        PageNode pageNode = PageChainManager.getInstance().getCurrentPageNode();
        if (TextUtils.isEmpty(pageName)) {
            if (pageNode == null) {
                pageName = "0";
            } else {
                pageName = pageNode.getPageName();
            }
        }

        String spm = SpmUtils.buildSpmCnt(blockId, pageName, cellId, spmD);
        builder.withPageName(SpmUtils.buildPageNameWithPrefix(blockId, pageName))
                .withActionId(SpmUtils.buildActionId(pageName, cellId, spmD, properties))
                .withProperty(SPMCNT, spm)
                .withSpm(spm);

        PageNode preNode = PageChainManager.getInstance().getPreviousPage(pageNode);
        String spmUrl = SpmUtils.buildSpmPath(pageNode);
        String spmPre = SpmUtils.buildSpmPath(preNode);
        if (!TextUtils.isEmpty(spmUrl)) {
            builder.withProperty(SPMURL, spmUrl);
        }
        if (!TextUtils.isEmpty(spmPre)) {
            builder.withProperty(SPMPRE, spmPre);
        }

        if (properties != null && properties.size() > 0) {
            Set<Map.Entry<String, String>> entrySet = properties.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                builder.withProperty(entry.getKey(), entry.getValue());
            }
        }
        applyPublicParams(builder);
        DiabloUserTrack.record(builder);
    }
}
