/*
 * Routes in-app navigation by turning URLs into a page alias plus an argument Bundle, mapping
 * aliases to fragment class names and starting fragments through Navigation with a launch mode
 * stored under extra_ba_mode. startUrl copies the caller's bundle, parses the URL, then calls
 * startPage. startPage resolves the fragment, tries one fallback URL or reports an error, and then
 * hands off to startFragment. That path applies stack clearing, animation and window mode before
 * jumping on the UI thread. The class also builds, standardizes and signs URLs, treating any
 * non-native URL as an "h5" page that carries the original address under "url". It holds only
 * static constants and reads the current activity at call time.
 */
package com.zalbemex.ping.navi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.selberix.library.concurrent.TaskExecutor;
import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.StringUtil;
import com.zalbemex.ping.basalog.BasaReporter;
import com.zalbemex.ping.download.api.DownloadApi;
import com.r2.diablo.arch.component.navigation.Navigation;
import com.r2.diablo.arch.componnent.axis.Axis;
import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

import java.util.Set;

public class BiubiuNavigation {

    /**
     * These prefixes decide what counts as native in isNativeUrl. New URLs are always built on
     * NEW_SCHEME_HOST.
     */
    public static final String SCHEME = "boom";
    public static final String HOST = "m.ping.com/share";
    public static final String NEW_HOST = "m.boom.com";
    public static final String SCHEME_HOST = SCHEME + "://" + HOST;

    public static final String BIUBIU_SCHEME_HOST = "biubiu://" + "m.boom.com";
    public static final String NEW_SCHEME_HOST = SCHEME + "://" + NEW_HOST;

    public static final String PARAM_PAGE_ALIAS = "pageAlias";
    public static final String PARAM_FALLBACK_URL = "_fallbackUrl";
    public static final String PARAM_FROM = "from";

    /**
     * Bit flags carried in extra_ba_mode and tested with a bitwise AND. For example, 0x30 &
     * FLAG_CLEAR_STACK gives 0x10, which is greater than 0, so the back stack is cleared.
     */
    public static final int FLAG_NORMAL = 0x00;
    public static final int FLAG_CLEAR_STACK = 0x10;
    public static final int FLAG_ADD_STACK = 0x20;

