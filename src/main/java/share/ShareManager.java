/*
 * Opens a share board or shares straight to one platform, using the share SDK's ShareAction.
 * Platform keys "qq", "qqzone", "wechat" and "pyq" map to SDK media; any other key becomes a
 * custom button, and keys listed in the "share_forbidden_types" config are removed or rejected.
 * When a board item is clicked, the ordered handler chain fills a fresh ShareAction from
 * RtShareInfo, then either the matching button or the SDK performs the share. ShareResultListener
 * turns every outcome into a "share_result" event and a "share_shareResult" notification that
 * carries the info's seq and a result code of 0, 1 or 2.
 */
package share;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.share.R;
import com.zalbemex.ping.share.buttons.CopyLinkButton;
import com.zalbemex.ping.share.buttons.LongImgButton;
import com.zalbemex.ping.share.buttons.MoreShareButton;
import com.zalbemex.ping.share.buttons.PlatformShareButton;
import com.zalbemex.ping.share.buttons.ShareButton;
import com.zalbemex.ping.share.model.RtShareException;
import com.zalbemex.ping.share.model.RtShareInfo;
import com.zalbemex.ping.share.model.SharePlatform;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import app.util.JsonUtils;
import app.ui.util.BundleBuilder2;
import core.PingCore;
import sharehandler.DefaultFillShareHandler;
import sharehandler.FzljShareHandler;
import sharehandler.LongImageShareHandler;
import sharehandler.MoreShareHandler;
import sharehandler.QqShareHandler;
import sharehandler.QqZoneShareHandler;
import sharehandler.UrlParamShareHandler;
import sharehandler.WechatShareHandler;
import logging.LogUtil;
import stat.EventTracker;

/**
 * 分享面板及单平台分享的入口
 */
public final class ShareManager {

    /**
     * Platform keys barred from sharing; empty until initPlatforms replaces it with parsed config.
     */
    public JSONArray forbiddenTypes = new JSONArray();
    public UMShareAPI umShareApi;
    /**
     * Custom buttons of the most recently configured board; configureBoard rebuilds it and the
     * board click callback looks entries up by name.
     */
    public List<ShareButton> buttons = new ArrayList<>();
    /**
     * Runs in list order, and every handler that accepts a key runs, so later handlers see the
     * edits earlier ones made to the same ShareAction.
     */
    public List<ShareHandler> handlers;
    public Context context;

    public ShareBoardConfig boardConfig;

    /**
     * initPlatforms runs first so SDK keys, forbidden types and umShareApi are ready before any
     * share; initHandlers then builds the template info from the same context.
     */
    public ShareManager(Context context) {
        this.context = context;
        initPlatforms();
        initHandlers();
    }

    /**
     * Only the four SDK keys map to media; any other key returns null, e.g. "fzlj" gives null, and
     * share then passes that null on as the media.
     */
    public static SHARE_MEDIA toShareMedia(SharePlatform platform) {
        SHARE_MEDIA m = null;
        switch (platform.getKey()) {
            case "wechat":
                m = SHARE_MEDIA.WEIXIN;
                break;
            case "pyq":
                m = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case "qq":
                m = SHARE_MEDIA.QQ;
                break;
            case "qqzone":
                m = SHARE_MEDIA.QZONE;
                break;
        }
        return m;
    }

