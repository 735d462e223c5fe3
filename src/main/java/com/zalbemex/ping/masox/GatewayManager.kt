/*
 * Keeps three host lists (gateway, signal, log) of domain and priority pairs, parsed from a JSON
 * config and ordered so the highest priority comes first. The config is read from main shared
 * preferences at startup. Remote Orange updates under the network_config namespace then replace it
 * and are written back to preferences. Applying a config pushes the first entry of each list into
 * ConfigService and the reporter's API domain. Remote updates also notify MagaManager and publish
 * a ConfigUpdateEvent. If toggleLogGateway has already filled mConfigJson, init reuses that value
 * instead of rereading preferences.
 */
package com.zalbemex.ping.masox

import android.app.Application
import android.content.Context
import com.vellatia.commonlibrary.stat.log.L
import com.vellatia.commonlibrary.util.SharedPreferencesUtil
import com.zalbemex.ping.basalog.BasaReporter
import com.zalbemex.ping.business.base.config.ConfigService
import service.ServiceLocator
import com.r2.diablo.arch.component.maso.core.base.MagaManager
import com.r2.diablo.base.DiablobaseApp
import com.r2.diablo.base.components.EventBus
import com.r2.diablo.base.config.ConfigUpdateEvent
import com.r2.diablo.base.events.Event
import com.taobao.orange.OConfigListener
import com.taobao.orange.OrangeConfig
import org.json.JSONObject

/**
 * 网关管理，切换网关，服务器动态切换
 */
object GatewayManager {

    /**
     * Each list holds (domain, priority) pairs sorted by priority descending, and only index 0 is
     * read when applying hosts.
     */
    private val mGatewayList: MutableList<Pair<String, Int>> = mutableListOf()
    private val mSingalList: MutableList<Pair<String, Int>> = mutableListOf()
    private val mLogList: MutableList<Pair<String, Int>> = mutableListOf()

    /**
     * Config JSON last read from preferences; the remote listener persists new configs but never
     * assigns this field.
     */
    private var mConfigJson: String? = null

    private const val ORANGE_GATEWAY_VERSION = "orange_gateway_version"
    private const val GATEWAY_PREFERRED = "gateway_preferred"

    private const val GATEWAY = "gateway"
    const val SINGAL = "singal"
    private const val LOG = "log"

    fun toggleLogGateway(context: Context) {
        // Always rereads preferences, unlike init. If the stored string is empty, the lists keep
        // whatever an earlier parse left in them, so the log domain below may come from that
        // parse.
        mConfigJson = SharedPreferencesUtil.getMainSharedPreferences(context).getString(GATEWAY_PREFERRED, "")

        if (mConfigJson.isNullOrEmpty()) {
            L.d("GatewayManager -> 本地配置为空")
        } else {
            parseGatewayJson(mConfigJson ?: "")
            L.d("GatewayManager -> 本地配置不为空, $mConfigJson")
        }

        // Only the log host is applied here; gateway and signal hosts are left to toggleGateway.
        if (mLogList.size > 0) {
            BasaReporter.getInstance()?.setApiDomain(mLogList[0].first)
        }
    }

    fun init(application: Application) {
        // 本地网关调度配置
        if (mConfigJson.isNullOrEmpty()) {
            mConfigJson = SharedPreferencesUtil.getMainSharedPreferences(application)
                .getString(GATEWAY_PREFERRED, "")
            parseGatewayJson(mConfigJson ?: "")
        }

        // Read once. The listener compares every incoming version against this captured value, not
        // against versions it saves later.
        val localLastVersion : String = SharedPreferencesUtil.getMainSharedPreferences(application).getString(
            ORANGE_GATEWAY_VERSION, "") ?: ""

        // The local config is applied and reported with TYPE_LOCAL and an empty new version before
        // the listener is registered, so a remote config delivered afterwards overrides it.
        if (!mConfigJson.isNullOrEmpty()) {
            toggleGateway()
            StatHelper.statUpdateConfig(mConfigJson ?: "", StatHelper.TYPE_LOCAL, localLastVersion)
            L.d("GatewayManager -> 本地配置不为空，切换网关  $mConfigJson")
        }

        OrangeConfig.getInstance()
            .registerListener(
                arrayOf("network_config"),
                object : OConfigListener {
                    override fun onConfigUpdate(s: String?, map: Map<String, String>) {
                        val newVersion : String? = map["configVersion"]
                        // Example: a stored version "3" and an incoming "3" return early. A
                        // missing configVersion key also returns early, so no config is read.
                        if (localLastVersion == newVersion || newVersion.isNullOrEmpty()) {
                            L.d("GatewayManager -> 版本相同，不需要更新")
                            return
                        }

                        // The version is saved before the config is checked, so an empty remote
                        // config still records that version in preferences.
                        SharedPreferencesUtil.getMainSharedPreferences(application).edit()
                            .putString(ORANGE_GATEWAY_VERSION, newVersion).apply()

                        val config = OrangeConfig.getInstance()
                            .getConfig("network_config","gateway_preferred", "")
                        if (config.isNullOrEmpty()) {
                            StatHelper.statUpdateConfigEmpty(StatHelper.TYPE_REMOTE, localLastVersion, newVersion)
                            L.d("GatewayManager -> Orange配置为空")
                        } else {
                            // Persisted so the next init starts from this config.
                            SharedPreferencesUtil.getMainSharedPreferences(application).edit()
                                .putString(GATEWAY_PREFERRED, config).apply()
                            parseGatewayJson(config)

                            toggleGateway()

                            // Only remote updates take this step, pushing the new gateway to
                            // MagaManager and signalling the change at runtime.
                            dynamicToggleGateway()

                            StatHelper.statUpdateConfig(config, StatHelper.TYPE_REMOTE, localLastVersion, newVersion)

                            L.d("GatewayManager -> $config")
                        }

                        L.d("GatewayManager -> 版本更新")
                    }

                }, true
            )
    }

