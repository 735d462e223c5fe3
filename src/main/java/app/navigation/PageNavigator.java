/*
 * Routes page requests that come from app URLs, aliases or fragment classes to Navigation. The URL
 * entry points copy the caller's bundle and pull the alias and query values out with
 * extractPageParams. navigateInternal then resolves the alias to a class through PageRegistry and
 * may retry once with a _fallbackUrl. navigateWithBundle and navigateByName set the launch mode,
 * animation and window mode in the bundle and post the jump through TaskExecutor, while
 * jumpWithListener jumps directly with a result listener. The other helpers build, wrap and sign
 * app URIs and test URL prefixes.
 */
package app.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.StringUtils2;

import com.zalbemex.ping.download.api.DownloadApi;
import com.r2.diablo.arch.component.navigation.Navigation;
import com.r2.diablo.arch.componnent.gundamx.core.BaseActivity;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import java.util.Set;

import logging.LogUtil;
import stat.StatEventBuilder;
import service.ServiceLocator;
import app.ui.util.BundleBuilder2;
import stat.EventTracker;
import app.executor.TaskExecutor;

public class PageNavigator {

    public static void openPageWithEmptyParams(String pageAlias) {
        // The string is passed on as the page name as is, without resolving it through
        // PageRegistry.
        navigateWithBundle(pageAlias, new Bundle());
    }

    public static void navigateWithMode(String pageAlias, Bundle bundle, int launchMode) {
        navigateByName(pageAlias, bundle, launchMode);
    }

    /**
     * 打开 page
     */
    public static void openPageByName(String url) {
        startPage(url, null);
    }

    /**
     * 打开 page
     */
    public static void startPage(String pageAlias, Bundle params) {
        // Any exception, such as one from parsing an unusual URL, is logged and swallowed, so the
        // caller does not see it.
        try {
            if (params == null) {
                params = new Bundle();
            } else {
                // Copying keeps extractPageParams from writing query values into the caller's
                // bundle.
                params = new Bundle(params);
            }

            String pageName = extractPageParams(pageAlias, params);
            navigateInternal(pageName, params, pageAlias, true);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    /**
     * 打开 page
     */
    public static void openPageWithListener(String pageAlias, Bundle params, IResultListener listener) {
        // Launch mode 0 is passed on unchanged; unlike navigateByName, this path does not look up
        // LaunchModeMap.
        jumpWithListener(pageAlias, params, 0, listener);
    }

    /**
     * 打开 page
     */
    public static void startPageWithMode(String pageAlias, Bundle params, int launchMode) {
        try {
            if (params == null) {
                params = new Bundle();
            } else {
                params = new Bundle(params);
            }

            String pageName = extractPageParams(pageAlias, params);
            // The mode is stored in the bundle because navigateWithBundle reads it back from there
            // after the alias is resolved.
            params.putInt("extra_ba_mode", launchMode);
            navigateInternal(pageName, params, pageAlias, true);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
    }

    public static void startPageWithFlag(String pageAlias, int flag) {
        // A flag with bit 0x10 set, for example 0x14, clears the back stack before the page opens.
        startPageWithMode(pageAlias, null, flag);
    }

    /**
     * 打开 page
     */
    public static void openFragment(Class<? extends BaseFragment> fragmentCls) {
        navigateWithBundle(fragmentCls.getName(), null);
    }

    /**
     * 打开 page
     */
    public static void openFragmentWithParams(Class<? extends BaseFragment> fragmentCls, Bundle params) {
        navigateWithBundle(fragmentCls.getName(), params);
    }

    public static void openFragmentWithMode(Class<? extends BaseFragment> fragmentCls, Bundle params, int launchMode) {
        navigateWithMode(fragmentCls.getName(), params, launchMode);
    }

    public static Intent buildSimpleIntent(String url) {
        return buildViewIntent(url, null, null);
    }

    public static Intent buildViewIntent(String url, String from, Bundle extras) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri data = Uri.parse(url);
        // A non-empty from is added as a query parameter alongside any the URL already has.
        if (from != null && from.length() > 0) {
            data = data.buildUpon().appendQueryParameter("from", from).build();
        }
        intent.setData(data);

        if (extras != null) {
            intent.putExtras(extras);
        }

        return intent;
    }

    @NonNull
    public static Uri buildPageUri(@NonNull String pageAlias) {
        // The alias is concatenated without encoding, so it must already be a valid query value.
        return Uri.parse("boom://m.app.example?pageAlias=" + pageAlias);
    }

    @NonNull
    public static Uri buildPageUriWithParams(String pageAlias, @Nullable Bundle params) {
        Uri uri = buildPageUri(pageAlias);
        if (params != null && !params.isEmpty()) {
            Uri.Builder builder = uri.buildUpon();
            // Each non-null value is added through toString and encoded by the builder; a bundle
            // holding url = "a b" adds url=a%20b.
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (value != null) {
                    builder.appendQueryParameter(key, value.toString());
                }
            }
            uri = builder.build();
        }
        return uri;
    }

    public static boolean isTrustedUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        String ucPageAlias = uri.getQueryParameter("pageAlias");
        // The aliases video_rec_sdk_editor and video_rec_sdk_home pass without a signature when
        // the URI string has an app prefix; every other URI depends on
        // Navigation.checkUrlSignature.
        if (("video_rec_sdk_editor".equals(ucPageAlias) || "video_rec_sdk_home".equals(ucPageAlias))
                && isAppUrl(uri.toString())) {
            return true;
        }
        return Navigation.checkUrlSignature(uri);
    }

