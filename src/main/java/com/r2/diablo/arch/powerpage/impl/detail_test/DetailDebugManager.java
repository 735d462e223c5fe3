/*
 * Captures rendered page protocols and uploads them to a test service when the hosting Activity
 * was opened with a test-item query parameter. One manager is cached per business name, and once
 * registerListener has run it receives every status its UltronDebugImpl broadcasts. Only the
 * template-render protocol status is acted on: the event's content string is parsed, protocols
 * with a delta are skipped, the global section is dropped, and the rest is posted as a form
 * parameter next to the test item. The upload runs synchronously on the thread that delivered the
 * event.
 */
package com.r2.diablo.arch.powerpage.impl.detail_test;

import networkimpl.NetworkRequestImpl;
import networkimpl.StringRequestParam;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.r2.diablo.arch.powerpage.impl.UltronDebugImpl;
import com.r2.diablo.arch.powerpage.inter.IStatusListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.NetworkClient;
import network.RequestParam;
import network.NetworkRequest;
import network.NetworkResponse;

import networkclient.DefaultNetworkClient;

public class DetailDebugManager {

    public String bizName;
    public UltronDebugImpl impl;
    /**
     * Adapter that routes hub broadcasts into handleStatusEvent. Because this one field instance
     * is what gets registered, the hub's listener set holds it only once.
     */
    public IStatusListener statusListener = new IStatusListener() {
        @Override
        public void onStatusReceive(String statusName, Map<String, Object> data) {
            handleStatusEvent(statusName, data);
        }
    };

    /**
     * Cache keyed by business name. The first hub seen for a name is kept, so a later hub with the
     * same name gets a manager still bound to the earlier hub.
     */
    public static Map<String,DetailDebugManager> managers = new HashMap<>();

    public static DetailDebugManager getInstance(UltronDebugImpl debugManager){
        if(debugManager == null){
            throw new IllegalArgumentException("debugManager is null");
        }

        String bizName = debugManager.getBizName();
        if(bizName == null){
            throw new IllegalArgumentException("bizName is null");
        }

        DetailDebugManager manager = managers.get(bizName);
        if(manager == null){
            manager = new DetailDebugManager(debugManager);
            manager.setBizName(bizName);
            managers.put(bizName, manager);
        }
        return manager;
    }

    public final void setBizName(String bizName){
        this.bizName = bizName;
    }

    public DetailDebugManager(UltronDebugImpl impl){
        this.impl = impl;
    }

    public void destroy(){

    }

    public void registerListener(){
        impl.registerStatusListener(statusListener);
    }

    public static void forwardStatusEvent(DetailDebugManager manager, String statusName, Map data){
        manager.handleStatusEvent(statusName,data);
    }

    public final void handleStatusEvent(String statusName, Map<String, Object> data){
        Log.e("DetailDebugManager","receive : "+statusName);
        switch (statusName){
            // Any other status is only logged by the line above and otherwise ignored.
            case "STATUS_ENGINE_TEMPLATE_ENGINE_RENDER_PROTOCOL":
                Context context = this.impl.getContext();
                if(context == null){
                    return;
                }
                // The Context is cast to Activity to read its launch Intent, so init must have
                // been given an Activity whenever this status can arrive.
                Activity divinityActivity = (Activity)context;
                Uri uri = divinityActivity.getIntent().getData();
                if(uri==null){
                    return;
                }
                //取值
                String testItem = uri.getQueryParameter("testItem2");
                if(testItem == null){
                    return;
                }
                // data must hold a content entry that is a JSON string, and the cast requires the
                // parsed value to be an object.
                JSONObject content = (JSONObject) JSON.parse((String)data.get("content"));
                if(content == null){
                    return;
                }
                // Protocols whose hierarchy object has a delta key end here; only protocols
                // without one go on to the upload.
                if(content != null && content.containsKey("hierarchy") && content.getJSONObject("hierarchy").containsKey("delta")){
                    Log.e("DetailDebugManager","差量协议不上报");
                    return;
                }
                // Removes the top-level global section from the parsed object before it is
                // serialized, so that section is never sent.
                content.remove("global");
                // Circular-reference detection is turned off so that objects appearing several
                // times are written out in full rather than as fastjson reference markers.
                uploadProtocolData(testItem, JSON.toJSONString(content, SerializerFeature.DisableCircularReferenceDetect));
                break;
        }
    }

    public final void uploadProtocolData(String testItem, String content){
        NetworkClient connection = new DefaultNetworkClient(impl.getContext());
        NetworkRequest request = new NetworkRequestImpl("https://detailcenter.corp.example/tool/api/OpenAPI/uploadUltronProtocolData.do?");
        request.setMethod("POST");
        List<RequestParam> params = new ArrayList<RequestParam>();
        params.add(new StringRequestParam("testItem2",testItem));
        params.add(new StringRequestParam("content",content));
        request.setParams(params);

        NetworkResponse resp = connection.send(request, null);
        //分析返回值
        int code = resp.getStatusCode();
        // success becomes 1 only when the body parses as a JSON object whose success field is
        // true. A body that cannot be parsed leaves result null and leads to the failure log.
        int success = 0;
        byte[] body = resp.getBytedata();
        JSONObject result = null;
        try {
            result = (JSONObject) JSON.parse(new String(body));
        } catch (Exception ignore) {
        }
        if (result != null && result.getBooleanValue("success")) {
            success = 1;
        }
        // The success log needs both HTTP 200 and success 1. For example, a 200 response with
        // success false still logs a failure showing the code and the parsed body.
        if(code != 200 || success == 0){
            Log.e("DetailDebugManager","协议上报失败："+code+",result:"+result);
        }else {
            Log.e("DetailDebugManager", "协议上报成功");
        }
    }

}
