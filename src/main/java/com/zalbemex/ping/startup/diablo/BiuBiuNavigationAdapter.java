/*
 * Supplies app-specific link rules to the navigation layer on top of GundamNavigationAdapter. It
 * lists the accepted URI prefixes and gives the key used for signing. It maps URIs that no page
 * claims to the circle page, a web-view page, or a fallback page set in config. defaultFallbackUrl
 * reads that fallback target from dynamic config, lets PageNavigator move its parameters into a
 * fresh Bundle, and resolves the page class through PageRegistry. transformUnknownUri reuses it
 * for every non-web URI it does not recognise.
 */
package com.zalbemex.ping.startup.diablo;

import android.net.Uri;
import android.os.Bundle;

import app.navigation.PageNavigator;
import app.navigation.PageRegistry;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.hybrid.SimpleWebViewFragment;
import com.r2.diablo.arch.component.navigation.Navigation.Action;

import java.util.ArrayList;
import java.util.List;

import com.zalbemex.ping.business.base.config.ConfigService;
import config.CustomConfigHelper;
import security.store.SecurityStore;
import service.ServiceLocator;

public class BiuBiuNavigationAdapter extends GundamNavigationAdapter {

    @Override
    public Action defaultFallbackUrl() {
        // The fallback target is read from dynamic config on every call rather than held in a
        // field.
        String target = DynamicConfigCenter.getInstance().getString("navi_default_fallback_url");
        Bundle bundle = new Bundle();
        return Action.newAction(PageRegistry.resolvePageClass(PageNavigator.extractPageParams(target, bundle))).putParams(bundle);
    }

    @Override
    public String getSignKey() {
        ConfigService configService = ServiceLocator.get(ConfigService.class);
        // The config value is only a lookup key; the sign key itself is the extra data
        // SecurityStore holds under that key.
        String key = configService.getConfigValue("appChannelKey");
        return SecurityStore.getExtraData(key);
    }

    @Override
    public List<String> getUriPrefixs() {
        // Replaces the base list, which holds only getUriPrefix(); the base toPullUpUri and
        // validUri walk this list, and validUri compares scheme and host only, so links on both
        // boom hosts and the biubiu scheme count as in-app.
        List<String> uris = new ArrayList<>();
        uris.add("boom://m.app.example");
        uris.add("boom://m.share.example/share");
        uris.add("biubiu://m.app.example");
        return uris;
    }

    @Override
    public Action transformUnknownUri(Uri uri, Bundle params) {
        Action action = null;

        // A null Bundle is replaced so the branches below can put extras into it.
        if (params == null) {
            params = new Bundle();
        }

        if (uri != null && uri.toString() != null) {
            if ("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment".equals(uri.toString())) {
                // While the custom config is off, the topic detail target yields a null action
                // instead of a redirect.
                if (!CustomConfigHelper.isEnabled()) {
                    return null;
                }

                // The circle page is opened with 32 in extra_ba_mode, the same extra the base
                // unknownTarget fills from the navigator launch mode.
                params.putInt("extra_ba_mode", 32);
                action = Action.newAction("com.zalbemex.ping.im.circle.CircleFragment").putParams(params);

            } else if (uri.toString().startsWith("http://") || uri.toString().startsWith("https://")) {
                params.putString("url", uri.toString());
                action = Action.newAction(SimpleWebViewFragment.class.getName())
                        .putParams(params);

            } else {
                // Any other non-null URI, for example an unmatched custom scheme, goes to the
                // configured fallback page; a null URI skips every branch and returns null.
                action = defaultFallbackUrl();
            }
        }
        return action;
    }

    @Override
    public String getUriPrefix() {
        return "boom://m.app.example";
    }

    @Override
    public String buildBrowserUrl(String url) {
        return url;
    }
}