    public static boolean isTrustedUrl(@NonNull String url) {
        if (!isAppUrl(url)) {
            return false;
        }
        return isTrustedUri(Uri.parse(url));
    }

    public static void navigateInternal(String pageAlias, Bundle params, String originUrl, boolean isFallback) {
        // A null or empty alias, for example from an app URL with no pageAlias parameter, is
        // reported and dropped.
        if (TextUtils.isEmpty(pageAlias)) {
            reportNavigateError(pageAlias, params, originUrl, "pageAlias not found");
            return;
        }
        String pageName;
        pageName = PageRegistry.resolvePageClass(pageAlias);
        // This alias calls DownloadApi.installUpgradeApp instead of navigating, whether or not it
        // resolves to a class.
        if ("installclient".equals(pageAlias)) {
            ServiceLocator.get(DownloadApi.class).installUpgradeApp();
        } else if (TextUtils.isEmpty(pageName)) {
            if (!isFallback) {
                reportNavigateError(pageAlias, params, originUrl, "pageName not found");
                return;
            }
            // The fallback URL is parsed into a new bundle and retried with isFallback false, so
            // at most one fallback hop happens; a missing fallback URL or a second miss is
            // reported as an error.
            String fallbackUrl = params.getString("_fallbackUrl");
            if (!TextUtils.isEmpty(fallbackUrl)) {
                Bundle fallbackParams = new Bundle();
                String fallbackPageAlias = extractPageParams(fallbackUrl, fallbackParams);
                navigateInternal(fallbackPageAlias, fallbackParams, fallbackUrl, false);
            } else {
                reportNavigateError(pageAlias, params, originUrl, "pageName not found");
            }
        } else {
            // pageName here is the resolved class name, which is what LaunchModeMap and the
            // homepage check in navigateByName compare against.
            navigateWithBundle(pageName, params);
        }
    }