    /**
     * 执行切换网关和服务器
     */
    internal fun toggleGateway() {
        val configService = ServiceLocator.get(
            ConfigService::class.java
        )
        // Each ConfigService key receives the first, highest-priority domain; an empty list leaves
        // the previous value untouched.
        if (mGatewayList.size > 0) {
            configService.setConfigValue("magaHost", mGatewayList[0].first)
        }

        if (mSingalList.size > 0) {
            configService.setConfigValue(
                "signalHeartbeatHost",
                mSingalList[0].first
            )
        }

        if (mLogList.size > 0) {
            configService.setConfigValue(
                "logUploadHost",
                mLogList[0].first
            )

            BasaReporter.getInstance()?.setApiDomain(mLogList[0].first)
        }
    }

    /**
     * 执行动态切换网关和服务器
     */
    internal fun dynamicToggleGateway() {
        // MagaManager gets index 0 and a one-element host list. The event below is published even
        // when every list is empty.
        if (mGatewayList.size > 0) {
            MagaManager.onGatewayChanged(0, listOf(mGatewayList[0].first))
        }

        (DiablobaseApp.getInstance().get(EventBus::class.java) as EventBus).publish(
            Event(
                ConfigUpdateEvent::class.java, ConfigUpdateEvent(SINGAL)
            )
        )

        if (mLogList.size > 0) {
            BasaReporter.getInstance()?.setApiDomain(mLogList[0].first)
        }
    }

    internal fun parseGatewayJson(config: String) {
        try {
            // Empty input is skipped without clearing the lists. A missing key or malformed entry
            // throws into the catch. Because each parseItem clears its list before reading, a bad
            // signal array leaves gateway updated, signal emptied and log unchanged.
            if (config.isNotEmpty()) {
                val jsonObject = JSONObject(config)
                parseItem(jsonObject, GATEWAY)
                parseItem(jsonObject, SINGAL)
                parseItem(jsonObject, LOG)
            }
        } catch (e: Exception) {
            L.w(e)
            StatHelper.statParseConfigFailure(e)
        }
    }

    private fun parseItem(config: JSONObject, type: String) {
        // An unknown type maps to null, which makes every step below a no-op.
        val list = when(type) {
            GATEWAY -> mGatewayList
            SINGAL -> mSingalList
            LOG -> mLogList
            else -> null
        }

        list?.clear()
        list?.run {
            // getJSONArray, getString and getInt throw JSONException on a missing or mistyped key,
            // and parseGatewayJson catches it.
            val gateWayArray = config.getJSONArray(type)
            for (i in 0 until gateWayArray.length()) {
                val item = gateWayArray.getJSONObject(i)
                val domain = item.getString(DOMAIN)
                val priority = item.getInt(PRIORITY)
                add(Pair(domain, priority))
            }
        }

        list?.run {
            // Example: [(a,1),(b,5)] becomes [(b,5),(a,1)], so b is applied. Equal priorities keep
            // their JSON order because the sort is stable.
            sortByDescending { it.second } // 降序
        }
    }

    fun getGatewayConfig() : String {
        // Returns every network_config entry as one string, or an empty string when Orange returns
        // null.
        return OrangeConfig.getInstance().getConfigs("network_config")?.toString() ?: ""
    }

    private const val DOMAIN = "domain"
    private const val PRIORITY = "priority"

    /**
     * All three reports use event code 7003 with the same subtype and differ only in their fields.
     * newVersion defaults to empty for local loads.
     */
    internal object StatHelper {

        private const val SUBTYPE = "adat_request_gateway"
        private const val NEW_VERSION = "new_version"
        private const val LAST_VERSION = "last_version"
        const val TYPE_LOCAL = "local"
        const val TYPE_REMOTE = "remote"

        /**
         * config 不为空时统计
         */
        internal fun statUpdateConfig(config: String, type: String, lastVersion: String, newVersion: String = "") {
            BasaReporter.newReport("7003").apply {
                setSubtype(SUBTYPE)
                setMType(type)
                setMessage("adat_request_gateway_update_config")

                addCustomField(LAST_VERSION, lastVersion)
                addCustomField(NEW_VERSION, newVersion)

                addRawCustomField("config_json", config)
                commit()
            }
        }

        internal fun statUpdateConfigEmpty(type: String, lastVersion: String, newVersion: String = "") {
            BasaReporter.newReport("7003").apply {
                setSubtype(SUBTYPE)
                setMType(type)
                setMessage("adat_request_gateway_update_config_empty")

                addCustomField(LAST_VERSION, lastVersion)
                addCustomField(NEW_VERSION, newVersion)
                commit()
            }
        }

        /**
         * json 解析失败
         */
        internal fun statParseConfigFailure(e: Exception) {
            // No mType is set, so parse failures carry no local or remote tag.
            BasaReporter.newReport("7003").apply {
                setSubtype(SUBTYPE)
                setMessage("adat_request_gateway_update_config_parse_failure")

                addCustomField("error_msg", e.message)

                commit()
            }
        }
    }
}
