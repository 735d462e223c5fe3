/*
 * The interface the app implements to serve H5 bridge calls, installed through
 * WebViewSettings.setBridgeSet. Every method that acts for a page receives the calling
 * IWVBridgeSource, so the implementation can act on that page. DiablobaseWebView handlers route
 * generic calls to bridgeHandle (sync) or bridgeHandleCallBack (async), passing the API name as
 * methodName. Methods that take an IWVBridgeHandler.Callback can deliver their result later
 * through it.
 */
package com.r2.diablo.base.webview.handler;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.base.webview.IWVBridgeSource;

/**
 * 应用提供给 H5 的桥接方法集合
 */
public interface IWVBridgeSet {

    void registerNotification(IWVBridgeSource source, String notificationType);

    void sendNotification(IWVBridgeSource source, String notificationType, Bundle args);

    void unregisterNotification(IWVBridgeSource source, String notificationType);

    void clearNotifications(IWVBridgeSource source);

    /**
     * Called from a DiablobaseWebView handler's handleSync with the API name as methodName. The
     * String returned here is the sync result given back to H5.
     */
    String bridgeHandle(IWVBridgeSource source, String methodName, JSONObject jsonObject);

    /**
     * Called from a DiablobaseWebView handler's handleAsync with the API name. The result must go
     * through callback, because that handler does not pass on the returned String.
     */
    String bridgeHandleCallBack(IWVBridgeSource source, String methodName, JSONObject jsonObject, IWVBridgeHandler.Callback callback);

    String getTrackId(IWVBridgeSource source, JSONObject jsonObject);

    void statBizLog(IWVBridgeSource source, String methodName, JSONObject jsonObject);

    String previewPhoto(IWVBridgeSource source, JSONObject jsonObject, IWVBridgeHandler.Callback callback);

    String copyToClipboard(IWVBridgeSource source, JSONObject jsonObject);

    String isAppInstalled(IWVBridgeSource source, JSONObject jsonObject, IWVBridgeHandler.Callback callback);

    String openThirdApp(IWVBridgeSource source, JSONObject jsonObject, IWVBridgeHandler.Callback callback);

    String selectPhotos(IWVBridgeSource source, JSONObject jsonObject, IWVBridgeHandler.Callback callback);

    String selectPhotosAndUpload(IWVBridgeSource source, JSONObject jsonObject, IWVBridgeHandler.Callback callback);

    String toggleKeyboard(IWVBridgeSource source, JSONObject jsonObject, IWVBridgeHandler.Callback callback);

    /**
     * getClientInfo, getAccountInfo and getUcId take no source, so their answer cannot depend on
     * the calling page.
     */
    JSONObject getClientInfo();

    JSONObject getAccountInfo();

    void login(IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback callback);

    long getUcId();

    void logout(IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback callback);

    void bindThirdAccount(IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback callback);

    String openWindow(IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback callback);

    String refreshTrackId(IWVBridgeSource source, JSONObject arg);

    boolean setActivityTranslate(IWVBridgeSource source, JSONObject arg);

    void startRNByNative(IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback callback);

    void startRNRPByNative(IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback callback);

    void startRPByNative(IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback callback);

    boolean share(IWVBridgeSource source, JSONObject args, IWVBridgeHandler.Callback callback);

    String upgradeApp(IWVBridgeSource source, JSONObject args, IWVBridgeHandler.Callback callback);

    boolean shareContentById(IWVBridgeSource source, JSONObject args, IWVBridgeHandler.Callback callback);
}