    public static String parsePageName(@NonNull String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        } else if (isAppUrl(url)) {
            Uri uri = Uri.parse(url);
            String pageAlias = uri.getQueryParameter("pageAlias");
            return pageAlias;
        } else {
            // Every other non-empty URL maps to the h5 page, as in extractPageParams.
            return "h5";
        }
    }

    /**
     * 通过 page name 打开对应 page
     */
    public static void navigateByName(String pageName, Bundle bundle, int launchMode) {
        if (LogUtil.isDebugEnabled()) {
            buildStartLog(pageName, bundle, launchMode);
        }
        if (bundle != null && bundle.containsKey("from")) {
            EventTracker.setFrom(bundle.getString("from"));
        }

        if (launchMode == 0) {
            // Only a caller-supplied 0 brings in the per-class default; for an unlisted class the
            // mode stays 0.
            Integer result = LaunchModeMap.getLaunchMode(pageName);
            launchMode = result;
        }

        // Bit 0x10 clears the back stack; the value 4 from LaunchModeMap does not set it.
        if ((launchMode & 0x10) > 0) {
            popAllFragments();
        }

        if (bundle == null) {
            bundle = new Bundle();
        }

        // The homepage always gets mode 4 and no animation whatever mode was requested, but the
        // stack clearing above has already run.
        if ("com.zalbemex.ping.home.HomepageFragment".equals(pageName)) {
            bundle.putInt("extra_ba_mode", 4);
            bundle.putBoolean("extra_ba_anim", false);
        } else {
            bundle.putInt("extra_ba_mode", launchMode);
            // An extra_ba_anim supplied by the caller is kept; otherwise the page animates unless
            // a bottom dialog is showing.
            if (!bundle.containsKey("extra_ba_anim")) {
                bundle.putBoolean("extra_ba_anim", shouldAnimatePage());
            }
        }

        int openWindowMode = 1;
        if (bundle.containsKey("openWindowMode")) {
            // Only a String value is read here, and openWindowMode 2 then replaces every earlier
            // mode with 8, the homepage's 4 included.
            openWindowMode = StringUtils2.toInt(bundle.getString("openWindowMode", null));
        }
        if (openWindowMode == 2) {
            bundle.putInt("extra_ba_mode", 8);
        }

        Bundle finalBundle = bundle;
        // The lambda needs an effectively final copy because bundle is reassigned above; the jump
        // is handed to TaskExecutor.post instead of being made in this method.
        TaskExecutor.post(() -> jumpTo(pageName, finalBundle));
    }

    public static void jumpTo(String pageName, Bundle bundle) {
        Navigation.jumpTo(pageName, bundle);
    }

    public static void navigateWithBundle(String pageName, Bundle bundle) {
        // The mode comes from extra_ba_mode, stored as an Integer or as a numeric string, and
        // defaults to 0, which lets navigateByName apply LaunchModeMap.
        int launchMode = BundleValues.getIntParam(bundle, "extra_ba_mode", 0);

        navigateWithMode(pageName, bundle, launchMode);
    }

    public static String extractPageParams(@NonNull String url, @NonNull Bundle params) {
        // A null or empty url, or null params, returns null, which navigateInternal reports as a
        // missing alias.
        if (TextUtils.isEmpty(url) || params == null) {
            return null;
        }
        Uri uri = Uri.parse(url);

        String pageAlias = uri.getQueryParameter("pageAlias");

        // Any URL without an app prefix goes to the h5 page with the whole URL in url, and its
        // query is not copied.
        if (!isAppUrl(url)) {
            pageAlias = "h5";
            params.putString("url", url);

        } else {
            Set<String> queryNames = uri.getQueryParameterNames();
            if (queryNames != null) {
                for (String queryName : queryNames) {
                    // For a query pageAlias=chat&id=5&x=, this puts id = 5, skips the empty x and
                    // returns chat; a repeated name keeps its first value, and existing keys in
                    // params are overwritten.
                    if (!TextUtils.isEmpty(queryName) && !"pageAlias".equals(queryName)) {
                        String value = uri.getQueryParameter(queryName);
                        if (!TextUtils.isEmpty(value)) {
                            params.putString(queryName, value);
                        }
                    }
                }
            }
        }

        return pageAlias;
    }


    public static boolean shouldAnimatePage() {
        Activity activity = com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade.getInstance().getEnvironment().getCurrentActivity();
        if (activity instanceof BaseActivity) {
            try {
                // Returns false only when the current fragment's class is in BottomDialogClassSet;
                // a null current fragment throws here and falls back to true.
                return !BottomDialogClassSet.isBottomDialogClass(((BaseActivity) activity).getCurrentFragment().getClass().getName());
            } catch (Exception e) {
                return true;
            }
        } else {
            return true;
        }
    }

    public static void reportNavigateError(String pageAlias, Bundle params, String originUrl, String exception) {
        // Commits a stat event with the reason as its message; String.valueOf turns a null alias
        // or URL into the text null.
        StatEventBuilder.create("7003")
                .setAction("navigate_error")
                .setCode(101)
                .setMessage(exception)
                .put("pageAlias", String.valueOf(pageAlias))
                .setItem(pageAlias)
                .setUrl(String.valueOf(originUrl))
                .setExtras(params)
                .commit();
    }

    public static boolean isGameShareUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        return url.toLowerCase().startsWith("http://u.9game.cn/");
    }

    public static boolean isAppUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // Three fixed prefixes count as app URLs, and they are compared after lowercasing, so the
        // case of scheme and host does not matter.
        return (url.toLowerCase().startsWith("boom://m.app.example")
                || url.toLowerCase().startsWith("boom://m.share.example/share")
                || url.toLowerCase().startsWith("biubiu://m.app.example"));
    }

    public static String toRedirectUrl(@NonNull String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        if (!isAppUrl(url)) {
            // A plain web URL becomes an h5 page URI that carries the original as an encoded url
            // parameter.
            Bundle bundle = new BundleBuilder2()
                    .putString("url", url)
                    .build();
            Uri finalUri = buildPageUriWithParams("h5", bundle);
            return finalUri.toString();
        } else {
            return url;
        }
    }

    public static String signPageUrl(@NonNull String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        String wrapUrl = toRedirectUrl(url);
        // Wrapping first means the app URI, not the raw web address, is what gets signed.
        return com.r2.diablo.arch.component.navigation.Navigation.signUrl(wrapUrl);
    }

    public static void popAllFragments() {
        Activity current = com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade.getInstance().getEnvironment()
                .getCurrentActivity();
        // Does nothing unless the current activity is a BaseActivity; any exception, such as one
        // from popping after state has been saved, is swallowed.
        if (!(current instanceof BaseActivity)) {
            return;
        }
        FragmentActivity activity = (BaseActivity) current;
        try {
            FragmentManager fm = activity.getSupportFragmentManager();
            int count = fm.getBackStackEntryCount();
            for (int i = 0; i < count; i++) {
                fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception e) {
        }
    }

    public static String buildStartLog(String pageAlias, Bundle params, int launchMode) {
        StringBuilder sb = new StringBuilder();
        sb.append("BiubiuNavigation >> start page: ").append(pageAlias);
        if (launchMode > 0) {
            sb.append(" (flag=").append(launchMode).append(')');
        }
        sb.append('\n');
        if (params != null) {
            Object value;
            for (String key : params.keySet()) {
                value = params.get(key);
                if (value != null) {
                    sb.append("    - ").append(key).append(" : ").append(value.toString()).append('\n');
                }
            }
        }
        // Removes the final newline; at least one is always appended above, so the buffer is never
        // empty here. For alias chat, mode 4 and id = 5, the text ends with chat (flag=4) and then
        // one indented id : 5 line.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    public static void jumpWithListener(String pageName, Bundle bundle, int launchMode, IResultListener listener) {
        if (LogUtil.isDebugEnabled()) {
            buildStartLog(pageName, bundle, launchMode);
        }
        // Unlike navigateByName, this requires a non-null bundle and uses launchMode as given,
        // with no LaunchModeMap lookup.
        if ((launchMode & 0x10) > 0) {
            popAllFragments();
        }
        // This compares the alias, not the homepage class name that navigateByName checks, and
        // this branch jumps without the listener.
        if ("_tb_home".equals(pageName)) {
            bundle.putInt("extra_ba_mode", 4);
            bundle.putBoolean("extra_ba_anim", false);
            Navigation.jumpTo(pageName, bundle);
        } else {
            bundle.putInt("extra_ba_mode", launchMode);
            if (!bundle.containsKey("extra_ba_anim")) {
                bundle.putBoolean("extra_ba_anim", shouldAnimatePage());
            }
            Navigation.Action.newAction(pageName).putParams(bundle).setResultListener(listener).jumpTo();
        }
    }
}
