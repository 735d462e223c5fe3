/*
 * Base navigation adapter that decides which URIs belong to the app, rewrites web links into the
 * app scheme for pull-up, and opens fragment classes the navigator cannot map. Subclasses supply
 * getUriPrefix and buildBrowserUrl. toPullUpUri and validUri both walk getUriPrefixs(), so
 * overriding that list changes which links count as in-app. unknownTarget starts the page on a
 * background task and returns false at once.
 */
package com.zalbemex.ping.startup.diablo;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.executor.TaskExecutor;
import logging.Logger;

import com.r2.diablo.arch.component.navigation.Navigation;
import com.r2.diablo.arch.component.navigation.Navigation.Action;
import com.r2.diablo.arch.componnent.gundamx.core.BaseDialogFragment;
import com.r2.diablo.arch.componnent.gundamx.core.BaseFragment;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import java.util.ArrayList;
import java.util.List;

public abstract class GundamNavigationAdapter extends Navigation.NavigationAdapter {

    /**
     * Called by toPullUpUri for a URL that matches no prefix; its result is parsed as the pull-up
     * URI, so returning the input keeps the link unchanged.
     */
    public abstract String buildBrowserUrl(String url);

    @Override
    public List<String> getUriPrefixs() {
        List<String> uris = new ArrayList<>();
        uris.add(getUriPrefix());
        return uris;
    }

    @Override
    public Action transformUnknownUri(Uri uri, Bundle params) {
        return null;
    }

    @Override
    public Uri toPullUpUri(String uri, String pullUpFrom) {
        // A null or empty URI gives a null result before any prefix is checked.
        if (TextUtils.isEmpty(uri)) {
            return null;
        }

        String tmpUrl = uri;

        boolean transformed = false;
        // Prefixes are tried in list order and the first match wins; a direct prefix match leaves
        // the URL untouched.
        for (String prefix : getUriPrefixs()) {
            if (tmpUrl.startsWith(prefix)) {
                transformed = true;
                break;
            }

            Uri prefixUri = Uri.parse(prefix);
            String scheme = prefixUri.getScheme();
            String host = prefixUri.getHost();
            String path = prefixUri.getPath();

            // A web link to a prefix's host and path followed by a query has its scheme swapped
            // for the prefix scheme.
            if (tmpUrl.startsWith("http://" + host + "/" + path + "?")) {
                tmpUrl = tmpUrl.replace("http://", scheme + "://");
                transformed = true;
                break;
            } else if (tmpUrl.startsWith("https://" + host + "/" + path + "?")) {
                tmpUrl = tmpUrl.replace("https://", scheme + "://");
                transformed = true;
                break;
            }
        }
        // Only a URL that matched no prefix is handed to buildBrowserUrl.
        if (!transformed) {
            tmpUrl = buildBrowserUrl(tmpUrl);
        }

        return Uri.parse(TextUtils.isEmpty(pullUpFrom) ? tmpUrl : (tmpUrl + "&pullUpFrom=" + pullUpFrom));
    }

    @Override
    public boolean validUri(Uri uri, Bundle params) {
        if (uri == null) {
            return false;
        }

        List<String> uriPrefixs = getUriPrefixs();
        for (String uriPrefix : uriPrefixs) {
            Uri uriPrefixObj = Uri.parse(uriPrefix);
            String scheme = uriPrefixObj.getScheme();
            String host = uriPrefixObj.getHost();

            // Only scheme and host are compared, so path and query never matter, and one matching
            // prefix is enough to make the URI valid.
            if (!TextUtils.equals(uri.getHost(), host) || !TextUtils.equals(uri.getScheme(), scheme)) {
                continue;
            }

            return true;
        }
        return false;
    }

    @Override
    public Action finalTransform(Action action) {
        return action;
    }

    @Override
    public boolean unknownTarget(final String className, final Bundle params, final Object listenerObj) {
        // The work runs asynchronously, so the false result reaches the caller before the class is
        // loaded or any page starts.
        TaskExecutor.executeAsync(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(className)) {
                    return;
                }

                Class<?> clazz = null;
                try {
                    // A class that cannot be loaded is logged and nothing is opened.
                    clazz = Class.forName(className);
                } catch (Exception e) {
                    Logger.logError(e);
                }

                if (clazz != null) {
                    IResultListener listener = null;
                    if (listenerObj instanceof IResultListener) {
                        listener = (IResultListener) listenerObj;
                    }
                    // The navigator's launch mode is copied into extra_ba_mode, the same extra
                    // BiuBiuNavigationAdapter sets for its circle page.
                    if (params.containsKey(Navigation.KEY_LAUNCH_MODE)) {
                        params.putInt("extra_ba_mode", params.getInt(Navigation.KEY_LAUNCH_MODE));
                    }

                    // Dialog fragments are checked first; a class that is neither kind is ignored,
                    // and a listener object of another type is passed as null.
                    if (BaseDialogFragment.class.isAssignableFrom(clazz)) {
                        FrameworkFacade.getInstance().getEnvironment().startDialogFragment(className, params, listener);
                    } else if (BaseFragment.class.isAssignableFrom(clazz)) {
                        FrameworkFacade.getInstance().getEnvironment().startFragmentForResult(className, params, listener);
                    }
                }
            }
        });

        return false;
    }
}
