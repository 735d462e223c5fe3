/*
 * Routes a jump by page alias, Fragment class name or link. jumpTo(String) turns the target into
 * an Action via toAction. jumpTo(Action) runs it through a snapshot of the registered filters in
 * registration order. open then hands the remaining Action to the NavigationAdapter or, without
 * one, to the gundamx Environment. The alias map, filter list, adapter and alias key are static
 * and shared by all callers. signUrl and checkUrlSignature hash the same thing: the link without
 * its sign parameter plus the adapter's key.
 */
package com.r2.diablo.arch.component.navigation;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.r2.diablo.arch.componnent.gundamx.core.Environment;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 页面路由：页面别名到 Fragment 类名的映射，按别名、类名或页面链接跳转；跳转先经过注册的过滤器，
 * 再由 NavigationAdapter（未设置时由 gundamx 环境）打开目标页面；页面链接可签名和验签
 */
public class Navigation {

    /** 链接中的页面别名参数 */
    public static final String KEY_PAGE_ALIAS = "pageAlias";
    /** 链接中的启动模式参数 */
    public static final String KEY_LAUNCH_MODE = "launchMode";
    /** 链接中的签名参数 */
    public static final String KEY_SIGN = "sign";

    /**
     * A concurrent map, so aliases can be registered while jumps read it. Null keys and values are
     * filtered out before put, because ConcurrentHashMap throws on them.
     */
    private static final Map<String, String> sPageTypeClassNameMap = new ConcurrentHashMap<>();
    /**
     * Guarded by synchronizing on the list itself. jumpTo copies it under that lock, so a filter
     * registered during a jump does not take part in it.
     */
    private static final List<JumpFilter> sJumpFilters = new ArrayList<>();
    /**
     * Read without locking by open, toAction and sign. While it is null, open uses the gundamx
     * Environment, unknown links resolve to nothing, and the sign uses no key.
     */
    private static NavigationAdapter sAdapter;
    private static String sPageAliasKey = KEY_PAGE_ALIAS;

    /**
     * 跳转过滤器：返回 true 表示此次跳转由过滤器接管；它改写 action 后可运行 nextTask 继续跳转
     */
    public interface JumpFilter {
        boolean filter(Action action, Runnable nextTask);
    }

    public static void setNavigationAdapter(NavigationAdapter adapter) {
        sAdapter = adapter;
    }

    /**
     * 链接中页面别名参数的名字，默认 pageAlias
     */
    public static void setPageAliasKey(String key) {
        // A null or empty key restores the default, so toAction always has a parameter name to
        // look up.
        sPageAliasKey = TextUtils.isEmpty(key) ? KEY_PAGE_ALIAS : key;
    }

    public static Map<String, String> getPageTypeClassNameMap() {
        return sPageTypeClassNameMap;
    }

    public static void addPageTypeClassName(String alias, String className) {
        if (alias != null && className != null) {
            sPageTypeClassNameMap.put(alias, className);
        }
    }

    public static String findPageTypeClassName(String alias) {
        return alias == null ? null : sPageTypeClassNameMap.get(alias);
    }

    public static void registerJumpFilter(JumpFilter filter) {
        synchronized (sJumpFilters) {
            // A filter already present, by equals, is not added a second time.
            if (filter != null && !sJumpFilters.contains(filter)) {
                sJumpFilters.add(filter);
            }
        }
    }

    /**
     * target 可以是页面别名、Fragment 类名或页面链接
     */
    public static boolean jumpTo(String target, Bundle params) {
        Action action = toAction(target, params);
        // False when the target is empty or cannot be resolved to an Action.
        return action != null && jumpTo(action);
    }

    public static boolean jumpTo(Action action) {
        // A missing class name ends the jump before any filter sees it.
        if (action == null || TextUtils.isEmpty(action.targetClassName)) {
            return false;
        }
        if (action.params == null) {
            // Filters and the adapter can rely on a non-null params Bundle.
            action.params = new Bundle();
        }
        List<JumpFilter> filters;
        synchronized (sJumpFilters) {
            filters = new ArrayList<>(sJumpFilters);
        }
        return runFilters(filters, 0, action);
    }

    private static boolean runFilters(final List<JumpFilter> filters, final int index, final Action action) {
        if (index >= filters.size()) {
            return open(action);
        }
        // A filter returning true owns the jump: the result is true whether or not it ever runs
        // nextTask, and nextTask's own result is lost. With filters [A, B], A returning false
        // moves straight on to B. A returning true and later running nextTask also resumes at B,
        // not at A.
        if (filters.get(index).filter(action, new Runnable() {
            @Override
            public void run() {
                runFilters(filters, index + 1, action);
            }
        })) {
            return true;
        }
        return runFilters(filters, index + 1, action);
    }

    private static boolean open(Action action) {
        if (sAdapter != null) {
            action = sAdapter.finalTransform(action);
            if (action == null) {
                return false;
            }
            // The adapter's own result is ignored; once the adapter is called, the jump counts as
            // done.
            sAdapter.unknownTarget(action.targetClassName, action.params, action.resultListener);
            return true;
        }
        Environment env = FrameworkFacade.getInstance().getEnvironment();
        if (env == null) {
            return false;
        }
        // Without an adapter, a result listener that is not an IResultListener is dropped.
        IResultListener listener = action.resultListener instanceof IResultListener
                ? (IResultListener) action.resultListener : null;
        env.startFragmentForResult(action.targetClassName, action.params, listener);
        return true;
    }

