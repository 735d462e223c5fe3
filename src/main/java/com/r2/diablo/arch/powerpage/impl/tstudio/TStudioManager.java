/*
 * Bridges a page's debug status events to a studio debugging interface and carries the studio's
 * messages back as status callbacks. getInstance keeps one manager per page name in a static map.
 * init must run before statuses arrive: it registers the status listener, looks up the studio
 * interface and creates the message builder that processReceiveStatus uses. While the page is
 * hidden, statuses are queued and replayed when a create or appear status arrives; disappear and
 * destroy pause the studio. Each handled status becomes a StudioMessage sent through sendMessage,
 * and incoming studio messages are routed in onReceiveMessage to the debug manager's
 * sendStatusCallback.
 */
package com.r2.diablo.arch.powerpage.impl.tstudio;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import anet.channel.request.ByteArrayEntry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent;
import com.r2.diablo.arch.powerpage.core.common.utils.UnifyLog;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.BigIntegerUtils;
import com.zalbemex.boom.R;
import com.r2.diablo.arch.powerpage.impl.UltronDebugImpl;
import com.r2.diablo.arch.powerpage.inter.IStatusListener;
import com.r2.diablo.arch.powerpage.inter.UltronDebugInterface;
import com.taobao.android.tstudio.TStudioInterface;

import studio.PageConfigs;
import studio.StudioInterfaceProvider;
import studio.StudioMessage;

import netinterceptor.InterceptorRegistry;
import netinterceptor.Interceptor;
import netinterceptor.Callback;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Future;

import netrequest.Request;

public class TStudioManager implements TStudioInterface.TStudioSubscriber {

    private static final String TAG = "TStudioManager";

    // 业务名称
    public String mBizName;

    // 调试管理器
    public UltronDebugImpl mDebugManager;

    // T-Studio 通信接口
    private TStudioInterface mTStudioInterface;

    // 消息模型构造器
    private PageConfigs messageBuilder;

    /**
     * Keyed by the raw page name from the debug manager, before setBizName maps it, so repeated
     * getInstance calls for one page share a manager; entries are only ever added, never removed.
     */
    private static Map<String, TStudioManager> sTStudioManagerMap = new HashMap<>();

    // 是否已添加网络请求拦截器
    private boolean addNetworkInterceptor = false;

    // 页面是否显示
    public boolean isAppear = false;

    /**
     * Keyed by status name: a status repeated while hidden overwrites the earlier payload but
     * keeps its first position, so the replay runs in first-arrival order with the latest data.
     */
    public LinkedHashMap<String, Map<String, Object>> statusQueue = new LinkedHashMap<>();

    /**
     * Runs for every status from the debug manager; it does nothing at all unless the studio
     * interface reports enabled.
     */
    private IStatusListener mIStatusListener = new IStatusListener() {
        @Override
        public void onStatusReceive(String status, final Map<String, Object> data) {

            //如果没有启用 -不继续执行
            if (!TStudioManager.this.isEnabled()) {
                return;
            }

            // 添加网络请求拦截器
            if (!addNetworkInterceptor) {
                addNetworkInterceptor();
            }

            // Disappear and destroy are handled at once even while hidden, then pause the studio
            // and mark the page hidden, so they are never queued.
            if ("STATUS_PAGE_DISAPPEAR".equals(status) || "STATUS_PAGE_DESTROY".equals(status)) {
                processReceiveStatus(status, data);
                TStudioManager.this.mTStudioInterface.onPause();
                isAppear = false;
                return;
            }

            if ("STATUS_PAGE_APPEAR".equals(status) || "STATUS_PAGE_CREATE".equals(status)) {
                // Statuses cached while hidden are replayed before the page is marked shown, so
                // the studio gets them ahead of the page message.
                if (!statusQueue.isEmpty()) {
                    //先处理页面显示前缓存的状态
                    for (Map.Entry<String, Map<String, Object>> entry : statusQueue.entrySet()) {
                        String keyInner = entry.getKey();
                        Map<String, Object> dataInner = entry.getValue();
                        processReceiveStatus(keyInner, dataInner);
                    }

                    statusQueue.clear();
                }

                isAppear = true;

                TStudioManager.this.mTStudioInterface.onResume();

            }

            // A create or appear status reaches this point with isAppear already true, so it falls
            // through and is processed after the replay; other statuses arriving while hidden are
            // only stored.
            if (!isAppear) {
                statusQueue.put(status, data);
                return;
            }

            processReceiveStatus(status, data);
        }
    };

