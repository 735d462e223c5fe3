package com.r2.diablo.oneprivacy.proxy.rules;

import android.content.Context;

import com.r2.diablo.base.DiablobaseApp;
import com.r2.diablo.oneprivacy.delegate.rules.PrivacyRule;

import gundam.ConfigOptions;

/**
 * The privacy rule store's side of the config facade: the app's Context, and each parsed rule
 * keyed by its api after its api matcher is built (setApi).
 */
public class PrivacyAppBase implements ConfigOptions.AppBase<PrivacyRule> {

    @Override
    public Context getContext() {
        return DiablobaseApp.getInstance().getApplicationContext();
    }

    @Override
    public String prepare(PrivacyRule rule) {
        rule.setApi(rule.getApi());
        return rule.getApi();
    }
}
