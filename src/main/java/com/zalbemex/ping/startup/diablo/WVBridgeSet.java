/*
 * Connects web-view pages to native app features: it relays framework notifications to subscribed
 * web sources, turns tracking requests into user-track events, opens pages and pickers, reports
 * device and account data, and starts login, share and upload flows. Sources subscribe per
 * notification type through registerNotification. The first subscriber for a type registers this
 * object with the framework environment, and onNotify then sends each event as JSON to every
 * source that is still alive. mListenerMap and mRegisteredEventList are kept in step, so a type is
 * unregistered from the framework once its last source leaves. Many handlers return "true" at once
 * and report their real outcome later through the supplied callback, often after a picker, login
 * or upload finishes.
 */
package com.zalbemex.ping.startup.diablo;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellatia.commonlibrary.util.PackageUtil;
import app.util.DeviceInfo;
import app.util.FileUtils;
import app.util.StringUtils2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.account.api.login.LoginApi;
import com.zalbemex.ping.account.model.LoginInfo;
import com.zalbemex.ping.beta.UpgradeBetaApp;
import com.zalbemex.ping.image.api.ImageApi;
import com.zalbemex.ping.image.model.pojo.GameImage;
import com.zalbemex.ping.share.api.ShareApi;
import com.zalbemex.ping.share.model.RtShareException;
import com.zalbemex.ping.share.model.SharePlatformNames;
import com.zalbemex.ping.share.model.SharePlatform;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;
import com.r2.diablo.arch.componnent.gundamx.core.GundamEvent;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.INotify;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.library.base.util.DeviceUtil;
import com.r2.diablo.arch.library.base.util.NetworkUtil;
import com.r2.diablo.base.DiablobaseApp;
import com.r2.diablo.base.security.DiablobaseSecurity;
import com.r2.diablo.base.webview.IContainerBridgeSource;
import com.r2.diablo.base.webview.IWVBridgeSource;
import com.r2.diablo.base.webview.handler.IWVBridgeHandler;
import com.r2.diablo.base.webview.handler.IWVBridgeSet;
import com.r2.diablo.sdk.diablousertrack.DiabloUserTrack;

import account.login.LoginHelper;
import app.navigation.PageNavigator;
import ext.DensityUtil2;
import callback.ResultCallback2;
import app.executor.TaskExecutor;
import logging.LogUtil;
import share.ShareListener;
import service.ServiceLocator;
import upload.UploadListener;
import upload.UploadResult;
import upload.UploadTask;
import upload.Uploader;
import stat.EventTracker;
import sharetask.ShareTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps weak references to sources, so a web source dropped without calling clearNotifications can
 * still be garbage collected; cleared references are skipped in onNotify and pruned in
 * clearNotifications.
 */
public class WVBridgeSet implements IWVBridgeSet, INotify {
    /**
     * Maps a notification type name to the sources subscribed to it; a list may still hold
     * references whose source has been collected.
     */
    private Map<String, ArrayList<WeakReference<IWVBridgeSource>>> mListenerMap = new HashMap<>();
    /**
     * Types for which this object is currently registered with the framework environment, so that
     * registration happens once per type however many sources subscribe.
     */
    private Set<String> mRegisteredEventList = new HashSet<>();
    /**
     * Filled on the first getClientInfo call and reused afterwards by every instance, since it is
     * static.
     */
    private static HashMap<String, Object> sFixedClientInfo;

    @Override
    public void registerNotification(@NonNull IWVBridgeSource source, String notificationType) {
        ArrayList<WeakReference<IWVBridgeSource>> list = mListenerMap.get(notificationType);

        if(list == null) {
            list = new ArrayList<>();
            mListenerMap.put(notificationType, list);
        }

        // Matching is by reference identity, so registering the same source twice under one type
        // leaves a single entry.
        boolean bExist = false;
        for (WeakReference<IWVBridgeSource> wvWeak : list) {
            if (wvWeak.get() == source) {
                bExist = true;
            }
        }
        if(!bExist) {
            list.add(new WeakReference<IWVBridgeSource>(source));
        }

        // Only the first subscriber of a type reaches the framework; later subscribers are only
        // added to the list above.
        if(!mRegisteredEventList.contains(notificationType)) {
            FrameworkFacade.getInstance().getEnvironment().registerNotification(notificationType, this);
            mRegisteredEventList.add(notificationType);
        }
    }

