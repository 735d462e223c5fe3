/*
 * Takes the RULES_CONFIG_KEY entry from a config map and, when present and non-empty, hands it to
 * PermissionConfigManager.updateRules; otherwise nothing happens.
 */
package com.r2.diablo.oneprivacy.permission

import app.permission.PermissionConfigManager

internal object RuleUpdateHandler : (Map<String, String>?) -> Unit{
    override fun invoke(map: Map<String, String>?) {
        map?.get(OnePermissionManager.RULES_CONFIG_KEY)?.let {
            if(it.isNotEmpty()){
                PermissionConfigManager.getInstance().updateRules(it)
            }
        }
    }
}
