/*
 * Tracks per-API request limits and a sliding window of recent request times for each API name.
 * init loads limits in order: the bundled raw resource, then the remote config last saved in
 * preferences, then updates pushed by OrangeConfig, which are also saved. parseConfig merges
 * entries into limitConfigs, so a later source overrides matching keys but never removes others.
 * isRateLimited uses the exact name's limit, else the "*" entry, else 5 requests per 10 seconds.
 * The two notice methods offer the event to registered listeners before falling back to a toast,
 * and StatsReporter records config loads, errors and limit hits.
 */
package com.zalbemex.ping.masox

import android.app.Application
import android.text.TextUtils
import com.norrirel.uikit.widget.toast.NGToast
import com.zalbemex.boom.R
import com.taobao.orange.OConfigListener
import com.taobao.orange.OrangeConfig
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import stat.StatEventBuilder
import app.util.SharedPrefsHelper

/**
 * 限流的管家
 */
object HttpLimitManager {

    /**
     * Times of allowed requests per API name, oldest first; only touched inside
     * synchronized(timestamps).
     */
    private val timestamps = mutableMapOf<String, MutableList<Long>>()
    /**
     * API name or "*" mapped to (cdInterval in seconds, cdLimit as request count), filled by
     * parseConfig.
     */
    private val limitConfigs = ConcurrentHashMap<String, Pair<Long, Long>>()
    private val listeners = ArrayList<LimitListener>()

    // 本地配置文件
    private fun readLocalConfig(context: Application): String {
        // Lines are joined without separators; any read failure leaves whatever was read so far,
        // possibly empty, which parseConfig then ignores.
        val sb = StringBuilder("")
        try {
            val br = BufferedReader(
                InputStreamReader(
                    context.resources.openRawResource(R.raw.network_config)
                )
            )
            br.use {
                do {
                    val line = br.readLine()
                    if (line != null) sb.append(line)
                } while (line != null)
            }
        } catch (e: Exception) {
        }
        return sb.toString()
    }

    fun init(context: Application) {
        // 1.从本地获取配置
        val localConfig = readLocalConfig(context)
        parseConfig(localConfig)
        // 2.sp获取最新的配置
        val limitConfig = SharedPrefsHelper.getPreferences(context).getString("frequency_limiting", "")
        val lastVersion =
            SharedPrefsHelper.getPreferences(context).getString("orange_limit_version", "") ?: ""
        // The saved remote config is applied after the bundled one, so its entries win for
        // matching keys.
        if (!limitConfig.isNullOrEmpty()) {
            StatsReporter.reportConfigUpdate(limitConfig, StatsConfig.SourceType.LOCAL, lastVersion)
            parseConfig(limitConfig)
        }
        // 3.注册orange,获取最新的配置
        OrangeConfig.getInstance().registerListener(
            arrayOf("network_config"),
            OConfigListener { configName, configs ->
                val newVersion = configs["configVersion"]
                // Only a non-empty configVersion that differs from the version read at init
                // triggers a reload.
                if (lastVersion != newVersion && newVersion != null && !TextUtils.isEmpty(newVersion)) {
                    // 更新版本号
                    SharedPrefsHelper.getPreferences(context).edit()
                        .putString("orange_limit_version", newVersion).apply()
                    val config = OrangeConfig.getInstance()
                        .getConfig("network_config", "frequency_limiting", "")
                    if (!TextUtils.isEmpty(config)) {
                        // 更新 config 数据
                        SharedPrefsHelper.getPreferences(context).edit().putString("frequency_limiting", config)
                            .apply()
                        // 更新本地 Map
                        parseConfig(config)
                        StatsReporter.reportConfigUpdate(config, StatsConfig.SourceType.REMOTE, lastVersion, newVersion)
                    } else {
                        StatsReporter.reportConfigEmpty(StatsConfig.SourceType.REMOTE, lastVersion, newVersion)
                    }
                }
            },
            true
        )

        OrangeConfig.getInstance().registerListener(arrayOf("jasper_test_1"), object :
            OConfigListener {
            override fun onConfigUpdate(p0: String?, p1: MutableMap<String, String>?) {
                "jasper onConfigUpdate() called with: p0 = $p0, p1 = $p1"
                p1?.keys!!.forEach {
                    "jasper onConfigUpdate() called with: key = $it, value = ${p1[it]}"
                }
            }
        }, true)
    }