    // 私有构造器
    private TStudioManager(UltronDebugImpl debugManager) {
        this.mDebugManager = debugManager;
    }

    // 添加网络请求拦截器
    private void addNetworkInterceptor() {
        // The interceptor sees every request in the chain but only rewrites those matched below;
        // the rest go to chain.proceed unchanged.
        InterceptorRegistry.register(new Interceptor() {
            @Override
            public Future intercept(Interceptor.Chain chain) {
                Request request = chain.request();
                Callback callback = chain.callback();

                if (request.getHttpUrl().urlString().contains("mtop.trade.order.build")) {
                    // The body is form-encoded as data=<JSON>: it is URL-decoded first, then the
                    // five characters of "data=" are cut off, e.g. "data=%7B%7D" becomes "data={}"
                    // and then "{}".
                    String originData = new String(request.getBodyBytes());
                    originData = URLDecoder.decode(originData);
                    // 去掉开头的 "data="
                    originData = originData.substring(5, originData.length());
                    // Values are read as strings, so nested JSON such as exParams stays a string
                    // for modifyExParams to parse.
                    Map<String, String> dataMap = JSON.parseObject(originData, new TypeReference<Map<String, String>>(){});
                    modifyExParams(dataMap);
                    // Re-encoded with the same prefix so the rewritten body keeps the form the
                    // server got before.
                    String newOriginData = "data=" + URLEncoder.encode(JSON.toJSONString(dataMap));
                    // The variable is reassigned so chain.proceed below sends the rewritten
                    // request with the original callback.
                    request = request.newBuilder().setBody(new ByteArrayEntry(newOriginData.getBytes())).build();
                }
                return chain.proceed(request, callback);
            }
        });
        addNetworkInterceptor = true;
        UnifyLog.info(TAG, "add Interceptor");
    }

    // 获取 TStudioManager
    public static TStudioManager getInstance(UltronDebugImpl debugManager) {
        if (debugManager == null) {
            throw new IllegalArgumentException("debugManager is null");
        }
        String pageName = debugManager.getBizName();
        if (pageName == null) {
            throw new IllegalArgumentException("bizName is null");
        }
        // The first call for a page creates the manager and sets its mapped biz name; later calls
        // return it and ignore the passed debug manager.
        TStudioManager studioManager = sTStudioManagerMap.get(pageName);
        if (studioManager == null) {
            studioManager = new TStudioManager(debugManager);
            studioManager.setBizName(pageName);
            sTStudioManagerMap.put(pageName, studioManager);
        }
        return studioManager;
    }

    // 修改 exParams 字段
    public static void modifyExParams(Map<String, String> dataMap){
        // exParams arrives as a JSON string; when parsing yields null an empty object is used
        // instead.
        String value = dataMap.get("exParams");
        JSONObject exParams = JSON.parseObject(value);
        if (exParams == null) {
            exParams = new JSONObject();
        }
        // Only an existing tradeProtocolFeatures value is changed; it is parsed as a decimal
        // BigInteger, and an unparsable value leaves feature null.
        if (exParams.containsKey("tradeProtocolFeatures")) {
            String featureStr = exParams.getString("tradeProtocolFeatures");
            BigInteger feature = null;
            try {
                feature = new BigInteger(featureStr);
            } catch (Exception e) {
            }
            BigInteger feature2 = BigIntegerUtils.FULL_FEATURE_LIST;
            // BigIntegerUtils decides whether the request's features are merged with
            // FULL_FEATURE_LIST or kept as sent; the result is written back as a decimal string.
            if (BigIntegerUtils.needsMerge(feature, feature2)) {
                feature2 = BigIntegerUtils.merge(feature, feature2);
            } else {
                feature2 = feature;
            }
            exParams.put("tradeProtocolFeatures", feature2.toString());
        }
        // exParams is always written back, so a request that had none now carries "{}".
        dataMap.put("exParams", exParams.toJSONString());
    }

