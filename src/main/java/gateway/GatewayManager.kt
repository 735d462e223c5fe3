/*
 * Keeps gateway, signal and log host lists in sync with a JSON config that is cached in shared
 * preferences and updated through the OrangeConfig network_config group. initialize loads the
 * cached JSON into the three lists and registers a listener. On each remote change,
 * onRemoteConfigChanged saves the new version and JSON, then runs parseConfig, applyConfigHosts
 * and notifyGatewayChanged in that order. parseConfig refills each list sorted by descending
 * priority, and the later steps use only index 0, so the highest-priority host wins. GatewayLogger
 * reports each update, empty config or parse failure as a stat event.
 */
package gateway

import android.app.Application
import android.text.TextUtils
import app.util.SharedPrefsHelper
import com.zalbemex.ping.business.base.config.ConfigService
import com.r2.diablo.arch.component.maso.core.base.MagaManager
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.base.components.EventBus
import com.r2.diablo.base.config.ConfigUpdateEvent
import com.r2.diablo.base.events.Event
import com.taobao.orange.OrangeConfig
import org.json.JSONObject
import service.ServiceLocator
import stat.StatEventBuilder

object GatewayManager {
    private val tag = "GatewayManager -> "

    /**
     * Raw JSON last loaded from preferences; within this object only initialize sets it, so remote
     * updates leave it unchanged.
     */
    var preferredGateway: String? = null
    /**
     * Each list holds (domain, priority) pairs with the highest priority first; parseHostList
     * replaces their contents in place, and these list objects are shared by every method here.
     */
    val gatewayHosts = mutableListOf<Pair<String, Int>>()
    val signalHosts = mutableListOf<Pair<String, Int>>()
    val logHosts = mutableListOf<Pair<String, Int>>()

    private val GATEWAY_SP_KEY = "gateway_preferred"
    private val GATEWAY_ORANGE_VERSION_KEY = "orange_gateway_version"

    fun onRemoteConfigChanged(
        localLastVersion: String,
        application: Application,
        group: String?,
        changes: Map<String, String?>
    ) {
        // Returns early when the change has no configVersion, has the same version as the one read
        // in initialize, or has an empty one, so an unchanged config is not reapplied.
        val newVersion = changes["configVersion"] ?: return
        if (localLastVersion == newVersion) {
            return
        }
        if (TextUtils.isEmpty(newVersion)) {
            return
        }

        // new version
        SharedPrefsHelper.getSharedPrefs(application)
            .edit().putString(GATEWAY_ORANGE_VERSION_KEY, newVersion).apply()

        // The JSON is read from OrangeConfig rather than from changes; a null or empty value leads
        // to the empty-config event and leaves the host lists untouched.
        val preferred = OrangeConfig.getInstance().getConfig("network_config", "gateway_preferred", "")
        if (preferred?.isNotEmpty() == true) {
            // Stored before parsing, so the next initialize starts from this JSON even if parsing
            // fails.
            SharedPrefsHelper.getSharedPrefs(application).edit().putString(GATEWAY_SP_KEY, preferred).apply()
            parseConfig(preferred)
            applyConfigHosts()
            notifyGatewayChanged()

            GatewayLogger.logConfigUpdate(preferred, "remote", localLastVersion, newVersion)

            // message is built but not printed
            StringBuilder().append(tag).append(preferred)
        } else {

            GatewayLogger.logConfigEmpty("remote", localLastVersion, newVersion)
        }
    }

    fun notifyGatewayChanged() {
        if (gatewayHosts.size > 0) {
            // Only the top gateway domain is passed on; with an empty list no gateway change is
            // sent, but the event below is still published.
            MagaManager.onGatewayChanged(0, listOf(gatewayHosts[0].first))
        }
        (DiablobaseApp.getInstance().get(EventBus::class.java) as EventBus).publish(
            Event(
                ConfigUpdateEvent::class.java,
                ConfigUpdateEvent("singal")
            )
        )
        if (logHosts.size > 0) {
            StatEventBuilder.current()?.setDomain(logHosts[0].first)
        }

    }