    /**
     * 是否频繁访问
     * @param url 请求的url
     */
    fun isRateLimited(url: String): Boolean {
        //获取配置
        var config: Pair<Long, Long>? = limitConfigs[url]
        // No entry for this exact name, so the "*" wildcard entry is tried.
        if (config == null) {
            config = limitConfigs["*"]
            if (config != null) {
                "HttpLimitManager -> $url 接口配置为空，使用*配置"
            } else {
                "HttpLimitManager -> $url 接口配置为空，使用默认配置"
            }
        }
        // 默认统计周期
        var milTimeout = 10000L
        // 默认频次
        var limitCount = 5L
        if (config != null) {
            // Seconds become milliseconds; e.g. (10, 5) means at most 5 requests within 10000 ms.
            milTimeout = config.first * 1000
            limitCount = config.second
            // Out-of-range values fall back to the defaults, matching the ranges parseConfig
            // accepts.
            if (config.first !in 1L..1000L || config.second !in 1L..100L ) {
                milTimeout = 10000L
                limitCount = 5L
                "HttpLimitManager -> $url 接口配置出错，使用默认配置"
            }
        }
        if (limitCount <= 0) {
            "HttpLimitManager -> $url 接口限流"
            StatsReporter.reportLimitHit(url, limitCount,milTimeout)
            return true
        }
        synchronized(timestamps) {
            // 获取当前记录的时间戳，无则新建
            var record = timestamps[url]
            val current: Long = System.currentTimeMillis()
            // The first request for a name is recorded and always allowed.
            if (record == null) {
                record = mutableListOf()
                record.add(current)
                timestamps[url] = record
                return false
            }

            // 移除超过阈值记录，现在record记录着时间区间内的点
            // 迭代器
            val iterator = record.iterator()
            // Entries are in time order, so pruning stops at the first one inside the window; with
            // a 10000 ms window, now 25000 and [12000, 16000, 20000], only 12000 is removed.
            while (iterator.hasNext()) {
                if (current - iterator.next() >= milTimeout) {
                    iterator.remove()
                    continue
                }
                break
            }
            // With limit 5 and five recent entries, the sixth call is refused and not recorded, so
            // refused calls do not extend the window.
            if (record.size >= limitCount) {
                "HttpLimitManager -> $url 接口限流，limitCount = ${record.size}"
                // 这里触发了频次上限，做数据上报即可
                StatsReporter.reportLimitHit(url, limitCount,milTimeout)
                return true
            } else {
                record.add(current)
                "HttpLimitManager -> $url 接口正常访问，limitCount = ${record.size}"
            }
        }
        return false
    }

    /**
     * Listeners are asked in order until one returns true; the toast shows only when none handles
     * it or none are registered.
     */
    fun showLimitToast(apiName: String,msg: String) {
        var isHandled = false
        listeners.forEach {
            // 如果没有监听处理，则使用 NGToast 提示
            if (!isHandled) {
                isHandled = it.handleLimitNotice(apiName)
            } else {
                // Non-local return: once a listener has handled the notice, the whole method ends
                // without a toast.
                return
            }
        }
        if (!isHandled) {
            NGToast.showToast(msg)
        }
    }

    /**
     * Same flow as showLimitToast but for server 429 or 430 responses, asking handleLimitHit.
     */
    fun showLimitToastForApi(apiName: String, msg: String) {
        var isHandled = false
        listeners.forEach {
            // 如果没有监听处理，则使用 NGToast 提示
            if (!isHandled) {
                isHandled = it.handleLimitHit(apiName)
            } else {
                return
            }
        }
        if (!isHandled) {
            NGToast.showToast(msg)
        }
    }