    public static Intent buildIntentFromPage(String pageAlias, String from) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // "from" becomes a query parameter on the new URL, next to pageAlias.
        final Uri url = buildUrlFromPageAndBundle(pageAlias, new BundleBuilder()
            .putString(PARAM_FROM, from)
            .create());
        intent.setData(url);
        return intent;
    }

    public static Intent buildIntent(String url) {
        return buildIntent(url, null, null);
    }

    public static Intent buildIntent(String url, String from) {
        return buildIntent(url, from, null);
    }

    public static Intent buildIntent(String url, String from, Bundle bundle) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        // A null or empty "from" is not appended. A non-empty one is added even if the URL already
        // carries a "from" parameter.
        if (from != null && from.length() > 0) {
            uri = uri.buildUpon().appendQueryParameter(PARAM_FROM, from).build();
        }
        intent.setData(uri);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        return intent;
    }

    public static boolean isNativeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The URL is lowercased before the comparison, so the scheme and host match regardless of
        // case. All three prefixes are already lowercase.
        return url.toLowerCase().startsWith(NEW_SCHEME_HOST) || url.toLowerCase().startsWith(SCHEME_HOST) ||
                url.toLowerCase().startsWith(BIUBIU_SCHEME_HOST);
    }

    public static void startFragment(Class<? extends BaseFragment> cls) {
        startFragment(cls.getName(), null);
    }

    public static void startFragment(Class<? extends BaseFragment> cls, Bundle bundle) {
        startFragment(cls.getName(), bundle);
    }

    public static void startFragment(Class<? extends BaseFragment> cls, Bundle bundle, int flag) {
        startFragment(cls.getName(), bundle, flag);
    }

    public static void startFragment(String fragmentName) {
        startFragment(fragmentName, new Bundle());
    }

    public static void startFragment(String fragmentName, Bundle bundle) {
        // Lets the caller set the launch mode inside the bundle itself, defaulting to FLAG_NORMAL.
        int targetMode = BundleKey.getIntValue(bundle, "extra_ba_mode", FLAG_NORMAL);
        startFragment(fragmentName, bundle, targetMode);
    }

    public static void startFragment(String fragmentName, Bundle bundle, int targetMode) {
        startFragmentNoIntercept(fragmentName, bundle, targetMode);
    }

    private static void startFragmentNoIntercept(String fragmentName, Bundle bundle, int targetMode) {
        if (L.isDebugMode()) {
            L.i(dumpStartPageParams(fragmentName, bundle, targetMode));
        }
        // Only a bundle that actually contains "from" logs a page view, using that value.
        if (bundle != null && bundle.containsKey("from")) {
            String from = bundle.getString("from");
            AcLog.addPVLog(from);

        }

        // Mode 0 means the caller chose nothing, so the per-fragment default from
        // FragmentFlagConfig is used. That default also takes part in the clear-stack test below.
        if (targetMode == 0) {
            targetMode = FragmentFlagConfig.getFlagByFragmentClassName(fragmentName);
        }
        if ((targetMode & FLAG_CLEAR_STACK) > 0) {
            popAllFragments();
        }
        // The caller's bundle is written into directly from here on, not copied.
        if (bundle == null) {
            bundle = new Bundle();
        }

        // The home page always opens in mode 4 with no animation, overriding whatever targetMode
        // was worked out above.
        if ("com.zalbemex.ping.home.HomepageFragment".equals(fragmentName)) {
            bundle.putInt("extra_ba_mode", 4);
            bundle.putBoolean("extra_ba_anim", false);
        } else {
            bundle.putInt("extra_ba_mode", targetMode);
            // Fragment 跳转增加动画
            if (!bundle.containsKey("extra_ba_anim")) {
                bundle.putBoolean("extra_ba_anim", useFragmentAnim());
            }
        }


        // Window mode defaults to 1. Only a string "openWindowMode" equal to 2 replaces the launch
        // mode with 8, overriding even the home page's 4.
        int mode = 1;
        if (bundle.containsKey("openWindowMode")) {
            String value = bundle.getString("openWindowMode", null);
            mode = StringUtil.parseInt(value);
        }
        if (mode == 2) {
            bundle.putInt("extra_ba_mode", 8);
        }

        Bundle finalBundle = bundle;
        // Navigation is always started on the UI thread, so callers on background threads can
        // still start fragments.
        TaskExecutor.ensureTaskOnUiThread(() -> {
            Navigation.jumpTo(fragmentName, finalBundle);
        });
    }

    public static void startFragmentForResult(String fragmentName, Bundle bundle, IResultListener result) {
        startFragmentForResult(fragmentName, bundle, FLAG_NORMAL, result);
    }

    /**
     * The bundle must not be null, because it is written to directly. Unlike startFragment, a 0
     * mode is not replaced by a per-fragment default.
     */
    public static void startFragmentForResult(String fragmentName, Bundle bundle, int targetMode, IResultListener result) {
        if (L.isDebugMode()) {
            L.i(dumpStartPageParams(fragmentName, bundle, targetMode));
        }

        if ((targetMode & FLAG_CLEAR_STACK) > 0) {
            popAllFragments();
        }

        // The "_tb_home" alias skips the result listener and jumps directly.
        if ("_tb_home".equals(fragmentName)) {
            bundle.putInt("extra_ba_mode", 4);
            bundle.putBoolean("extra_ba_anim", false);
            Navigation.jumpTo(fragmentName, bundle);
        } else {
            bundle.putInt("extra_ba_mode", targetMode);
            // Fragment 跳转增加动画
            if (!bundle.containsKey("extra_ba_anim")) {
                bundle.putBoolean("extra_ba_anim", useFragmentAnim());
            }
            Navigation.Action.newAction(fragmentName)
                    .putParams(bundle)
                    .setResultListener(result)
                    .jumpTo();
        }
    }

    public static void startUrl(String url) {
        startUrl(url, null);
    }

    public static void startUrl(String url, Bundle bundle) {
        try {
            L.i("BiubiuNavigation >> startUrl url: %s", url);

            Bundle startUrlBundle;
            // Copying the bundle keeps the caller's Bundle from collecting URL parameters and mode
            // keys.
            if (bundle == null) {
                startUrlBundle = new Bundle();
            } else {
                startUrlBundle = new Bundle(bundle);
            }

            String pageAlias = parsePageAndBundleFromUrl(url, startUrlBundle);

            startPage(pageAlias, startUrlBundle, url, true);
        } catch (Exception e) {
            L.e(e);
        }
    }

    public static void startUrl(String url, int targetMode) {
        startUrl(url, null, targetMode);
    }

    public static void startUrl(String url, Bundle bundle, int targetMode) {
        try {
            L.i("BiubiuNavigation >> startUrl url: %s", url);
            Bundle startUrlBundle;
            if (bundle == null) {
                startUrlBundle = new Bundle();
            } else {
                startUrlBundle = new Bundle(bundle);
            }

            String pageAlias = parsePageAndBundleFromUrl(url, startUrlBundle);
            // Written after parsing, so it replaces any extra_ba_mode value that came from the URL
            // query.
            startUrlBundle.putInt("extra_ba_mode", targetMode);

            startPage(pageAlias, startUrlBundle, url, true);
        } catch (Exception e) {
            L.e(e);
        }
    }

    private static void startPage(String pageAlias, Bundle bundle, String url, boolean tryFallbackUrl) {
        // A null alias comes from a native URL that has no pageAlias, or from an empty URL. It is
        // reported, not thrown.
        if (TextUtils.isEmpty(pageAlias)) {
            L.w("BiubiuNavigation >> pageAlias not found, abort startPage(): %s", url);
            reportNavigateError(pageAlias, bundle, url,  "pageAlias not found");
            return;
        }
        String pageName = FragmentAliasMap.getFragmentName(pageAlias);
        // "installclient" triggers an app upgrade install instead of opening a fragment, and is
        // checked before the fragment lookup result is used.
        if ("installclient".equals(pageAlias)) {
            Axis.getService(DownloadApi.class).installUpgradeApp();
            return;
        }
        if (TextUtils.isEmpty(pageName)) {
            // The fallback comes from the _fallbackUrl query parameter that
            // parsePageAndBundleFromUrl copied into the bundle. It is parsed into a fresh bundle,
            // and the recursive call passes false, so at most one fallback is followed.
            if (tryFallbackUrl) {
                String fallbackUrl = bundle.getString(PARAM_FALLBACK_URL);
                if (!TextUtils.isEmpty(fallbackUrl)) {
                    L.w("BiubiuNavigation >> pageName [%s] not found, use fallback url: %s", pageName, fallbackUrl);
                    Bundle fallbackBundle = new Bundle();
                    String fallbackPageAlias = parsePageAndBundleFromUrl(fallbackUrl, fallbackBundle);
                    startPage(fallbackPageAlias, fallbackBundle, fallbackUrl, false);
                    return;
                } else {
                    L.w("BiubiuNavigation >> pageName [%s] not found, abort startPage().", pageName);
                }
            }
            reportNavigateError(pageAlias, bundle, url, "pageName not found");
            return;
        }
        // This path has no explicit mode, so the mode comes from the extra_ba_mode in the bundle.
        startFragment(pageName, bundle);
    }

    /**
     * 根据URL解析获取Fragment的PageAlias
     */
    public static String parsePageFromUrl(String url) {
        String pageAlias = null;
        if (TextUtils.isEmpty(url)) {
            return pageAlias;
        }

        if (isNativeUrl(url)) {
            Uri uri = Uri.parse(url);
            pageAlias = uri.getQueryParameter(PARAM_PAGE_ALIAS);
        } else {
            // A non-native URL is treated as a web page, so the alias is "h5".
            pageAlias = "h5";
        }

        return pageAlias;
    }

    /**
     * 根据URL解析获取Fragment的PageAlias和Bundle
     */
    public static String parsePageAndBundleFromUrl(String url, Bundle bundle) {
        String pageAlias = null;
        if (TextUtils.isEmpty(url) || bundle == null) {
            return pageAlias;
        }

        Uri uri = Uri.parse(url);
        // The alias is read before the native check but overwritten for non-native URLs. Only for
        // native URLs does the query decide it.
        pageAlias = uri.getQueryParameter(PARAM_PAGE_ALIAS);
        if (isNativeUrl(url)) {
            Set<String> parameterNames = uri.getQueryParameterNames();
            if (parameterNames != null) {
                // Every query parameter except pageAlias is copied as a String, skipping empty
                // keys and values. For "pageAlias=detail&id=7&x=" the alias is "detail" and the
                // bundle gains only id="7". For a repeated key, getQueryParameter takes the first
                // value.
                for (String key : parameterNames) {
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }
                    if (PARAM_PAGE_ALIAS.equals(key)) {
                        continue;
                    }
                    String value = uri.getQueryParameter(key);
                    if (TextUtils.isEmpty(value)) {
                        continue;
                    }
                    bundle.putString(key, value);
                }
            }
        } else {
            pageAlias = "h5";
            bundle.putString("url", url);
        }

        return pageAlias;
    }

    /**
     * 将传入的URL标准化
     * 如果传入的是H5 URL，则会封装为指向H5页面的Biubiu URL
     */
    public static String standardizeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String targetUrl = url;
        if (!isNativeUrl(url)) {
            // Wraps a non-native address as the "url" parameter of an h5 page.
            // appendQueryParameter encodes it, so its own query characters survive. Native URLs
            // are returned as they are.
            targetUrl = buildUrlFromPageAndBundle("h5", new BundleBuilder().putString("url", url).create()).toString();
        }
        return targetUrl;
    }

    /**
     * 对URL进行签名
     */
    public static String signUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // Standardizing first means web addresses get signed in their wrapped native form.
        return Navigation.signUrl(standardizeUrl(url));
    }

    /**
     * 校验路由签名是否正确
     */
    public static boolean checkUrlSignature(String url) {
        boolean ret = false;
        // A non-native URL always fails the check.
        if (isNativeUrl(url)) {
            Uri uri = Uri.parse(url);
            ret = checkUrlSignature(uri);
        } else {
            L.w("BiubiuNavigation >> check sign fail, target url is not a native url: %s", url);
        }
        return ret;
    }

    public static boolean checkUrlSignature(Uri uri) {
        boolean ret = false;
        if (uri != null) {
            String pageAlias = uri.getQueryParameter(PARAM_PAGE_ALIAS);
            // 短视频页面跳过签名校验
            if ("video_rec_sdk_editor".equals(pageAlias) || "video_rec_sdk_home".equals(pageAlias)) {
                ret = true;
            } else {
                ret = Navigation.checkUrlSignature(uri);
            }
        }
        return ret;
    }

    /**
     * 根据ClassName和Bundle生成URL
     */
    public static Uri buildUrlFromFragmentAndBundle(String target, Bundle bundle) {
        // Returns null when the class name has no registered alias.
        String alias = FragmentAliasMap.getAliasName(target);
        Uri uri = null;
        if (alias != null) {
            uri = buildUrlFromPageAndBundle(alias, bundle);
        }
        return uri;
    }

    /**
     * 根据PageAlias和Bundle生成URL
     */
    public static Uri buildUrlFromPageAndBundle(String pageAlias, Bundle bundle) {
        Uri url = buildUrl(pageAlias);
        // Each non-null value is added through toString, so numbers and booleans become text. Null
        // values are dropped, and the order follows the bundle's key iteration.
        if (bundle != null && !bundle.isEmpty()) {
            Uri.Builder builder = url.buildUpon();
            Set<String> set = bundle.keySet();
            for (String key : set) {
                Object value = bundle.get(key);
                if (value != null) {
                    builder.appendQueryParameter(key, value.toString());
                }
            }
            url = builder.build();
        }
        return url;
    }

    /**
     * 根据PageAlias生成一个Biubiu格式的URL
     */
    public static Uri buildUrl(String pageAlias) {
        // The alias is concatenated without encoding, so it should already be safe to use in a
        // query.
        String url = NEW_SCHEME_HOST + '?' + PARAM_PAGE_ALIAS +
                '=' +
                pageAlias;
        return Uri.parse(url);
    }

    private static void popAllFragments() {
        Activity current = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (!(current instanceof BaseActivity)) {
            return;
        }
        BaseActivity activity = (BaseActivity) current;
        try {
            // The entry count is read once and the stack is popped that many times. Flag 1 is
            // FragmentManager's inclusive pop.
            androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
            int count = fm.getBackStackEntryCount();
            for (int i = 0; i < count; i++) {
                fm.popBackStackImmediate(null, 1);
            }
        } catch (final Exception ex) {
            L.w("BiubiuNavigation >> unexpected exception on popAllFragments()!");
            L.w(ex);
        }
    }

    private static boolean useFragmentAnim() {
        Activity activity = FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity instanceof BaseActivity) {
            try {
                // Animation is off only when the config disables it for the current fragment's
                // class. Any exception, such as when there is no current fragment, is logged and
                // animation stays on.
                return !FragmentAnimDisableConfig.disableAnimByFragmentClassName(((BaseActivity) activity).getCurrentFragment().getClass().getName());
            } catch (Exception e) {
                L.w(e);
                return true;
            }
        }
        return true;
    }

    private static void reportNavigateError(String pageAlias, Bundle bundle, String url, String msg) {
        // String.valueOf turns a null alias or URL into the text "null" for the custom field and
        // URL. setName gets the raw alias. The bundle's entries are attached as extra fields.
        BasaReporter.newReport("7003")
                .setSubtype("navigate_error")
                .setCode(101)
                .setMessage(msg)
                .addCustomField("pageAlias", String.valueOf(pageAlias))
                .setName(pageAlias)
                .setUrl(String.valueOf(url))
                .addCustomFields(bundle)
                .commit();
    }

    private static String dumpStartPageParams(String fragmentName, Bundle bundle, int targetMode) {
        StringBuilder sb = new StringBuilder();
        sb.append("BiubiuNavigation >> start page: ");
        sb.append(fragmentName);
        // The flag is shown only for positive modes.
        if (targetMode > 0) {
            sb.append(" (flag=").append(targetMode).append(')');
        }

        sb.append('\n');
        if (bundle != null) {
            Set<String> set = bundle.keySet();
            for (String key : set) {
                Object value = bundle.get(key);
                if (value != null) {
                    sb.append("    - ");
                    sb.append(key);
                    sb.append(" : ");
                    sb.append(value.toString());
                    sb.append('\n');
                }
            }
        }
        // Removes the final newline. There is always at least one, because a newline follows the
        // fragment name.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

}
