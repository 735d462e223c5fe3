package config

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter

/**
 * What an admin may do from the post menu: the admin page it opens is the dynamic config value
 * "post_admin_url" (empty when the config holds none).
 */
object PermissionConfig2 {
    @JvmStatic
    fun getAdminUrl(): String = DynamicConfigCenter.getInstance().getStringOrDefault("post_admin_url", "")
}