    /**
     * 根据分享种类确保分享前授权
     */
    public final void doShareWithAuth(final Activity activity, final String platform, final ShareAction shareAction, final SHARE_MEDIA media, final UMShareListener listener) {
        // isAuthRequired returns false for every platform, so the authorization branch below runs
        // only when it returns true.
        if (isAuthRequired(platform)) {
            if (UMShareAPI.get(context).isAuthorize(activity, media)) {
                doShare(shareAction, media, listener);
            } else {
                // After OAuth succeeds the share goes ahead, an auth error reaches the listener as
                // a localized message while the original throwable is logged, and a cancel is
                // forwarded unchanged.
                UMShareAPI.get(context).doOauthVerify(activity, media, new UMAuthListener() {

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        doShare(shareAction, media, listener);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable e) {
                        listener.onError(platform, new RuntimeException(activity.getString(R.string.twitter_auth_fail)));
                        LogUtil.logThrowable(e);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        listener.onCancel(platform);
                    }

                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }
                });
            }
        } else {
            doShare(shareAction, media, listener);
        }
    }

    public final boolean isAuthRequired(String platform) {
        return false;
    }

    /**
     * 分享
     */
    public final void doShare(ShareAction action, SHARE_MEDIA media, UMShareListener listener) {
        action.setPlatform(media)
                .setCallback(listener)
                .share();
    }

    @Nullable
    public final ShareButton findButton(String name) {
        // A null name matches nothing; otherwise the first button with an equal name wins, so
        // duplicate names resolve to the earliest one added.
        if (name == null) {
            return null;
        }
        ShareButton rtn = null;
        for (ShareButton button : buttons) {
            if (name.equals(button.name)) {
                rtn = button;
                break;
            }
        }
        return rtn;
    }

    public final ShareBoardConfig getBoardConfig() {
        // Built once per manager and reused by every board it opens.
        if (boardConfig == null) {
            boardConfig = new ShareBoardConfig()
                    .setCancelButtonVisibility(false)
                    .setTitleVisibility(false)
                    .setIndicatorVisibility(true)
                    .setShareboardBackgroundColor(context.getResources().getColor(android.R.color.white))
                    .setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE)
                    .setIndicatorColor(0xffffff, 0xffffff);
        }
        return boardConfig;
    }

    public final void initHandlers() {
        handlers = new ArrayList<>(10);
        handlers.add(new DefaultFillShareHandler(ShareHelper.createTemplateShareInfo(context)));
        handlers.add(new UrlParamShareHandler());
        handlers.add(new WechatShareHandler());
        handlers.add(new QqShareHandler());
        handlers.add(new QqZoneShareHandler());
        handlers.add(new MoreShareHandler());
        handlers.add(new FzljShareHandler());
        handlers.add(new LongImageShareHandler());
    }

    /**
     * 设置微信，qq等等的Keys
     */
    public final void initPlatforms() {
        // When parsing yields null the current array is kept, which is the initial empty one on
        // first use.
        JSONArray shareForbiddenTypes = JsonUtils.parseJsonArray(DynamicConfigCenter.getInstance().getString("share_forbidden_types"));
        if (shareForbiddenTypes != null) {
            forbiddenTypes = shareForbiddenTypes;
        }

        // Both file providers share one authority, the package name plus ".provider", e.g. package
        // "a.b" gives "a.b.provider".
        String fileProviderAuthority = context.getPackageName() + ".provider";
        // here is all config for share sdk
        PlatformConfig.setWeixin(PingCore.getInstance().getAppConfig().getWechatAppId(), PingCore.getInstance().getAppConfig().getWechatAppSecret());
        PlatformConfig.setWXFileProvider(fileProviderAuthority);

        PlatformConfig.setQQZone(PingCore.getInstance().getAppConfig().getQQAppId(), PingCore.getInstance().getAppConfig().getQQAppSecret());
        PlatformConfig.setQQFileProvider(fileProviderAuthority);

        // Kept for the install check run on each board click.
        umShareApi = UMShareAPI.get(context);
    }

    public final boolean isForbidden(String platform) {
        // A linear scan over the config array with an early exit when it is empty, e.g.
        // ["qq","wb"] with "wb" returns true.
        int size = forbiddenTypes.length();
        if (size == 0) {
            return false;
        }

        for (int i = 0; i < size; i++) {
            if (JsonUtils.getStringAt(forbiddenTypes, i).equals(platform)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 打开分享面板
     */
    public void showShareBoardInternal(RtShareInfo info, @Nullable ArrayList<SharePlatform> platforms) {
        // A null info returns before any tracking, while a missing activity returns after
        // "dlg_share" is tracked; in both cases the listener is never told.
        if (info == null) {
            return;
        }
        EventTracker.begin("dlg_share")
                .withDefaults()
                .put("sharepage", info.getSharePage())
                .put("sharecontent", info.getShareContent())
                .report();

        final Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null) {
            return;
        }

        // One listener serves both the board callback and every click, so all results for this
        // board report the same seq.
        final ShareResultListener resultListener = new ShareResultListener(context, info);
        final ShareAction action = new ShareAction(activity);
        // Configuring the board also rebuilds buttons, which findButton in the click callback
        // depends on.
        configureBoard(action, platforms);
        action.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                ShareReporter.getInstance().reportShare();

                // 这个action跟全局设置的share内容不同
                final ShareAction shareAction = new ShareAction(activity);
                final ShareButton button = findButton(snsPlatform.mKeyword);
                // The button key is only a fallback; any SDK media overrides it through
                // mediaToName, e.g. an SDK QQ item gives "qq" even if a button shares its keyword.
                String shareMethod = button != null ? button.key : null;
                if (share_media != null) {
                    shareMethod = getPlatformName(share_media);
                }
                // A "custom" button shares on its own, with no handler dispatch, no "btn_share"
                // event and no install check.
                if ("custom".equals(shareMethod)) {
                    if (button != null) {
                        button.performShare(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity(), shareAction.getShareContent(), resultListener);
                    }
                    return;
                }

                EventTracker.begin("btn_share")
                        .withDefaults()
                        .put("sharepage", info.getSharePage())
                        .put("sharecontent", info.getShareContent())
                        .put("sharemethod", shareMethod)
                        .report();

                // A null method means no matching button and no SDK media, which is reported as an
                // error.
                if (shareMethod == null) {
                    resultListener.onError(share_media, new RuntimeException("cannot find platform"));
                    return;
                }

                // Only SDK media are checked for an installed app; custom buttons pass straight
                // through.
                if (share_media != null && !umShareApi.isInstall(activity, share_media)) {
                    resultListener.onError(share_media, new RuntimeException(activity.getString(R.string.share_app_not_installed)));
                    return;
                }

                // A handler exception is reported through the listener and stops this share.
                try {
                    dispatchHandlers(shareAction, info, shareMethod);
                } catch (Exception e) {
                    resultListener.onError(share_media, e);
                    return;
                }
                // A found button shares the handler-filled content itself; otherwise the SDK
                // shares to the media.
                if (button != null) {
                    button.performShare(FrameworkFacade.getInstance().getEnvironment().getCurrentActivity(), shareAction.getShareContent(), resultListener);
                } else {
                    doShareWithAuth(activity, shareMethod, shareAction, share_media, resultListener);
                }
            }
        })
                .setCallback(resultListener)
                .open(getBoardConfig());
    }

    /**
     * 设置分享版的参数
     */
    public final ShareAction configureBoard(ShareAction action, ArrayList<SharePlatform> platform) {
        // A null or empty list falls back to the defaults from ShareHelper.
        if (platform == null || platform.isEmpty()) {
            platform = ShareHelper.createDefaultPlatforms();
        }
        final List<SHARE_MEDIA> medias = new ArrayList<>();
        final List<SharePlatform> customs = new ArrayList<>();
        // Forbidden keys are dropped first, the four SDK keys fill the display list in input
        // order, and all other keys are kept as custom entries.
        for (SharePlatform p : platform) {
            if (isForbidden(p.getKey())) {
                continue;
            }
            if ("qq".equals(p.getKey())) {
                medias.add(SHARE_MEDIA.QQ);
            } else if ("qqzone".equals(p.getKey())) {
                medias.add(SHARE_MEDIA.QZONE);
            } else if ("wechat".equals(p.getKey())) {
                medias.add(SHARE_MEDIA.WEIXIN);
            } else if ("pyq".equals(p.getKey())) {
                medias.add(SHARE_MEDIA.WEIXIN_CIRCLE);
            } else {
                customs.add(p);
            }
        }
        SHARE_MEDIA[] platformArray = new SHARE_MEDIA[medias.size()];
        medias.toArray(platformArray);

        action.setDisplayList(platformArray);

        buttons.clear();
        // "more" is deferred, so its button is always added last wherever it sat in the input,
        // e.g. ["more","fzlj"] shows fzlj, then more.
        boolean hasMorePlat = false;
        for (SharePlatform c : customs) {
            //添加了copyurl及更多选项
            if ("more".equals(c.getKey())) {
                hasMorePlat = true;
            } else if ("fzlj".equals(c.getKey())) {
                ShareButton fzlj = new CopyLinkButton();
                action.addButton(fzlj.title, fzlj.name, fzlj.icon, fzlj.iconGray);
                // Buttons are cleared before each board is configured, so findButton only sees
                // this board's buttons.
                buttons.add(fzlj);
            } else if ("longimage".equals(c.getKey())) {
                ShareButton fzlj = new LongImgButton();
                action.addButton(fzlj.title, fzlj.name, fzlj.icon, fzlj.iconGray);
                buttons.add(fzlj);
            } else {
                // Any other key becomes a PlatformShareButton built from that platform's own
                // title, name, icons and key.
                ShareButton button = new PlatformShareButton(c.getTitle(), c.getName(), c.getIcon(), c.getIconGray(), c.getKey());
                action.addButton(c.getTitle(), c.getName(), c.getIcon(), c.getIconGray());
                buttons.add(button);
            }
        }

        if (hasMorePlat) {
            ShareButton morePlat = new MoreShareButton();
            action.addButton(morePlat.title, morePlat.name, morePlat.icon, morePlat.iconGray);
            buttons.add(morePlat);
        }

        return action;
    }

    /**
     * A null or empty array leaves categories null, so configureBoard uses the default platforms.
     */
    public void showShareBoard(RtShareInfo info, String[] platforms) {
        ArrayList<SharePlatform> categories = null;
        if (platforms != null && platforms.length > 0) {
            categories = new ArrayList<>();
            for (String key : platforms) {
                categories.add(new SharePlatform(key));
            }
        }
        showShareBoardInternal(info, categories);
    }

    /**
     * 分发给各个handler处理分享信息
     */
    public final void dispatchHandlers(ShareAction shareAction, RtShareInfo shareInfo, String key) {
        long timeBegin = System.currentTimeMillis();
        for (ShareHandler handler : handlers) {
            if (handler.canHandle(shareInfo, key)) {
                handler.handle(context, shareInfo, shareAction, key);
            }
        }
        long timeEnd = System.currentTimeMillis();
        if (LogUtil.debugEnabled) {
            shareInfo.getSeq();
        }
    }

    /**
     * 分享给某一个平台
     */
    public void share(RtShareInfo info, @NonNull SharePlatform platform) {
        // A null info or a missing activity returns silently, with nothing reported to any
        // listener.
        if (info == null) {
            return;
        }

        final Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity == null) {
            return;
        }

        final UMShareListener listener = new ShareResultListener(context, info);
        final SHARE_MEDIA shareMedia = toShareMedia(platform);
        // A forbidden key is rejected with RtShareException code 1 before the "dlg_share" event is
        // tracked.
        if (isForbidden(platform.getKey())) {
            listener.onError(shareMedia, new RtShareException(info, platform.getKey(), 1, activity.getString(R.string.platform_ban_sharing)));

            return;
        }
        EventTracker.begin("dlg_share")
                .withDefaults()
                .put("sharepage", info.getSharePage())
                .put("sharecontent", info.getShareContent())
                .report();
        ShareAction action = new ShareAction(activity);
        try {
            // Handlers must fill the action before the platform and callback are set and share
            // starts.
            dispatchHandlers(action, info, platform.getKey());
            action.setPlatform(shareMedia)
                    .setCallback(listener)
                    .share();
        } catch (Exception e) {
            // Errors from handlers or from starting the share become listener errors, tracked with
            // result 1.
            listener.onError(shareMedia, e);
        }
    }

    public static String getPlatformName(SHARE_MEDIA share_media) {
        return mediaToName(share_media);
    }

    /**
     * Null gives "unknown" and any unmapped medium gives "more", e.g. SINA gives "wb" and DROPBOX
     * gives "fzlj".
     */
    public static String mediaToName(SHARE_MEDIA share_media) {
        if (share_media == null) {
            return "unknown";
        }

        String name = "more";
        switch (share_media) {
            case WEIXIN:
                name = "wechat";
                break;
            case WEIXIN_CIRCLE:
                name = "pyq";
                break;
            case QQ:
                name = "qq";
                break;
            case QZONE:
                name = "qqzone";
                break;
            case SINA:
                name = "wb";
                break;

            case DROPBOX:
                name = "fzlj";
                break;

            case VKONTAKTE:
                name = "longimage";
                break;

            default:
                break;

        }
        return name;
    }

    /**
     * Result codes are 0 for success, 1 for error and 2 for cancel. Each callback tracks
     * "share_result" in the "tech" category and sends "share_shareResult" carrying the info's seq,
     * so the receiver can match the result to its request.
     */
    public static class ShareResultListener implements UMShareListener {

        public Context context;
        public RtShareInfo shareInfo;

        public ShareResultListener(@NonNull Context context, @NonNull RtShareInfo shareInfo) {
            this.context = context;
            this.shareInfo = shareInfo;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // The platform name comes from the media, so a null media is reported as "unknown".
            String platform = getPlatformName(share_media);
            EventTracker.begin("share_result").category("tech")
                    .put("result", String.valueOf(0))
                    .put("sharepage", shareInfo.getSharePage())
                    .put("sharecontent", shareInfo.getShareContent())
                    .put("sharemethod", platform)
                    .report();
           // 回传结果
            FrameworkFacade.getInstance().getEnvironment().sendNotification("share_shareResult",
                    new BundleBuilder2()
                            .putInt("seq", shareInfo.getSeq())
                            .putInt("result", 0)
                            .putString("platform", platform)
                            .build());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            String platform = getPlatformName(share_media);
            EventTracker.begin("share_result").category("tech")
                    .put("result", String.valueOf(1))
                    .put("sharepage", shareInfo.getSharePage())
                    .put("sharecontent", shareInfo.getShareContent())
                    .put("sharemethod", platform)
                    .report();
            // 回传结果
            FrameworkFacade.getInstance().getEnvironment().sendNotification("share_shareResult",
                    new BundleBuilder2()
                            .putInt("seq", shareInfo.getSeq())
                            .putInt("result", 1)
                            .putString("platform", platform)
                            .putString("message", throwable != null ? throwable.getMessage() : "")
                            .build());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            String platform = getPlatformName(share_media);
            EventTracker.begin("share_result")
                    .category("tech")
                    .put("result", String.valueOf(2))
                    .put("sharepage", shareInfo.getSharePage())
                    .put("sharecontent", shareInfo.getShareContent())
                    .put("sharemethod", platform)
                    .report();
            // A cancel is also tracked as a user action, in addition to the technical result event
            // above.
            EventTracker.begin("btn_cancelshare")
                    .withDefaults()
                    .put("sharepage", shareInfo.getSharePage())
                    .put("sharecontent", shareInfo.getShareContent())
                    .put("sharemethod", platform)
                    .report();

           // 回传结果
            FrameworkFacade.getInstance().getEnvironment().sendNotification("share_shareResult",
                    new BundleBuilder2()
                            .putInt("seq", shareInfo.getSeq())
                            .putString("platform", platform)
                            .putInt("result", 2)
                            .build());
        }
    }
}
