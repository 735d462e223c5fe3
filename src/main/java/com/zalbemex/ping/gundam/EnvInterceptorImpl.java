/*
 * Decides which fragment launches need a login or an album-permission step, then runs those steps
 * before letting the launch proceed. needInterceptFragment tags each matching launch bundle with
 * login and/or permission flags and returns true. onInterceptFragments later reads those flags
 * across all bundles and chooses one path: log in, show the permission screen, both in that order,
 * or continue directly. The framework resumes the launch only through continueOperation, which is
 * called once the required step succeeds.
 */
package com.zalbemex.ping.gundam;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.gundamx.core.EnvironmentInterceptor;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;

import account.login.LoginHelper;
import permission.PermissionFragmentHelper;

public class EnvInterceptorImpl extends EnvironmentInterceptor {

    public static String KEY_INTERCEPTOR_ACTION_LOGIN = "key_interceptor_action_login";
    public static String KEY_INTERCEPTOR_ACTION_PERMISSION = "key_interceptor_action_permission";

    @Override
    public boolean needInterceptFragment(String fragmentClass, Bundle bundle) {
        if (TextUtils.isEmpty(fragmentClass)) {
            return false;
        }

        // Gives the flag writes below a non-null Bundle of its own instead of the shared empty
        // instance.
        if (bundle == null || bundle == Bundle.EMPTY) {
            bundle = new Bundle();
        }
        // 必须登录的权限
        for (String c : FragmentClassNames.fragmentClassNames) {
            if (c.equals(fragmentClass)) {
                bundle.putBoolean(KEY_INTERCEPTOR_ACTION_LOGIN, true);
                // 是否需要相册权限
                for (String albumFragmentName : PermissionFragmentHelper.localAlbumFragments) {
                    // A class listed both here and in the login list gets both flags, for example
                    // an album picker that also requires an account.
                    if (albumFragmentName.equals(fragmentClass)) {
                        bundle.putBoolean(KEY_INTERCEPTOR_ACTION_PERMISSION, true);
                        break;
                    }
                }
                // Returns after the first match, so the mandatory-login check below never runs for
                // classes already requiring login.
                return true;
            }
        }
        // 由动态配置开关决定是否强制登录
        boolean mandatoryLoginSwitch = DynamicConfigCenter.getInstance().getBoolean("mandatory_login_switch", true);
        // Defaults to true, so when the config value is absent the classes in noFragmentClassNames
        // also require login.
        if (mandatoryLoginSwitch) {
            for (String c : FragmentClassNames.noFragmentClassNames) {
                if (c.equals(fragmentClass)) {
                    bundle.putBoolean(KEY_INTERCEPTOR_ACTION_LOGIN, true);
                    return true;
                }
            }
        }

        // 不需要登录但需要相册权限的情况
        for (String albumFragmentName : PermissionFragmentHelper.localAlbumFragments) {
            // On this path permission arguments are filled through putPermissionArgs; the login
            // path above sets only the flag.
            if (albumFragmentName.equals(fragmentClass)) {
                bundle.putBoolean(KEY_INTERCEPTOR_ACTION_PERMISSION, true);
                PermissionFragmentHelper.putPermissionArgs(bundle, fragmentClass);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onInterceptFragments(String[] fragmentClasses, Bundle[] bundles) {
        // Flags are OR-ed over every bundle, so one bundle asking for login makes the whole batch
        // require it.
        boolean needLogin = false;
        boolean needPermission = false;
        Bundle args = null;
        if (bundles != null) {
            for (Bundle bundle : bundles) {
                if (bundle != null) {
                    needLogin |= bundle.getBoolean(KEY_INTERCEPTOR_ACTION_LOGIN, false);
                    if (bundle.getBoolean(KEY_INTERCEPTOR_ACTION_PERMISSION, false)) {
                        needPermission = true;
                        // When several bundles ask for permission, the last one found is passed to
                        // the permission screen.
                        args = bundle;
                    }

                }
            }
        }

        // The four branches below cover every combination of the two flags, so exactly one of them
        // runs.
        if (needPermission && needLogin) {
            final Bundle permissionArgs = args;
            LoginHelper.runIfLoggedIn(new Runnable() {
                @Override
                public void run() {
                    FrameworkFacade.getInstance().getEnvironment()
                            .startFragmentForResultNoIntercept(PermissionFragmentHelper.permissionFragmentName, permissionArgs, new IResultListener() {
                                @Override
                                public void onResult(Bundle result) {
                                    // Continues only when the permission screen reports true; a
                                    // null result or false leaves the launch halted.
                                    if (result != null && result.getBoolean(PermissionFragmentHelper.booleanTypeKey, false)) {
                                        continueOperation();
                                    }
                                }
                            });
                }
            });
        }

        if (needLogin && !needPermission) {
            LoginHelper.runIfLoggedIn(new Runnable() {
                @Override
                public void run() {
                    continueOperation();
                }
            });
        }

        if (!needLogin && needPermission) {
            FrameworkFacade.getInstance().getEnvironment()
                    .startFragmentForResultNoIntercept(PermissionFragmentHelper.permissionFragmentName, args, new IResultListener() {
                        @Override
                        public void onResult(Bundle result) {
                            if (result == null) {
                                return;
                            }
                            if (result.getBoolean(PermissionFragmentHelper.booleanTypeKey, false)) {
                                continueOperation();
                            }
                        }
                    });
        }

        if (!needLogin && !needPermission) {
            // Neither flag set, so the launch continues immediately with no extra screen.
            continueOperation();
        }
    }
}