    // 初始化，读缓存配置并计算，然后监听配置更新逻辑
    fun initialize(application: Application) {
        // True when preferredGateway is null or empty, so a value that is already set is kept and
        // not re-read from preferences.
        if (preferredGateway?.isEmpty() != false) {
            preferredGateway = SharedPrefsHelper.getSharedPrefs(application).getString(GATEWAY_SP_KEY, "")
            parseConfig(preferredGateway!!)
        }
        // Read once here; the listener below captures this value, so every later remote change is
        // compared with the version saved before this call.
        val localLastVersion = SharedPrefsHelper.getSharedPrefs(application).getString(
            GATEWAY_ORANGE_VERSION_KEY, ""
        ) ?: ""

        if (preferredGateway?.isNotEmpty() == true) {
            applyConfigHosts()
            GatewayLogger.logConfigUpdate(preferredGateway!!, "local", localLastVersion)
            // message is built but not printed
            StringBuilder().append("${tag}本地配置不为空，切换网关  ").append(preferredGateway)

        }
        OrangeConfig.getInstance().registerListener(
            arrayOf("network_config"),
            { group, changes ->
                onRemoteConfigChanged(localLastVersion, application, group, changes)
            }, true
        )
    }

    fun parseConfig(config: String) {
        // Empty input leaves all three lists as they were. A JSON error is logged, not thrown, and
        // lists handled before the error keep their new contents; for example, if "singal" is
        // missing, gatewayHosts is refilled, signalHosts is left cleared and logHosts keeps its
        // old entries.
        if (config.isNotEmpty()) {
            try {
                val json = JSONObject(config)
                parseHostList(json, "gateway")
                parseHostList(json, "singal")
                parseHostList(json, "log")
            } catch (e: Exception) {
                GatewayLogger.logParseFailure(e)
            }
        }
    }

    fun parseHostList(config: JSONObject, type: String) {
        val targetList = when (type) {
            "gateway" -> gatewayHosts
            "singal" -> signalHosts
            "log" -> logHosts
            else -> null
        }
        // Cleared before reading, so a missing key or a bad entry throws after the old hosts are
        // already gone.
        targetList?.clear()
        if (targetList != null) {
            val arr = config.getJSONArray(type)
            for (i in 0 until arr.length()) {
                val json = arr.getJSONObject(i)
                val host = json.getString("domain")
                // Both fields are required; getString and getInt throw if either is absent, which
                // ends the loop with only the entries read so far.
                val priority = json.getInt("priority")
                targetList.add(Pair(host, priority))
            }
        }
        if (targetList != null) {
            if (targetList.size > 1) {
                // The sort is stable and descending, so equal priorities keep their JSON order;
                // for example, priorities 1, 5, 3 become 5, 3, 1.
                targetList.sortWith(PriorityDescComparator())
            }
        }
    }

    // apply first host to all the hosts from different module
    fun applyConfigHosts() {
        // Pushes index 0 of each non-empty list into ConfigService; for an empty list no value is
        // set.
        val configService = ServiceLocator.getService(
            ConfigService::class.java
        )
        if (gatewayHosts.size > 0) {
            configService.setConfigValue("magaHost", gatewayHosts[0].first)
        }
        if (signalHosts.size > 0) {
            configService.setConfigValue("signalHeartbeatHost", signalHosts[0].first)
        }
        if (logHosts.size > 0) {
            configService.setConfigValue("logUploadHost", logHosts[0].first)
            StatEventBuilder.current()?.setDomain(logHosts[0].first)
        }

    }

    /**
     * All three events share id "7003" and the page tag; they differ only in event name and
     * parameters.
     */
    object GatewayLogger {
        val tag = "adat_request_gateway"
        val newVersionKey = "new_version"
        val lastVersionKey = "last_version"

        fun logParseFailure(e: Exception) {
            val event = StatEventBuilder.create("7003")
            event.setPage(tag)
            event.setEventName("${tag}_update_config_parse_failure")
            event.addParam("error_msg", e.message)
            event.send()
        }

        // logType 本地为local，远程为remote
        fun logConfigUpdate(config: String, logType: String, localLastVersion: String, newVersion: String = "") {
            val event = StatEventBuilder.create("7003")
            event.setPage(tag)
            event.setSource(logType)
            event.setEventName("${tag}_update_config")
            event.addParam(lastVersionKey, localLastVersion)
            event.addParam(newVersionKey, newVersion)
            event.addExtra("config_json", config)
            event.send()
        }

        fun logConfigEmpty(logType: String, localLastVersion: String, newVersion: String) {
            val event = StatEventBuilder.create("7003")
            event.setPage(tag)
            event.setSource(logType)
            event.setEventName("${tag}_update_config_empty")
            event.addParam(lastVersionKey, localLastVersion)
            event.addParam(newVersionKey, newVersion)
            event.send()
        }
    }


}