    @Override
    public void sendNotification(@NonNull IWVBridgeSource source, String notificationType, Bundle args) {
        // The source argument is not used; the type and args go to the framework environment
        // unchanged.
        FrameworkFacade.getInstance().getEnvironment().sendNotification(notificationType, args);
    }

    @Override
    public void unregisterNotification(@NonNull IWVBridgeSource source, String notificationType) {
        ArrayList<WeakReference<IWVBridgeSource>> list = mListenerMap.get(notificationType);
        if(list != null) {
            WeakReference<IWVBridgeSource> ref = null;
            // If nothing matches, ref stays null, and removing null from a list of WeakReference
            // objects changes nothing.
            for (WeakReference<IWVBridgeSource> wvWeak : list) {
                if (wvWeak.get() == source) {
                    ref = wvWeak;
                }
            }
            list.remove(ref);
            // When the last source leaves, the type is dropped from both collections and from the
            // framework, so a later registerNotification registers it again.
            if(list.isEmpty()) {
                mListenerMap.remove(notificationType);
                mRegisteredEventList.remove(notificationType);
                FrameworkFacade.getInstance().getEnvironment().unregisterNotification(notificationType, this);
            }
        }
    }

    @Override
    public void clearNotifications(@NonNull IWVBridgeSource source) {
        // Iterates over a copy because entries are removed from mListenerMap inside the loop. The
        // copy is shallow, so removeAll below edits the real lists.
        Map<String, ArrayList<WeakReference<IWVBridgeSource>>> tmpMap = new HashMap<>(mListenerMap);
        // One scratch list reused for every type; it is cleared at the top of each pass.
        List<WeakReference<IWVBridgeSource>> tmpList = new ArrayList<>();

        for (String eventType : tmpMap.keySet()) {
            tmpList.clear();
            ArrayList<WeakReference<IWVBridgeSource>> list = tmpMap.get(eventType);
            if(list != null) {
                for(WeakReference<IWVBridgeSource> wvWeak : list) {
                    // Also collects references whose source has already been collected, whichever
                    // source they belonged to.
                    if(wvWeak.get() == source || wvWeak.get() == null) {
                        // 如果存在过期的webview，那么在卸载的时候先清理这部分关联
                        tmpList.add(wvWeak);
                    }
                }
                list.removeAll(tmpList);
                if(list.isEmpty()) {
                    mListenerMap.remove(eventType);
                    mRegisteredEventList.remove(eventType);
                    FrameworkFacade.getInstance().getEnvironment().unregisterNotification(eventType, this);
                }
            }
        }
    }

