/*
 * Holds process-wide permission settings and helpers for the permission module. A mutable
 * InitConfig in the companion carries the package info, default rule and config strings, router,
 * dialog factory and stat proxy. createPermissionStore builds a GundamFacade typed on
 * PermissionItem and PermissionConfig, seeded with a built-in JSON item list and a serialized
 * default PermissionConfig. The other helpers copy the current permission list, judge a map of
 * permission results, and navigate to SystemPermissionFragment.
 */
package com.r2.diablo.oneprivacy.permission

import android.content.pm.PackageInfo
import com.google.gson.Gson
import com.r2.diablo.arch.component.navigation.Navigation
import com.r2.diablo.oneprivacy.permission.impl.SystemPermissionFragment
import com.r2.diablo.oneprivacy.permission.impl.request.IPermissionDialog
import com.r2.diablo.oneprivacy.permission.impl.request.IPermissionRouter
import com.r2.diablo.oneprivacy.permission.impl.request.PermissionConfig
import com.r2.diablo.oneprivacy.permission.impl.request.Router
import gundam.ConfigOptions
import gundam.GundamFacade

class OnePermissionManager {
    /**
     * Every property is a var with a default, so InitConfig() with no arguments is valid. equals,
     * hashCode and toString are written by hand over the same six properties.
     */
    class InitConfig(
        // 是否使用应用初始 package 信息
        var originPackageInfo: PackageInfo? = null,
        var defaultRulesStr: String? = null,
        var defaultConfigStr: String? = null,
        var permissionRouter: IPermissionRouter = Router.Default(),
        var permissionDialogFactory: IPermissionDialog.Factory = IPermissionDialog.Default(),
        // 打点方法实例
        var statProxy: IPermissionStat? = null

    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InitConfig) return false

