/*
 * Holds the action names used in permission statistics, and one reporting hook. statRequest
 * receives one of these action strings, a string map of extra fields and the PermissionStub that
 * the event belongs to.
 */
package com.r2.diablo.oneprivacy.permission

interface IPermissionStat {

    companion object StatActions {
        val initAction = "init"
        val rationalAction = "rational"
        val tryAgainAction = "try_again"
        val goSettingAction = "go_setting"
        val allGoSettingAction = "all_go_setting"
        val multiPermissionAction = "multi_permission"
        val permissionAction = "permission"
        val showAction = "show"
        val confirmAction = "confirm"
        val cancelAction = "cancel"
        val requestAction = "request"

        /**
         * The last three names describe how a request ended: granted, denied, or only partly
         * granted.
         */
        val acceptAction = "accept"
        val refuseAction = "refuse"
        val partialAcceptAction = "partial_accept"
    }

    fun statRequest(action: String,  statMap: Map<String, String>, permissionRequest: PermissionStub)

}