    /**
     * 别名换成类名；链接中 pageAlias 之外的参数并入 params，未知链接交给 NavigationAdapter 转换
     */
    private static Action toAction(String target, Bundle params) {
        if (TextUtils.isEmpty(target)) {
            return null;
        }
        Bundle bundle = params != null ? params : new Bundle();
        // Without "://" the target is an alias or, if no such alias is registered, a class name
        // taken as it stands.
        if (!target.contains("://")) {
            String className = findPageTypeClassName(target);
            return Action.newAction(className != null ? className : target).putParams(bundle);
        }
        Uri uri = Uri.parse(target);
        // A link the adapter rejects goes to transformUnknownUri without its query being merged
        // into params.
        if (sAdapter != null && !sAdapter.validUri(uri, bundle)) {
            return sAdapter.transformUnknownUri(uri, bundle);
        }
        for (String key : uri.getQueryParameterNames()) {
            // Every query parameter except the alias and the sign is copied into params as a
            // string, overwriting a caller value with the same key. For a repeated key,
            // getQueryParameter gives the first value.
            if (!sPageAliasKey.equals(key) && !KEY_SIGN.equals(key)) {
                bundle.putString(key, uri.getQueryParameter(key));
            }
        }
        // A missing or unregistered alias goes to the adapter. Without an adapter, the link
        // resolves to no Action.
        String className = findPageTypeClassName(uri.getQueryParameter(sPageAliasKey));
        if (className == null) {
            return sAdapter != null ? sAdapter.transformUnknownUri(uri, bundle) : null;
        }
        return Action.newAction(className).putParams(bundle);
    }

    /**
     * 在链接末尾加上签名参数：MD5(不含签名的链接 + 签名密钥)
     */
    public static String signUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String unsigned = removeSign(Uri.parse(url)).toString();
        return Uri.parse(unsigned).buildUpon()
                .appendQueryParameter(KEY_SIGN, sign(unsigned)).build().toString();
    }

    public static boolean checkUrlSignature(Uri uri) {
        // Opaque links are rejected first, because Uri's query methods throw
        // UnsupportedOperationException on them.
        if (uri == null || uri.isOpaque()) {
            return false;
        }
        String sign = uri.getQueryParameter(KEY_SIGN);
        // The link is rebuilt without its sign the same way signUrl rebuilds it before hashing. A
        // link passes only when its other parameters are unchanged and the sign is non-empty.
        return !TextUtils.isEmpty(sign) && sign.equals(sign(removeSign(uri).toString()));
    }

    private static Uri removeSign(Uri uri) {
        // Parameters are re-added key by key in order of first appearance, so all values of a
        // repeated key end up next to each other.
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String key : uri.getQueryParameterNames()) {
            if (KEY_SIGN.equals(key)) {
                continue;
            }
            for (String value : uri.getQueryParameters(key)) {
                builder.appendQueryParameter(key, value);
            }
        }
        return builder.build();
    }

    private static String sign(String content) {
        String key = sAdapter != null ? sAdapter.getSignKey() : null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // With no adapter or no key, only the link is hashed. Each digest byte becomes two
            // lowercase hex digits, 32 characters in all. If MD5 is unavailable the sign is empty,
            // and checkUrlSignature refuses every link because it rejects an empty sign.
            byte[] digest = md5.digest((content + (key != null ? key : "")).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 一次跳转：目标类名、参数和结果回调
     */
    public static class Action {
        public String targetClassName;
        public Bundle params;
        public Object resultListener;

        public Action(String targetClassName) {
            this.targetClassName = targetClassName;
        }

        public static Action newAction(String targetClassName) {
            return new Action(targetClassName);
        }

        public Action putParams(Bundle bundle) {
            // Merges into any existing params. A null bundle leaves params as it was, possibly
            // null.
            if (bundle != null) {
                if (params == null) {
                    params = new Bundle();
                }
                params.putAll(bundle);
            }
            return this;
        }

        public Action setResultListener(Object listener) {
            resultListener = listener;
            return this;
        }

        public boolean jumpTo() {
            return Navigation.jumpTo(this);
        }
    }

    /**
     * 声明一个页面：别名、标题和类名，注册进别名映射
     */
    public static class PageType {
        public final String pageAlias;
        public final String title;
        public final String className;
        public final Bundle params;

        public PageType(String pageAlias, String title, String className) {
            this(pageAlias, title, className, null);
        }

        public PageType(String pageAlias, String title, String className, Bundle params) {
            this.pageAlias = pageAlias;
            this.title = title;
            this.className = className;
            this.params = params;
            // Constructing a PageType registers its alias at once. A null alias or class name is
            // not registered.
            addPageTypeClassName(pageAlias, className);
        }

        public boolean jumpTo() {
            return Action.newAction(className).putParams(params).jumpTo();
        }
    }

    /**
     * 应用对路由的适配：链接前缀与校验、未知链接的转换、签名密钥，以及打开目标页面
     */
    public abstract static class NavigationAdapter {

        public abstract String getUriPrefix();

        public abstract List<String> getUriPrefixs();

        public abstract String getSignKey();

        public abstract Action defaultFallbackUrl();

        public abstract Action transformUnknownUri(Uri uri, Bundle params);

        public abstract Uri toPullUpUri(String uri, String pullUpFrom);

        public abstract boolean validUri(Uri uri, Bundle params);

        /**
         * Called last before opening. Returning null cancels the jump, and jumpTo answers false.
         */
        public abstract Action finalTransform(Action action);

        /**
         * 打开目标页面；listener 是跳转时设置的结果回调
         */
        public abstract boolean unknownTarget(String className, Bundle params, Object listener);
    }
}