    /**
     * Turns one status into at most one studio message; statuses with no case here, and cases that
     * leave message null, send nothing.
     */
    private void processReceiveStatus(String key, Map<String, Object> data) {

        StudioMessage message = null;

        switch (key) {
            case "STATUS_PAGE_CREATE":
            case "STATUS_PAGE_APPEAR": {
                // The page message carries the mapped biz name and a fixed container type, and
                // onCreate is called every time a create or appear status is processed.
                JSONObject object = new JSONObject();
                object.put("bizName", mBizName);
                object.put("containerType", "new-ultron");
                message = messageBuilder.buildPageMessage(object);

                mTStudioInterface.onCreate();

                break;
            }
            case "STATUS_LOG_PRINT": {
                String jsonString = JSON.toJSONString(data);
                message = messageBuilder.buildLogMessage(jsonString);
                break;
            }
            case "STATUS_ENGINE_TEMPLATE_ENGINE_RENDER_USERDATA":
            case "STATUS_ENGINE_TEMPLATE_ENGINE_RENDER_PROTOCOL":
            case "STATUS_ENGINE_TEMPLATE_ENGING_INIT": {
                // content and fileName are taken from the status data as strings and passed on as
                // is.
                String content = (String) data.get("content");
                String fileName = (String) data.get("fileName");

                if (key == "STATUS_ENGINE_TEMPLATE_ENGINE_RENDER_PROTOCOL") {
                    JSONObject jsonObj = (JSONObject) JSON.parse(content);
                    // Render-protocol content whose hierarchy object holds a delta key is reported
                    // as a prefixed log message instead of a file message, and the method returns
                    // before the shared send at the end.
                    if (jsonObj != null && jsonObj.containsKey("hierarchy") && jsonObj.getJSONObject("hierarchy").containsKey("delta")) {
                        Log.e(TAG, "\u5dee\u91cf\u534f\u8bae\u901a\u8fc7log\u4e0a\u62a5");
                        message = messageBuilder.buildLogMessage("\u5dee\u91cf\u534f\u8bae\uff1a" + content);
                        if (message != null) {
                            sendMessage(message);
                        }
                        return;
                    }
                }

                JSONObject object = new JSONObject();
                object.put("fileName", fileName);
                object.put("content", content);
                object.put("type", "json");
                message = messageBuilder.buildFileMessage(object);
                break;
            }
            case "STATUS_ENGINE_LOGIC_ENGINE_INIT_FILE": {
                if (data == null) {
                    return;
                }

                String content = (String) data.get("content");
                String fileName = (String) data.get("fileName");

                JSONObject object = new JSONObject();
                object.put("fileName", fileName);
                object.put("content", content);
                // Marked javascript so the studio can tell logic files from the json template
                // files above.
                object.put("type", "javascript");

                message = messageBuilder.buildFileMessage(object);
                break;
            }
            // Wraps the item view in a RelativeLayout with a CustomClickView overlay and hands the
            // wrapper back to the caller under newItemView.
            case "STATUS_CONTAINER_ITEM_CREATE": {
                if (data == null) {
                    return;
                }
                if (mBizName.equals("detail_main_pic")) {
                    return;
                }
                View itemView = (View) data.get("itemView");
                final RelativeLayout allRootLayout = new RelativeLayout(itemView.getContext());

                // The item is detached from its current parent first, because Android refuses to
                // add a view that still has a parent.
                ViewParent itemViewParent = itemView.getParent();
                if (itemViewParent instanceof ViewGroup) {
                    ((ViewGroup) itemViewParent).removeView(itemView);
                }

                // Items whose children may draw past their bounds get no wrapper, so newItemView
                // stays unset.
                if (itemView instanceof ViewGroup && !((ViewGroup) itemView).getClipChildren()) {
                    //ClipChildren 为 false 时子 View 可超出 Item 边界，不做处理
                    UnifyLog.info(TAG, "getClipChildren is false");
                    return;
                }

                // The item keeps its own layout params inside the wrapper, so it is sized as
                // before; without any, it falls back to wrap_content both ways.
                ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }

                allRootLayout.addView(itemView, layoutParams);

                final CustomClickView mWaterMarkView = new CustomClickView(itemView.getContext());
                // These tags let the bind-data case find the overlay and the original item from
                // the wrapper it receives as itemView.
                allRootLayout.setTag(R.id.TAG_STUDIO_WATERMARK, mWaterMarkView);
                allRootLayout.setTag(R.id.TAG_STUDIO_ITEMVIEW, itemView);

                // The overlay starts at height 0, aligned to the item's top and bottom by id; its
                // real height is set at bind time.
                RelativeLayout.LayoutParams mWartermarkParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
                mWartermarkParams.addRule(RelativeLayout.ALIGN_TOP, itemView.getId());
                mWartermarkParams.addRule(RelativeLayout.ALIGN_BOTTOM, itemView.getId());

                allRootLayout.addView(mWaterMarkView, mWartermarkParams);
                mWaterMarkView.setOnTapListener(new CustomClickView.OnTapListener() {
                    @Override
                    public boolean onTap(View view) {
                        // Returning false lets the touch go on to normal View handling.
                        if (mTStudioInterface == null) {
                            return false;
                        }
                        // The click is only reported and the touch only consumed when the studio
                        // accepts the wrapper as a decor view.
                        boolean handle = mTStudioInterface.addDecorView(FrameLayout.class, allRootLayout, true);

                        if (handle) {
                            // The component is stored on the overlay at bind time, so a tap before
                            // any bind sends an empty extra map.
                            IDMComponent component = (IDMComponent) view.getTag(R.id.TAG_STUDIO_ITEM_DATA);
                            Map<String, Object> extra = new HashMap<>();
                            if (component != null) {
                                try {
                                    extra.put("dinamicX", component.getContainerInfo());
                                    JSONObject ultron = new JSONObject();
                                    ultron.put("type", component.getType());
                                    ultron.put("tag", component.getTag());
                                    ultron.put("key", component.getKey());
                                    ultron.put("id", component.getId());
                                    ultron.put("events", component.getEvents());
                                    ultron.put("fields", component.getFields());
                                    extra.put("ultron", ultron);
                                    extra.put("key", component.getKey());
                                } catch (Throwable e) {

                                }
                            }

                            StudioMessage eventMessage = messageBuilder.buildItemClickMessage(extra);
                            if (eventMessage != null) {
                                sendMessage(eventMessage);
                            }
                            return true;
                        }
                        return false;
                    }
                });
                data.put("newItemView", allRootLayout);
                break;
            }
            // itemView here is the wrapper built in the create case; views without the wrapper's
            // tags are skipped with no message.
            case "STATUS_CONTAINER_ITEM_BINDDATA": {
                if (data == null) {
                    return;
                }
                View itemView = (View) data.get("itemView");
                IDMComponent component = (IDMComponent) data.get("itemComponent");

                final View originView = (View) itemView.getTag(R.id.TAG_STUDIO_ITEMVIEW);
                final View mWaterMarkView = (View) itemView.getTag(R.id.TAG_STUDIO_WATERMARK);
                if (mWaterMarkView == null || originView == null) {
                    return;
                }
                // Posted so the original item's measured height is read on a later UI-thread turn
                // instead of during binding; the overlay then covers the full item height.
                mWaterMarkView.post(new Runnable() {
                    @Override
                    public void run() {
                        mWaterMarkView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, originView.getMeasuredHeight()));
                    }
                });
                // Saves the bound component on the overlay for the tap handler to report.
                mWaterMarkView.setTag(R.id.TAG_STUDIO_ITEM_DATA, component);
                JSONObject object = new JSONObject();
                if (component != null) {
                    try {
                        object.put("dinamicX", component.getContainerInfo());
                        JSONObject ultron = new JSONObject();
                        ultron.put("type", component.getType());
                        ultron.put("tag", component.getTag());
                        ultron.put("key", component.getKey());
                        ultron.put("id", component.getId());
                        ultron.put("events", component.getEvents());
                        ultron.put("fields", component.getFields());
                        object.put("ultron", ultron);
                        object.put("key", component.getKey());
                    } catch (Throwable e) {

                    }
                }
                // Sends the same component fields as a click message, or an empty object when no
                // component was bound.
                message = messageBuilder.buildItemDataMessage(object);
                break;
            }
            default:
                break;
        }
        if (message != null) {
            sendMessage(message);
        }
    }

    // 将页面名映射为 T-Studio 业务名
    private void setBizName(String dmName) {
        // Four page names are mapped to the names the studio expects; any other name is used
        // unchanged.
        switch (dmName) {
            case "taobao_sku":
                mBizName = "taobao_sku";
                break;
            case "carts":
                mBizName = "taobao_carts";
                break;
            case "detail2":
                mBizName = "taobao_detail2";
                break;
            case "purchase":
                mBizName = "taobao_purchase";
                break;
            default:
                mBizName = dmName;
                break;
        }
    }

    public void init() {
        // The listener is registered before the interface lookup; until an interface is found,
        // isEnabled is false and every status is ignored.
        mDebugManager.registerStatusListener(mIStatusListener);

        mTStudioInterface = StudioInterfaceProvider.getInterface(mBizName);
        if (mTStudioInterface != null) {
            mTStudioInterface.register(TStudioManager.this);
        }
        // The builder is created last, so statuses must arrive only after init finishes, or
        // processReceiveStatus finds no builder.
        messageBuilder = new PageConfigs(mBizName);
    }

    /**
     * With no studio interface for this biz name, the manager counts as disabled.
     */
    public boolean isEnabled(){
        if (this.mTStudioInterface!=null){
            return this.mTStudioInterface.isEnabled();
        }
        return false;
    }

    public void destroy() {

    }

    @Override
    public void onReceiveMessage(StudioMessage message) {
        // Messages are logged even when disabled; the enabled check comes after.
        String action = message.action;
        Log.e(TAG, "T-Studio\u6d88\u606f\u56de\u8c03 : " + action);

        //如果没有启用-不继续执行
        if (!isEnabled()){
            return;
        }

        switch (action) {
            // The data is a JSON string with fileName and content; the first matching name part
            // wins, in the order template, userData, logicFile, protocol, e.g.
            // "home_template.json" is sent as EVENT_UPDATA_TEMPLATE_FILE, and a name matching none
            // is dropped.
            case "action_updata_file": {
                JSONObject object = (JSONObject) JSON.parse((String) message.data);
                String fileName = object.getString("fileName");
                String content = object.getString("content");

                if (fileName.contains("_template")) {
                    mDebugManager.sendStatusCallback("EVENT_UPDATA_TEMPLATE_FILE",
                            new UltronDebugInterface.MapBuilder().put("fileName", fileName)
                                    .put("content", content).build());
                } else if (fileName.contains("_userData")) {
                    mDebugManager.sendStatusCallback("EVENT_UPDATA_USER_RANDER_DATA",
                            new UltronDebugInterface.MapBuilder().put("fileName", fileName)
                                    .put("content", content).build());
                } else if (fileName.contains("_logicFile")) {
                    mDebugManager.sendStatusCallback("EVENT_UPDATA_JS_FILE",
                            new UltronDebugInterface.MapBuilder().put("fileName", fileName)
                                    .put("content", content).build());
                } else if (fileName.contains("_protocol")) {
                    mDebugManager.sendStatusCallback("EVENT_UPDATA_PROTOCOL_FILE",
                            new UltronDebugInterface.MapBuilder().put("fileName", fileName)
                                    .put("content", content).build());
                }
                break;
            }
            case "action_local_data_refresh": {
                // The refresh data is forwarded as received, without parsing.
                mDebugManager.sendStatusCallback("EVENT_UPDATE_CONTAINER",
                        new UltronDebugInterface.MapBuilder().put("data", message.data).build());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Every outgoing message is checked here against the enabled state, so callers need not check
     * it themselves.
     */
    public void sendMessage(@NonNull StudioMessage message) {

        if (!isEnabled()) {
            return;
        }

        if (message == null) {
            return;
        }
        // Errors thrown by the studio interface are swallowed so they never reach the status or
        // touch handling that called this.
        try {
            if (mTStudioInterface != null) {
                Log.e(TAG, "\u7ed9T-Studio\u53d1\u6d88\u606f: " + message.type);
                mTStudioInterface.sendMessage(message);
            }
        } catch (Throwable e) {

        }
    }
}