            if (originPackageInfo != other.originPackageInfo) return false
            if (defaultRulesStr != other.defaultRulesStr) return false
            if (defaultConfigStr != other.defaultConfigStr) return false
            if (permissionRouter != other.permissionRouter) return false
            if (permissionDialogFactory != other.permissionDialogFactory) return false
            if (statProxy != other.statProxy) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the same six properties that equals compares, using 31 as the multiplier and 0
            // for a null property, so equal configs give equal hashes.
            var result = originPackageInfo?.hashCode() ?: 0
            result = 31 * result + (defaultRulesStr?.hashCode() ?: 0)
            result = 31 * result + (defaultConfigStr?.hashCode() ?: 0)
            result = 31 * result + permissionRouter.hashCode()
            result = 31 * result + permissionDialogFactory.hashCode()
            result = 31 * result + (statProxy?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "InitConfig(originPackageInfo=$originPackageInfo, defaultRulesStr=$defaultRulesStr, defaultConfigStr=$defaultConfigStr, permissionRouter=$permissionRouter, permissionDialogFactory=$permissionDialogFactory, statProxy=$statProxy)"
        }
    }

    companion object {
        /** The key under which remote config delivers the permission config (PermissionConfig JSON). */
        const val RULES_CONFIG_KEY = "one_permission_config"

        /**
         * This is a shared mutable default, so replacing it affects every later reader in the
         * process.
         */
        public var config : InitConfig = InitConfig()

        /**
         * Each call goes to GundamFacade.create with the name "permission". ConfigOptions gets the
         * item and config classes and a JSON array of six default items, STORAGE, PHONE, CAMERA,
         * LOCATION, AUDIO and CALENDAR, each with needTry true and useCurrent false. It also gets
         * the file name, Gson's JSON for a default PermissionConfig, and three keys, the last
         * equal to RULES_CONFIG_KEY's value.
         */
        fun createPermissionStore(): GundamFacade<PermissionItem, PermissionConfig> {
            return GundamFacade.create("permission",
                ConfigOptions(
                    PermissionItem::class.java, PermissionConfig::class.java,
                    "[\n  {\n    \"name\": \"STORAGE\",\n    \"permissions\": [\n      \"android.permission.READ_EXTERNAL_STORAGE\",\n      \"android.permission.WRITE_EXTERNAL_STORAGE\"\n    ],\n    \"alias\": \"\u8bbe\u5907\u50a8\u5b58\u6743\u9650\",\n    \"desc\": \"\u7528\u4e8e\u4e0a\u4f20\u4e2a\u4eba\u5934\u50cf\u3001\u53d1\u5e03\u56fe\u6587\u4fe1\u606f\u529f\u80fd\",\n    \"needTry\": true,\n    \"useCurrent\": false\n  },\n  {\n    \"name\": \"PHONE\",\n    \"permissions\": [\n      \"android.permission.READ_PHONE_STATE\"\n    ],\n    \"alias\": \"\u8bbe\u5907\u4fe1\u606f\u6743\u9650\",\n    \"desc\": \"\u7528\u4e8e\u751f\u6210\u60a8\u7684\u8d26\u53f7\u4fe1\u606f\uff0c\u5e2e\u60a8\u5b8c\u6210\u5b89\u5168\u4fe1\u606f\u786e\u8ba4\u548c\u6570\u636e\u7edf\u8ba1\",\n    \"needTry\": true,\n    \"useCurrent\": false\n  },\n  {\n    \"name\": \"CAMERA\",\n    \"permissions\": [\n      \"android.permission.CAMERA\"\n    ],\n    \"alias\": \"\u76f8\u673a\u6743\u9650\",\n    \"desc\": \"\u7528\u4e8e\u66f4\u6362\u5934\u50cf\u7b49\u573a\u666f\u4e2d\u4f7f\u7528\u62cd\u7167\u4e0a\u4f20\u529f\u80fd\",\n    \"needTry\": true,\n    \"useCurrent\": false\n  },\n  {\n    \"name\": \"LOCATION\",\n    \"permissions\": [\n      \"android.permission.ACCESS_FINE_LOCATION\"\n    ],\n    \"alias\": \"\u4f4d\u7f6e\u4fe1\u606f\u6743\u9650\",\n    \"desc\": \"\u7528\u4e8e\u63d0\u4f9b\u66f4\u52a0\u7cbe\u51c6\u3001\u5feb\u901f\u7684\u52a0\u901f\u7f51\u7edc\u8282\u70b9\u4ee5\u53ca\u66f4\u52a0\u51c6\u786e\u7684\u5e7f\u544a\u63a8\u9001\u670d\u52a1\",\n    \"needTry\": true,\n    \"useCurrent\": false\n  },\n  {\n    \"name\": \"AUDIO\",\n    \"permissions\": [\n      \"android.permission.RECORD_AUDIO\"\n    ],\n    \"alias\": \"\u9ea6\u514b\u98ce\u6743\u9650\",\n    \"desc\": \"\u7528\u4e8e\u5f55\u5236\u6e38\u620f\u58f0\u97f3\uff0c\u6216\u7528\u5230\u8bed\u97f3\u8bc6\u522b\u6280\u672f\u5236\u4f5c\u89c6\u9891\",\n    \"needTry\": true,\n    \"useCurrent\": false\n  },\n  {\n    \"name\": \"CALENDAR\",\n    \"permissions\": [\n      \"android.permission.WRITE_CALENDAR\",\n      \"android.permission.READ_CALENDAR\"\n    ],\n    \"alias\": \"\u65e5\u5386\u6743\u9650\",\n    \"desc\": \"\u7528\u4e8e\u9884\u7ea6\u53ca\u8ba2\u9605\u65f6\u65b0\u5efa\u65e5\u7a0b\u63d0\u9192\",\n    \"needTry\": true,\n    \"useCurrent\": false\n  }\n]",
                    "oneprivacy-permission.json",
                    Gson().toJson(PermissionConfig()),
                    "one_privacy_config",
                    "one_permission_rules",
                    "one_permission_config",
                )
            )
        }

        fun getPermissionItems(): MutableList<PermissionItem> {
            // toMutableList copies, so callers can change the returned list without touching
            // permissionTransfer's own list.
            return PermissionTask.permissionTransfer.permissions.toMutableList()
        }

        /**
         * 所有权限是否全部授予(忽略不需要的权限)
         * @param resultMap Map<String, Int> 权限名 --> 是否授权
         * @return Boolean
         */
        @JvmStatic
        public fun isAllGranted(resultMap: Map<String, Int>):Boolean {
            // Only the sum and the count matter here. With Android's 0 for granted and -1 for
            // denied, n entries sum to a value from -n to 0.
            val sum = resultMap.values.sum()
            val itemSize = resultMap.values.size
            // A negative sum above -n means some but not all were denied; for example, [0, 0, -1]
            // gives a sum of -1 against -3, so the result is false.
            if(sum < 0 && sum > -itemSize) {
                return false
            }
            // At this point the sum is non-negative or at most -n. [0, 0] gives 0 != -2, which is
            // true. [-1, -1] gives -2 == -2, which is false, and an empty map gives 0 == 0, also
            // false.
            return sum != -itemSize
        }

        @JvmStatic
        fun openSystemPermissionPage() {
            // Builds the navigation action from the fragment's class name and hands it to
            // Navigation.jumpTo.
            Navigation.jumpTo(Navigation.Action(SystemPermissionFragment::class.java.getName()))
        }
    }
}