    /**
     * Expects {"limit_list":[{"apis","cdInterval","cdLimit"}]}; a parse error stops at that entry
     * while earlier entries stay stored, and the input is returned unchanged.
     */
    private fun parseConfig(jsonConfig: String): String {
        "HttpLimitManager -> config = $jsonConfig "
        if (!TextUtils.isEmpty(jsonConfig)) {
            try {
                val configJSONObj = JSONObject(jsonConfig)
                val limitListJsonArray = configJSONObj.getJSONArray("limit_list")
                val len = limitListJsonArray.length()
                for (i in 0 until len) {
                    val fobObj = limitListJsonArray.getJSONObject(i)

                    //接口名称，可用*通配
                    val apis = fobObj.getString("apis")
                    val cdInterval = fobObj.getLong("cdInterval")
                    val cdLimit = fobObj.getLong("cdLimit")
                    // An out-of-range entry is reported and then skipped, leaving any earlier
                    // value for that name in place.
                    if (
                        (cdInterval !in 1L..1000L || cdLimit !in 1L..100L )
                        .also { flag -> if (flag) {
                            // 数据问题上报
                            StatsReporter.reportConfigError(apis, cdLimit, cdInterval)
                        }}
                    ) {
                        //接口配置出错
                        continue
                    }
                    // A repeated apis key overwrites the earlier pair.
                    limitConfigs[apis] = Pair(cdInterval, cdLimit)
                }
            } catch (e: Exception) {
                // json数据解析失败
                StatsReporter.reportConfigParseFailure(e)
            }
        }
        return jsonConfig
    }

    // 发生限流的监听
    interface LimitListener {
        // 本地限流命中时回调，返回 true 表示已处理
        fun handleLimitNotice(apiName: String): Boolean
        // 服务端返回 429/430 时回调，返回 true 表示已处理
        fun handleLimitHit(apiName: String): Boolean
    }

    // 统计配置
    private object StatsConfig {
        const val MODULE_NAME = "adat_request_limit" // 模块名

        // 配置来源类型
        object SourceType {
            const val LOCAL = "local"
            const val REMOTE = "remote"
        }

        // 字段
        // 新版本
        const val NEW_VERSION_KEY = "new_version"
        // 旧版本
        const val LAST_VERSION_KEY = "last_version"
    }
    // 上报工具类
    private object StatsReporter {
        // 上报结果：获取的配置数据为空
        fun reportConfigEmpty(type: String, lastVersion: String, newVersion: String) {
            // Sent when a new remote version arrives but its frequency_limiting value is empty.
            StatEventBuilder.create("7003").apply {
                setModule(StatsConfig.MODULE_NAME)
                setType(type)
                setAction("adat_request_limit_update_config_empty")
                put(StatsConfig.LAST_VERSION_KEY, lastVersion)
                put(StatsConfig.NEW_VERSION_KEY, newVersion)
                commit()
            }
        }

        // 上报结果：达到接口频次限制阈值
        fun reportLimitHit(url: String, limitCount: Long, limitTime: Long) {
            StatEventBuilder.create("7003").apply {
                setModule(StatsConfig.MODULE_NAME)
                setAction("adat_request_limit_hit")
                setItem(url)
                put("limit_count", limitCount.toString()) //阈值
                // The window is passed in milliseconds and reported in seconds, the same unit
                // cdInterval uses in reportConfigError.
                put("limit_time", (limitTime / 1000).toString()) // 时间（s）
                commit()
            }
        }

        // 上报结果：数值配置出错
        fun reportConfigError(apis: String, cdLimit: Long, cdInterval: Long) {
            StatEventBuilder.create("7003").apply {
                setModule(StatsConfig.MODULE_NAME)
                setAction("adat_request_limit_update_config_error")
                setItem(apis)
                put("limit_count", cdLimit.toString())
                put("limit_time", cdInterval.toString())
                // These bounds mirror the ranges checked in parseConfig.
                put("min_limit_time", "1")
                put("max_limit_time", "1000")
                put("min_limit_count", "1")
                put("max_limit_count", "100")
                commit()
            }
        }

        // 上报结果：json 解析失败
        fun reportConfigParseFailure(e: Exception) {
            StatEventBuilder.create("7003").apply {
                setModule(StatsConfig.MODULE_NAME)
                setAction("adat_request_limit_update_config_parse_failure")
                put("error_msg", e.message)
                commit()
            }
        }

        // 上报结果：配置更新（无论哪种配置更新）
        fun  reportConfigUpdate(config: String, type: String, lastVersion: String, newVersion: String = "") {
            // Local loads pass no new version, so it is reported as an empty string.
            StatEventBuilder.create("7003").apply {
                setModule(StatsConfig.MODULE_NAME)
                setType(type)
                setAction("adat_request_limit_update_config")
                put(StatsConfig.LAST_VERSION_KEY, lastVersion)
                put(StatsConfig.NEW_VERSION_KEY, newVersion)
                putExtra("config_json",config)
                commit()
            }
        }
    }
}