    /**
     * Copies only the top-level entries; a null bundle gives an empty map, which serializes to
     * "{}".
     */
    private HashMap<String, Object> bundle2HashMap(Bundle args) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        if (null != args) {
            for (String key : args.keySet()) {
                map.put(key, args.get(key));
            }
        }
        return map;
    }

    @Override
    public void onNotify(GundamEvent event) {
        // Events for types with no list are ignored.
        ArrayList<WeakReference<IWVBridgeSource>> list = mListenerMap.get(event.messageName);
        if(list != null) {
            // Writes the event name into the event's own bundle before conversion, so every
            // payload carries it. Example: event "x" with bundle {a:1} reaches each source as JSON
            // holding a=1 and type="x".
            event.bundleData.putString("type", event.messageName);
            for(WeakReference<IWVBridgeSource> wvWeak : list) {
                IWVBridgeSource source = wvWeak.get();
                // Cleared references are skipped here but stay in the list until
                // clearNotifications runs.
                if(source != null) {
                    source.onBridgeEvent(event.messageName, JSON.toJSONString(bundle2HashMap(event.bundleData)), null);
                }
            }
        }
    }

    @Override
    public String bridgeHandle(@NonNull IWVBridgeSource source, String methodName, JSONObject jsonObject) {
        // No generic method is handled here; null is returned for every methodName.
        return null;
    }

    @Override
    public String bridgeHandleCallBack(@NonNull IWVBridgeSource source, String methodName, JSONObject jsonObject, IWVBridgeHandler.Callback callback) {
        // Every call reports failure through the callback with empty strings.
        callback.onHandlerCallback(false,"","");
        return null;
    }

    @Override
    public String getTrackId(@NonNull IWVBridgeSource source, JSONObject jsonObject) {
        return null;
    }

    @Override
    public void statBizLog(@NonNull IWVBridgeSource source, String methodName, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }

        // ac_action is used only to fill in a missing event_id.
        String acction = jsonObject.getString("ac_action"); // 上报动作（曝光、点击）

        String eventId = jsonObject.getString("event_id");
        // Example: no event_id and ac_action "click" gives "2101", which selects the click builder
        // below; "show" gives "2201", the expose builder.
        if (TextUtils.isEmpty(eventId)) {
            if (TextUtils.equals(acction, "show")) {
                eventId = "2201";
            } else if (TextUtils.equals(acction, "click")) {
                eventId = "2101";
            }
        }
        // Any other action leaves eventId null. It becomes "", which matches none of the branches
        // at the end, so nothing is recorded.
        if(TextUtils.isEmpty(eventId)){
            eventId = "";
        }
        // page没有传递，默认用当前Source的PageName。
        String page = jsonObject.getString("page");
        if (TextUtils.isEmpty(page) && source instanceof IContainerBridgeSource) {
            page = ((IContainerBridgeSource) source).getPageName();
        }

        // The fallback spm_cnt is built from the page before the "boom_" prefix is added below, so
        // the built value holds the unprefixed page.
        String spmCnt = jsonObject.getString("spm_cnt");
        if (TextUtils.isEmpty(spmCnt)) {
            spmCnt = BoomVersionUtils.buildVersion(page,            // 页面标识
                    jsonObject.getString("spm_c"),    // 控件
                    jsonObject.getString("spm_d"));   // 位置
        }

        // Example: "home" becomes "boom_home", while "boomHome" is left alone because it already
        // starts with "boom".
        if (page != null && !page.startsWith("boom")) {
            page = "boom_" + page;
        }

        String spmUrl = jsonObject.getString("spm_url");
        // When the script sends no spm_url, the "spm" entry of the fragment's bundle arguments is
        // used; spm_pre falls back to "spm1" in the same way.
        if(TextUtils.isEmpty(spmUrl) && source instanceof BaseFragment) {
            spmUrl = ((BaseFragment)source).getBundleArguments().getString("spm");
        }

        String spmPre = jsonObject.getString("spm_pre");
        if(TextUtils.isEmpty(spmPre) && source instanceof BaseFragment) {
            spmPre = ((BaseFragment)source).getBundleArguments().getString("spm1");
        }

        // Segments of spmCnt as returned by BoomVersionUtils.splitVersion; the actionId below
        // reads indexes 0 to 3.
        String[] versions = BoomVersionUtils.splitVersion(spmCnt);

        // For event "2001", segments 0 and 1 are joined. Otherwise segments 1 and 2 are joined,
        // with segment 3 appended when it is not all digits. Example: [a,b,c,7] gives "b_c" and
        // [a,b,c,d] gives "b_c_d".
        String actionId = TextUtils.equals("2001", eventId) ?
                versions[0] + "_" + versions[1] :
                (TextUtils.isDigitsOnly(versions[3]) ?
                        versions[1] + "_" + versions[2] :
                        versions[1] + "_" + versions[2] + "_" + versions[3]);
        JSONObject argsJSONObj = jsonObject.getJSONObject("args");

        // Every args value is stored as text through String.valueOf, so a null value becomes
        // "null".
        Map<String, String> argsMap = new HashMap<>();
        if (null != argsJSONObj) {
            for (String key : argsJSONObj.keySet()) {
                argsMap.put(key, String.valueOf(argsJSONObj.get(key)));
            }
        }

        // The eventId picks the builder: "2101" click, "2201" expose, "19999" custom, "55555"
        // developer. Any other id records nothing.
        if (TextUtils.equals("2101", eventId)) {
            DiabloUserTrack.BaseEventBuilder builder = new DiabloUserTrack.ClickEventBuilder();
            builder.withPageId(page)
                    .withActionId(actionId)
                    .withPageName(page)
                    .withProperty("spm-cnt", spmCnt)
                    .withProperty("spm-url", spmUrl)
                    .withProperty("spm-pre", spmPre)
                    .withProperties(argsMap);
            DiabloUserTrack.record(builder);
        } else if (TextUtils.equals("2201", eventId)) {
            DiabloUserTrack.BaseEventBuilder builder = new DiabloUserTrack.ExposeEventBuilder();
            builder.withPageId(page)
                    .withActionId(actionId)
                    .withPageName(page)
                    .withProperty("spm-cnt", spmCnt)
                    .withProperty("spm-url", spmUrl)
                    .withProperty("spm-pre", spmPre)
                    .withProperties(argsMap);
            DiabloUserTrack.record(builder);
        } else if (TextUtils.equals("19999", eventId)) {
            DiabloUserTrack.BaseEventBuilder builder = new DiabloUserTrack.CustomEventBuilder();
            builder.withPageId(page)
                    .withActionId(actionId)
                    .withPageName(page)
                    .withProperty("spm-cnt", spmCnt)
                    .withProperty("spm-url", spmUrl)
                    .withProperty("spm-pre", spmPre)
                    .withProperties(argsMap);
            DiabloUserTrack.record(builder);
        } else if (TextUtils.equals("55555", eventId)) {
            DiabloUserTrack.BaseEventBuilder builder = new DiabloUserTrack.DeveloperEventBuilder();
            // Developer events carry only the action id and args, with no page or spm properties.
            builder.withActionId(actionId).withProperties(argsMap);
            DiabloUserTrack.record(builder);
        }
    }

    @Override
    public String previewPhoto(@NonNull IWVBridgeSource source, JSONObject jsonObject, IWVBridgeHandler.Callback callback) {
        // 展示大图交互
        String url = jsonObject.getString("url");

        // Wraps the single url in a one-entry image list; index 0 opens the gallery on that entry.
        ArrayList<GameImage> imageList = new ArrayList<>();
        GameImage image = new GameImage();
        image.url = url;
        imageList.add(image);

        Bundle args = new Bundle();
        args.putInt("index", 0);
        args.putInt("SHOW_ADD_EMOJI", 1);
        args.putParcelableArrayList("game_imgs", imageList);
        ServiceLocator.get(ImageApi.class).toggleGalleryFragment(args);

        // Reports success as soon as the gallery is requested, without waiting for the viewer to
        // close.
        callback.onHandlerCallback(true, "", "true");
        return null;
    }

    @Override
    public String copyToClipboard(@NonNull IWVBridgeSource source, JSONObject jsonObject) {
        String text = jsonObject.getString("text");
        DeviceInfo.copyToClipboard(source.getContext(), text);
        // Returns "true" whatever the copy did.
        return "true";
    }

    @Override
    public String isAppInstalled(@NonNull IWVBridgeSource source, JSONObject jsonObject, IWVBridgeHandler.Callback callback) {
        String appPackage = jsonObject.getString("pkgName");
        boolean containApp = PackageUtil.checkAppInstalled(source.getContext(), appPackage);
        // The real answer goes through the callback; the returned "true" only marks the call as
        // handled.
        callback.onHandlerCallback(containApp, "", containApp ? "true" : "false");
        return "true";
    }

    @Override
    public String openThirdApp(@NonNull IWVBridgeSource source, JSONObject jsonObject, IWVBridgeHandler.Callback callback) {
        String pkgName = jsonObject.getString("pkgName");
        String action = jsonObject.getString("action");
        String data = jsonObject.getString("data");
        // action and data are passed on as read, so they are null when the script leaves them out.
        boolean hasOpened = PackageUtil.openAppLauncher(source.getContext(), pkgName, action, data);
        callback.onHandlerCallback(hasOpened, "", hasOpened ? "true" : "false");
        return "true";
    }

    @Override
    public String selectPhotos(@NonNull IWVBridgeSource source, JSONObject jsonObject, IWVBridgeHandler.Callback callback) {
        Bundle args = new Bundle();
        args.putBoolean("extra_imageShowSequence", true);
        // The picker is limited to one image, so only the first entry of the result is used.
        args.putInt("extra_imageMaxSize", 1);
        IResultListener listener = new IResultListener() {
            @Override
            public void onResult(Bundle resultData) {
                // Each picker outcome calls the callback once: no result or an empty list reports
                // failure, and otherwise the callback gets the local file path resolved from the
                // returned uri.
                if (resultData != null) {
                    ArrayList<String> list = (ArrayList<String>) resultData.getSerializable("selectList");
                    if (list != null && !list.isEmpty()) {
                        Uri uri = Uri.parse(list.get(0));
                        String path = FileUtils.getPathFromUri(source.getContext(), uri);
                        callback.onHandlerCallback(true, "", path);
                    } else {
                        callback.onHandlerCallback(false, "", "");
                    }
                } else {
                    callback.onHandlerCallback(false, "", "");
                }
            }
        };

        PageNavigator.openPageWithListener("com.zalbemex.ping.game.image.chooser.LocalAlbumFragment", args, listener);
        return "true";
    }

    @Override
    public String selectPhotosAndUpload(@NonNull IWVBridgeSource source, JSONObject jsonObject, IWVBridgeHandler.Callback callback) {
        Bundle args = new Bundle();
        args.putBoolean("extra_imageShowSequence", true);
        args.putInt("extra_imageMaxSize", 1);
        IResultListener listener = new IResultListener() {
            @Override
            public void onResult(Bundle resultData) {
                if (resultData != null) {
                    ArrayList<String> list = (ArrayList<String>) resultData.getSerializable("selectList");
                    if (list != null && !list.isEmpty()) {
                        Uri uri = Uri.parse(list.get(0));
                        String path = FileUtils.getPathFromUri(source.getContext(), uri);

                        // The picked file is uploaded with the options in the script's jsonObject,
                        // and uploadImage reports the outcome; the picker step itself sends no
                        // success callback.
                        uploadImage(path, jsonObject, callback);
                    } else {
                        callback.onHandlerCallback(false, "", "");
                    }
                } else {
                    callback.onHandlerCallback(false, "", "");
                }
            }
        };

        PageNavigator.openPageWithListener("com.zalbemex.ping.game.image.chooser.LocalAlbumFragment", args, listener);
        return "true";
    }

    @Override
    public String toggleKeyboard(@NonNull IWVBridgeSource source, JSONObject jsonObject, IWVBridgeHandler.Callback callback) {
        String show = jsonObject.getString("show");
        // The "show" text is turned into a boolean by StringUtils2.toBoolean.
        final boolean needShow = StringUtils2.toBoolean(show);
        // The keyboard work is posted through TaskExecutor, so the returned "true" comes before
        // the keyboard changes.
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                if (needShow) {
                    DeviceUtil.showKeyboard(source.getContext());
                    // After showing the keyboard, focus moves to the source's view.
                    source.getSourceView().requestFocus();
                } else {
                    Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
                    // With no current activity the keyboard is left as it is, but success is still
                    // reported below.
                    if (activity != null) {
                        DensityUtil2.hideKeyboard(activity);
                    }
                }
                callback.onHandlerCallback(true, "", "true");
            }
        });
        return "true";
    }

    @Override
    public JSONObject getClientInfo() {
        // Builds a fresh object each call, so the per-call fields added below never enter the
        // cached map.
        JSONObject map = new JSONObject();
        Context context = DiablobaseApp.getInstance().getApplicationContext();

        if (sFixedClientInfo == null) {
            sFixedClientInfo = new HashMap<>();
            sFixedClientInfo.put("osver", Build.VERSION.RELEASE);
            sFixedClientInfo.put("brand", Build.BRAND);
            sFixedClientInfo.put("model", Build.MODEL);
            sFixedClientInfo.put("cpu", DeviceUtil.getCpu());
            sFixedClientInfo.put("imsi", DeviceUtil.getDeviceIMSI(context));
            sFixedClientInfo.put("imei", DeviceUtil.getDeviceIMEI(context));
            sFixedClientInfo.put("mac", DeviceUtil.getMacAddress(context));
            // Written as width then height, e.g. 1080 and 2340 give "1080x2340".
            sFixedClientInfo.put("pixels", DeviceUtil.getScreenWidth() + "x" + DeviceUtil.getScreenHeight());
            sFixedClientInfo.put("plat", DiablobaseApp.getInstance().getOptions().getAppName());
            sFixedClientInfo.put("platform", DiablobaseApp.getInstance().getOptions().getAppName());
            sFixedClientInfo.put("uuid", DiablobaseApp.getInstance().getOptions().getUuid());
            sFixedClientInfo.put("ut", DiablobaseApp.getInstance().getOptions().getUtdid());
            sFixedClientInfo.put("utdid", DiablobaseApp.getInstance().getOptions().getUtdid());
            sFixedClientInfo.put("channel", DiablobaseApp.getInstance().getOptions().getChannelId());
            sFixedClientInfo.put("vername", DiablobaseApp.getInstance().getOptions().getAppVersion());
            sFixedClientInfo.put("vercode", DiablobaseApp.getInstance().getOptions().getAppVersionCode());
            sFixedClientInfo.put("umid_token", DiablobaseSecurity.getInstance().getUmidToken());
            sFixedClientInfo.put("terminal", "android");
            sFixedClientInfo.put("pkg", DiablobaseApp.getInstance().getOptions().getApplicationId());
            sFixedClientInfo.put("app_key", DiablobaseApp.getInstance().getOptions().getAppKey());
            sFixedClientInfo.put("app_name", DiablobaseApp.getInstance().getOptions().getAppName());
        }

        map.putAll(sFixedClientInfo);

        // uid and nettype are read on every call, since login state and network can change after
        // the fixed fields were cached.
        if (LoginHelper.isLoggedIn() && LoginHelper.getUserInfo() != null) {
            map.put("uid", LoginHelper.getUserInfo().userId);
        }

        map.put("nettype", NetworkUtil.getNetworkType(context));

        return map;
    }

    @Override
    public JSONObject getAccountInfo() {
        // Returns null when there is no user info; otherwise sid is always an empty string.
        LoginInfo info = LoginHelper.getUserInfo();
        if (info == null) {
            return null;
        } else {
            JSONObject object = new JSONObject();
            object.put("avatarUrl", info.avatarUrl);
            object.put("ucid", info.userId);
            object.put("gender", info.gender);
            object.put("nickName", info.nickName);
            object.put("serviceTicket", info.serviceTicket);
            object.put("sid", "");
            return object;
        }
    }

    @Override
    public void login(@NonNull IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback loginCallback) {
        // When already logged in, success is reported at once with getAccountInfo. Otherwise the
        // login flow runs, and its success object lacks the gender field that getAccountInfo
        // includes.
        if(!LoginHelper.isLoggedIn()) {
            LoginHelper.login(new LoginHelper.LoginCallback() {
                @Override
                public void onLoginSuccess(LoginInfo info) {
                    JSONObject object = new JSONObject();
                    object.put("serviceTicket", info.serviceTicket);
                    object.put("ucid", info.userId);
                    object.put("nickName", info.nickName);
                    object.put("avatarUrl", info.avatarUrl);
                    object.put("sid", "");
                    loginCallback.onHandlerCallback(true, "", object);
                }

                @Override
                public void onLoginFailed(String errMsg, int errCode) {
                    // Failure and account switch both report false with a null result.
                    loginCallback.onHandlerCallback(false, "", null);
                }

                @Override
                public void onLoginSwitch() {
                    loginCallback.onHandlerCallback(false, "", null);
                }
            });
        } else {
            loginCallback.onHandlerCallback(true, "", getAccountInfo());
        }
    }

    @Override
    public long getUcId() {
        // Returns 0 when logged out.
        return LoginHelper.isLoggedIn() ? LoginHelper.getUserId() : 0;
    }

    @Override
    public void logout(@NonNull IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback callback) {
        // Only a success callback is given to the logout call, so this handler reports nothing
        // unless logout succeeds. When not logged in it reports false at once.
        if (LoginHelper.isLoggedIn()) {
            LoginHelper.logoutWithCallback(new LoginHelper.LogoutCallback() {
                @Override
                public void onLogoutSuccess() {
                    callback.onHandlerCallback(true, "", "true");
                }
            });
        } else {
            callback.onHandlerCallback(false, "", "false");
        }
    }

    @Override
    public void bindThirdAccount(@NonNull IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback callback) {
        // Only the "wechat" type is handled; any other type reports failure.
        if ("wechat".equals(arg.get("type"))) {
            ServiceLocator.get(LoginApi.class).bindWechat(new IResultListener() {

                @Override
                public void onResult(Bundle resultData) {
                    JSONObject result = new JSONObject();
                    result.put("result", resultData.get("result"));
                    result.put("code", resultData.get("errorCode"));
                    result.put("message", resultData.get("message"));
                    // The handler flag is always true here; the bind outcome is in the result,
                    // code and message fields, copied from the "result", "errorCode" and "message"
                    // entries of the bundle.
                    callback.onHandlerCallback(true, "", result);
                }
            });
        } else {
            callback.onHandlerCallback(false, "", "");
        }
    }

    @Override
    public String openWindow(@NonNull IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback callback) {
        // Posted through TaskExecutor, so the page opens after this method has returned "true".
        TaskExecutor.post(new Runnable() {
            @Override
            public void run() {
                PageNavigator.openPageByName(arg.getString("url"));
                callback.onHandlerCallback(true, "", "true");
            }
        });
        return "true";
    }

    @Override
    public String refreshTrackId(@NonNull IWVBridgeSource source, JSONObject arg) {
        return null;
    }

    @Override
    public boolean setActivityTranslate(@NonNull IWVBridgeSource source, JSONObject arg) {
        // Clears the source's translate state and always returns true.
        source.clearTranslate();
        return true;
    }

    @Override
    public void startRNByNative(@NonNull IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback callback) {
        // Reports failure with a null result every time.
        callback.onHandlerCallback(false, "", null);
    }

    @Override
    public void startRNRPByNative(@NonNull IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback callback) {
        // Reports failure with a null result every time.
        callback.onHandlerCallback(false, "", null);
    }

    @Override
    public void startRPByNative(@NonNull IWVBridgeSource source, JSONObject arg, IWVBridgeHandler.Callback callback) {
        // Reports failure with a null result every time.
        callback.onHandlerCallback(false, "", null);
    }

    private ArrayList<SharePlatform> getDefaultSharePlatformList() {
        // Builds a new list from SharePlatformNames.DEFAULT_PLATFORMS on each call.
        ArrayList<SharePlatform> target = new ArrayList<>();
        for (String platform : SharePlatformNames.DEFAULT_PLATFORMS) {
            target.add(new SharePlatform(platform));
        }
        return target;
    }

    /**
     * Keys read from the script's share arguments by shareContent.
     */
    private static final String PARAM_SHARE_TITLE = "title";
    private static final String PARAM_SHARE_DESC = "desc";
    private static final String PARAM_SHARE_ICON_URL = "iconUrl";
    private static final String PARAM_SHARE_IMG_URL = "imgUrl";
    private static final String PARAM_SHARE_LINK = "link";
    private static final String PARAM_SHARE_PAGE = "sharePage";
    private static final String PARAM_SHARE_CONTENT = "shareContent";
    private static final String PARAM_SHARE_LONG_IMG_URL = "longImgUrl";

    /**
     * Sets only the fields that are non-empty. With null args nothing starts and no callback is
     * made. The method returns false in every case, and the outcome arrives through the listener
     * codes: "200" for success, "-100" for failure and "300" for cancel.
     */
    private boolean shareContent(JSONObject args, final IWVBridgeHandler.Callback callback) {
        if (null != args) {
            ShareTask.ShareTaskBuilder builder = ServiceLocator.get(ShareApi.class).newShareTask();
            String title = args.getString(PARAM_SHARE_TITLE);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            String desc = args.getString(PARAM_SHARE_DESC);
            if (!TextUtils.isEmpty(desc)) {
                builder.setDesc(desc);
            }
            String iconUrl = args.getString(PARAM_SHARE_ICON_URL);
            if (!TextUtils.isEmpty(iconUrl)) {
                builder.setIcon(Uri.parse(iconUrl));
            }
            String imgUrl = args.getString(PARAM_SHARE_IMG_URL);
            if (!TextUtils.isEmpty(imgUrl)) {
                // Comes after iconUrl, so when both are given the image url also replaces the
                // icon.
                builder.setImage(Uri.parse(imgUrl));
                builder.setIcon(Uri.parse(imgUrl));
                builder.setShowImage(true);
            }
            String link = args.getString(PARAM_SHARE_LINK);
            if (!TextUtils.isEmpty(link)) {
                builder.setLink(link);
            }

            String longImgUrl = args.getString(PARAM_SHARE_LONG_IMG_URL);
            // A long image switches the task type to "longimage".
            if (!TextUtils.isEmpty(longImgUrl)) {
                builder.setType("longimage");
                builder.setLongImage(longImgUrl);
            }

            String sharePage = args.getString(PARAM_SHARE_PAGE);
            if (TextUtils.isEmpty(sharePage)) {
                sharePage = "";
            }
            String shareContent = args.getString(PARAM_SHARE_CONTENT);
            if (TextUtils.isEmpty(shareContent)) {
                shareContent = "";
            }

            builder.setPlatforms(getDefaultSharePlatformList());
            builder.setSharePage(sharePage)
                    .setContent(shareContent).setShareListener(new ShareListener() {
                        @Override
                        public void onSuccess(String platform) {
                            if(LogUtil.debugEnabled) {
                            }
                            callback.onHandlerCallback(true, "200", "true");
                        }

                        @Override
                        public void onFailure(RtShareException exception) {
                            if (LogUtil.debugEnabled) {
                            }
                            // The toast shows the exception's display message, or the fixed text
                            // when there is no exception or no message.
                            NGToast.showToast(exception == null || TextUtils.isEmpty(exception.getDisplayMessage()) ? "分享失败" : exception.getDisplayMessage());
                            callback.onHandlerCallback(false, "-100", "用户取消分享");
                        }

                        @Override
                        public void onShareCanceled() {
                            if (LogUtil.debugEnabled) {
                            }
                            callback.onHandlerCallback(false, "300", "用户取消分享");
                        }
                    }).start();
        }

        return false;
    }

    @Override
    public boolean share(@NonNull IWVBridgeSource source, JSONObject args, IWVBridgeHandler.Callback callback) {
        // Delegates to shareContent, so it always returns false.
        return shareContent(args, callback);
    }

    @Override
    public String upgradeApp(@NonNull IWVBridgeSource source, JSONObject args,
                             IWVBridgeHandler.Callback callback) {
        // Runs against the framework's current activity. A result reports false with the version
        // code as text, or "" when it is null; an error reports true with the error code.
        UpgradeBetaApp.checkForUpgrade(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity(), new ResultCallback2<Integer>() {
            @Override
            public void onResult(Integer versionCode) {
                if (callback != null) {
                    String version = versionCode != null ? String.valueOf(versionCode) : "";
                    callback.onHandlerCallback(false, version, "false");
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onHandlerCallback(true, String.valueOf(code), "true");
                }
            }
        });
        return "true";
    }

    @Override
    public boolean shareContentById(@NonNull IWVBridgeSource source, JSONObject args, IWVBridgeHandler.Callback callback) {

        // Same handling as share; no id field is read here.
        return shareContent(args, callback);
    }

    private void uploadImage(@NonNull String path, JSONObject args, final IWVBridgeHandler.Callback callback) {
        // Every upload retries up to 6 times, uses biz name "jpg" and sets image.size_opt to true.
        UploadTask.TaskBuilder builder = new UploadTask.TaskBuilder()
                .srcFilePath(path)
                .retry(6)
                .bizName("jpg")
                .addParam("image.size_opt", Boolean.TRUE)
                .listener(new UploadListener() {
                    @Override
                    public void onFailure(UploadTask task, int code, String message) {
                        callback.onHandlerCallback(false, "", "false");
                        EventTracker.event("native_upload_image_failure").put("code", String.valueOf(code)).commit();
                    }

                    @Override
                    public void onSuccess(UploadTask task, UploadResult result) {
                        String res = "";
                        String extra = "";
                        // An empty or missing url still reports success, with "" as the result.
                        if (result != null && !TextUtils.isEmpty(result.getUrl())) {
                            res = result.getUrl();
                            extra = result.getExtra();
                        }
                        callback.onHandlerCallback(true, "", res);
                        EventTracker.event("native_upload_image_success").commit();
                    }
                });

        // getIntValue yields 0 for a missing key, so image.max_size is sent only for a positive
        // maxSize.
        int maxSize = args.getIntValue("maxSize");
        if (maxSize > 0) {
            builder.addParam("image.max_size", maxSize);
        }
        // Example: imageQuality 75 sends 75; a missing or non-positive value sends 90.
        int quality = args.getIntValue("imageQuality");
        if (quality > 0) {
            builder.addParam("image.quality", quality);
        } else {
            builder.addParam("image.quality", 90);
        }

        // The image options above must be added before build(), so the task passed here carries
        // them.
        Uploader.getInstance().upload(builder.build());
    }
}
