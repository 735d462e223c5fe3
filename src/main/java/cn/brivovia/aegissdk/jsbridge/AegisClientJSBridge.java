/*
 * Handles JavaScript bridge requests from a system WebView or, through reflection, from another
 * web view class. The aegisGetSecurityData pair validates the callback id, bounds the timeout, and
 * asks the SDK's security data component for data, which returns to the page through a callback
 * object. The aegisPopH5Challenge pair checks the challenge info, stores a soft reference to the
 * caller in sNcCallerMap under a fresh call id from sNcCallCount, and starts the challenge through
 * NcCallbackHelper. When a challenge result message arrives, handleChallengeMessage looks the
 * caller up by that id, removes the entry and sends the result to the page through jsbUtil.
 */
package cn.brivovia.aegissdk.jsbridge;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import cn.brivovia.aegissdk.AegisClientSDKManager;

import sdk.internal.core.bridge.MainThreadHandler;
import sdk.internal.core.bridge.SecurityDataCallback;
import sdk.internal.core.bridge.ReflectSecurityDataCallback;
import sdk.internal.core.util.JsbCallbackUtil;
import sdk.internal.core.util.NcCallbackHelper;

import java.lang.ref.SoftReference;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public class AegisClientJSBridge {

	public static final String TAG = "AegisClientJSBridge";

	/**
	 * Bound to the main looper; jsbUtil is built around this handler and sends results and errors
	 * back to pages.
	 */
	public static final Handler sMainHandler = new MainThreadHandler(Looper.getMainLooper());
	public static JsbCallbackUtil jsbUtil = new JsbCallbackUtil(sMainHandler);

	/**
	 * 用来记录原始的调用对象，以回调结果给原始对象 Key - webViewId Value - webviewInstance
	 */
	public static ConcurrentHashMap sNcCallerMap = new ConcurrentHashMap();
	
	/**
	 * 调用ID计数器，用于生成新的调用ID
	 */
	public static AtomicLong sNcCallCount = new AtomicLong(0);
	
	/**
	 * 从WebView调用时使用的API
	 */
	public static String aegisGetSecurityData(WebView webview, JSONObject param) {
		
		// param must be non-null here; a missing or empty callbackId returns an error string and
		// sends no callback, since there is no id to answer.
		String callbackId = param.optString("callbackId", null);
		if (TextUtils.isEmpty(callbackId)) {
			return "parameter `callbackId` can't be null";
		}

		// The timeout is bounded by checkSecDataParamTimeout, and a missing user agent becomes an
		// empty string.
		int timeout = checkSecDataParamTimeout(param);
		String userAgent = checkSecDataParamUserAgent(param);

		// 调用Aegis-SDK的method获取数据
		String result = "success";
		// A return of success only means the request was handed off; the data itself reaches the
		// page later through SecurityDataCallback. If the call throws, the page gets an error
		// callback and the exception message is also returned.
		try {
			AegisClientSDKManager.getInstance()
				.getSecurityDataComponent()
				.getSecurityData(userAgent, timeout, 
								 new SecurityDataCallback(webview, callbackId));
		} catch (Exception ex) {
			Log.e(TAG, "[aegisGetSecurityData](with system webview)Exception!", ex);
			result = ex.getMessage();
			// call failed, send error back
			jsbUtil.sendError(webview, webview.getClass(), callbackId, false, 
							     ex.getMessage(), "");
		}

		return result;
	}

	/**
	 * 通过反射调用其他WebView对象时使用的API
	 */
	public static String aegisGetSecurityData(Object webview, Class webviewClass, JSONObject param) {

		String callbackId = param.optString("callbackId", null);
		if (TextUtils.isEmpty(callbackId)) {
			return "parameter `callbackId` can't be null";
		}

		int timeout = checkSecDataParamTimeout(param);
		String userAgent = checkSecDataParamUserAgent(param);

		// 调用Aegis-SDK的method获取数据
		String result = "success";
		// Same flow as the WebView variant, with ReflectSecurityDataCallback carrying the object
		// and its class so results can be delivered to a non-system web view.
		try {
			AegisClientSDKManager.getInstance()
				.getSecurityDataComponent()
				.getSecurityData(userAgent, timeout, 
								 new ReflectSecurityDataCallback(webview, webviewClass, callbackId));
		} catch (Exception ex) {
			Log.e(TAG, "[aegisGetSecurityData]Exception!", ex);
			result = ex.getMessage();
			// call failed, send error back
			jsbUtil.sendError(webview, webviewClass, callbackId, false, 
							     result, "");
		}

		return result;
	}
	
	public static int checkSecDataParamTimeout(JSONObject param) {
		// optional param, if missed, using default value 3s
		int timeout = 3;
		if (param != null) {
			timeout = param.optInt("timeout", 3);
		}
		// The accepted range is 1 to 22 inclusive, and anything else becomes 3: 10 stays 10, while
		// 0 or 30 becomes 3. A missing or non-numeric value already gets 3 from optInt.
		if (timeout < 1 || timeout > 22) {
			timeout = 3;
		}
		return timeout;
	}

	public static String checkSecDataParamUserAgent(JSONObject param) {
		String userAgent = "";
		if (param != null) {
			userAgent = param.optString("userAgent", "");
		}
		return userAgent;
	}
	
	/**
	 * 从WebView调用时使用的postChallenge方法
	 */
	public static String aegisPopH5Challenge(WebView webview, JSONObject param) throws JSONException {
		// A missing or empty callbackId returns an error string and sends no callback.
		String callbackId = param.optString("callbackId", null);
		if (TextUtils.isEmpty(callbackId)) {
			return "parameter `callbackId` can't be null";
		}
		
		String challengeInfo;
		String url = "";
		String challengeSig = "";
		// getString throws JSONException when the challengeInfo key is absent, which propagates
		// out of this method; an empty value is answered through the callback instead.
		challengeInfo = param.getString("challengeInfo");
		if(TextUtils.isEmpty(challengeInfo)) {
			jsbUtil.sendResult(webview, WebView.class, callbackId, false, "parameter 'challengeInfo' can't be null", new JSONObject());
			return "";
		} else {
			try {
				// challengeInfo is itself a JSON string; if it fails to parse, url stays empty and
				// the url check below reports it.
				JSONObject info = new JSONObject(challengeInfo);
				challengeSig = info.optString("challengeSig");
				url = info.optString("url");
			} catch (Exception ex) {
				Log.e(TAG, "Fail to parse challengeInfo Object");
			}
		}
		
		// url is checked before challengeSig, so when both are missing only the url error is sent.
		if(TextUtils.isEmpty(url)) {
			jsbUtil.sendResult(webview, WebView.class, callbackId, false, "parameter `challengeInfo.url` can't be empty", new JSONObject());
			return "";
		}
		if(TextUtils.isEmpty(challengeSig)) {
			jsbUtil.sendResult(webview, WebView.class, callbackId, false, "parameter `challengeInfo.challengeSig` can't be empty", new JSONObject());
			return "";
		}

		// generate new callid
		Long newCallId = sNcCallCount.incrementAndGet();
		// store caller webview
		SoftReference weakRef = new SoftReference(webview);
		// incrementAndGet gives every call a distinct id, starting at 1. The soft reference lets
		// the caller be collected, in which case handleChallengeMessage drops the result.
		sNcCallerMap.put(newCallId, weakRef);

		// The new call id, not the page's callbackId, keys the caller map; both are passed on, and
		// handleChallengeMessage reads them back as webViewId and callbackId.
		NcCallbackHelper.startChallenge(webview.getContext(), WebView.class, newCallId, callbackId, url, challengeSig);
		return "";
	}
	
	/**
	 * 通过反射调用其他WebView对象时使用的postChallenge方法
	 */
	public static String aegisPopH5Challenge(Object webview, Class webviewClass, JSONObject param) throws JSONException {
		String callbackId = param.optString("callbackId", null);
		if (TextUtils.isEmpty(callbackId)) {
			return "parameter `callbackId` can't be null";
		}
		
		String challengeInfo;
		String url = "";
		String challengeSig = "";
		challengeInfo = param.getString("challengeInfo");
		if(TextUtils.isEmpty(challengeInfo)) {
			jsbUtil.sendResult(webview, webviewClass, callbackId, false, "parameter 'challengeInfo' can't be null", new JSONObject());
			return "";
		} else {
			try {
				JSONObject info = new JSONObject(challengeInfo);
				challengeSig = info.optString("challengeSig");
				url = info.optString("url");
			} catch (Exception ex) {
				Log.e(TAG, "Fail to parse challengeInfo Object");
			}
		}
		
		if(TextUtils.isEmpty(url)) {
			jsbUtil.sendResult(webview, webviewClass, callbackId, false, "parameter `challengeInfo.url` can't be empty", new JSONObject());
			return "";
		}
		if(TextUtils.isEmpty(challengeSig)) {
			jsbUtil.sendResult(webview, webviewClass, callbackId, false, "parameter `challengeInfo.challengeSig` can't be empty", new JSONObject());
			return "";
		}

		// generate new callid
		Long newCallId = sNcCallCount.incrementAndGet();
		// store caller webview
		SoftReference weakRef = new SoftReference(webview);
		sNcCallerMap.put(newCallId, weakRef);

		// The context is fetched by invoking getContext reflectively on the given class; if that
		// fails, the challenge still starts with a null context.
		Context context = null;
		try {
			Method getContext = webviewClass.getMethod("getContext");
			context = (Context)getContext.invoke(webview);
		} catch (Exception ex) {
			Log.e(TAG, "[aegisPopH5Challenge] Exception!", ex);
		}
		NcCallbackHelper.startChallenge(context, webviewClass, newCallId, callbackId, url, challengeSig);
		return "";
	}
	/**
	 * 处理底层发来的challenge结果消息
	 */
	public static void handleChallengeMessage(Message msg) {
		Bundle data = msg.getData();
		if(data == null) {
			Log.e(TAG, "[handleChallengeMessage] empty data in message");
			return;
		}
		
		// A bundle without webViewId reads as 0, which no call id matches since the counter starts
		// at 1, so such a message is dropped below.
		final Long webviewId = data.getLong("webViewId");
		final Object webview = getCallerWebview(webviewId);
		
		if(webview == null) {
			Log.e(TAG, "[handleChallengeMessage] cannot get original caller webview instance!");
			return;
		}
		
		// The class is taken from the live object, and the map entry is removed next, so a second
		// message for the same id finds no caller and is dropped.
		Class webviewClass = webview.getClass();
		
		// remove the soft reference
		removeCallbackRef(webviewId);
		
		boolean isSuccess = data.getBoolean("result");
		String callbackId = data.getString("callbackId");
		String msgStr = data.getString("msg");
		JSONObject retObj = new JSONObject();
		
		// On success the payload gets challengeData and challengeType; if adding them fails, the
		// result turns into a failure carrying the exception message. On failure retObj is sent
		// empty.
		if(isSuccess) {
			try {
				String challengeData = data.getString("challengeData");
				int challengeType = data.getInt("challengeType");
				
				retObj.put("challengeData", challengeData);
				retObj.put("challengeType", challengeType);
			} catch(Exception ex) {
				isSuccess = false;
				msgStr = ex.getMessage();
				Log.e(TAG, "[handleChallengeMessage] Exception!",ex);
			}
		}
		// send the callback to the JS side
		if (webview != null) {
			jsbUtil.sendResult(webview, webviewClass, callbackId, isSuccess, msgStr, retObj);
		}
	}

	/**
	 * 获取搜集challenge之前的调用webview对象
	 */
	public static Object getCallerWebview(long id) {
		// Returns null both when the id has no entry and when the referent has already been
		// cleared by garbage collection.
		SoftReference weakRef = (SoftReference)(sNcCallerMap.get(id));
		if(weakRef != null) {
			return weakRef.get();
		}
		return null;
	}
	
	/**
	 * 清除搜集完challenge之后的调用webview对象
	 */
	public static void removeCallbackRef(long webviewId) {
		// Clears the referent before removing the entry; an unknown id changes nothing.
		SoftReference ref = (SoftReference)(sNcCallerMap.get(webviewId));
		if(ref != null) {
			ref.clear();
		}
		sNcCallerMap.remove(webviewId);
	}
}
