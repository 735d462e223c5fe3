/*
 * Maps the account type strings requested by the caller to displayable login methods, keeping the
 * input order and dropping any type it does not recognise.
 */
package com.zalbemex.ping.account.login.fragment;

import android.content.Context;

import com.zalbemex.boom.R;
import com.zalbemex.ping.account.api.login.LoginApi;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

public class MainLoginEntranceModel implements MainLoginEntranceContract.Model {

    @Override
    public List<MainLoginEntranceContract.LoginMethod> getLoginMethods(List<String> specifiedAccountTypes) {
        // A null list counts as size 0, so the result is an empty list rather than null.
        int size = specifiedAccountTypes != null ? specifiedAccountTypes.size() : 0;
        List<MainLoginEntranceContract.LoginMethod> loginMethods = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            String type = specifiedAccountTypes.get(i);
            MainLoginEntranceContract.LoginMethod loginMethod = create3rdLoginMethodByType(type);
            // Unrecognised types come back null and are skipped; duplicates in the input are kept,
            // so "qq" twice yields two entries.
            if (loginMethod != null) {
                loginMethods.add(loginMethod);
            }
        }
        return loginMethods;
    }

    private MainLoginEntranceContract.LoginMethod create3rdLoginMethodByType(String type) {
        // Display strings are read through the context of the login service instance, which is
        // cast to AbsAxis to reach getContext.
        Context context = ((AbsAxis) Axis.getService(LoginApi.class)).getContext();
        int displayNameResId = -1;
        int iconResId = -1;
        if ("phone".equals(type)) {
            displayNameResId = R.string.entrance_display_name_uc;
            iconResId = R.drawable.r2_login_uc_bt;
        } else if ("wechat".equals(type)) {
            displayNameResId = R.string.entrance_display_name_wechat;
            iconResId = R.drawable.r2_login_weixin_bt;
        } else if ("qq".equals(type)) {
            displayNameResId = R.string.entrance_display_name_qq;
            iconResId = R.drawable.r2_login_qq_bt;
        }
        // Only the three known types replace the -1 sentinel; for any other type, including null,
        // displayNameResId stays -1 and null is returned.
        return displayNameResId > 0 ? new MainLoginEntranceContract.LoginMethod(
                type, context.getResources().getString(displayNameResId), iconResId) : null;
    }
}
