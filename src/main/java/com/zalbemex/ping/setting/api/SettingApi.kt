/*
 * Axis service contract reporting one boolean: whether recommendation management is on.
 */
package com.zalbemex.ping.setting.api

import com.r2.diablo.arch.componnent.axis.IAxis

interface SettingApi: IAxis {

    fun getRecommendationManagementState(): Boolean
}
