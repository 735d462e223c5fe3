/*
 * Serves the recommendation management flag from a static cache. The cache is filled once from
 * shared preferences and defaults to true when the key is absent.
 */
package com.zalbemex.ping.setting.imp

import app.util.SharedPrefsHelper
import com.zalbemex.ping.setting.api.SettingApi
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister
import core.PingCore

@ServiceRegister(SettingApi::class)
class SettingApiImp : SettingApi {

    /**
     * The first call on any instance reads the stored flag and sets the shared isInit, so later
     * calls return the cached value.
     */
    override fun getRecommendationManagementState(): Boolean {
        if (!isInit) {
            sRecommendationManagementState = SharedPrefsHelper.getSharedPreferences(
                PingCore.getInstance().application.applicationContext
            ).getBoolean("sp_recommendation_management_status", true)
            isInit = true
        }
        return sRecommendationManagementState
    }

    companion object {
        private var isInit = false

        // 类加载时即从本地存储读取
        private var sRecommendationManagementState = SettingApiImp().getRecommendationManagementState()

        /**
         * Changes only the cached value; nothing here writes it back to the preference.
         */
        fun setRecommendationManagementState(recommendationManagementState: Boolean) {
            sRecommendationManagementState = recommendationManagementState
        }
    }
}
