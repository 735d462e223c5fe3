/*
 * Reads the protocol list from an Orange config namespace and passes it, filtered and versioned,
 * to a callback. startRemoteConfig parses the current config at once and again on each config
 * update. Each protocol gets a protocol_ver query parameter taken from its update time compared
 * with the user's last agreement time. Protocols with no version are dropped.
 */
package com.r2.diablo.oneprivacy.protocol.impl

import android.annotation.SuppressLint
import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.r2.diablo.oneprivacy.protocol.IPrivacyService
import com.r2.diablo.oneprivacy.protocol.ProtocolInfo
import com.taobao.orange.OrangeConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList

class PrivacyService : IPrivacyService {
    private val PRIVACY_CONFIG_NAME = "one_privacy_config"
    private val PRIVACY_CONFIG_PROTOCOLS = "one_privacy_protocols"
    override fun getProtocolUrls(
        lastAgreeTime: Long,
        callback: IPrivacyService.DataCallback<LinkedList<ProtocolInfo>?>
    ) {
        startRemoteConfig(lastAgreeTime, callback)
    }

  
    private fun startRemoteConfig(
        lastAgreeTime: Long,
        callback: IPrivacyService.DataCallback<LinkedList<ProtocolInfo>?>
    ) {
        // A ClassNotFoundException is ignored, so the callback is never called.
        try{
            // The listener parses the namespace again on each update, so the callback can fire
            // many times.
            OrangeConfig.getInstance().registerListener(arrayOf(PRIVACY_CONFIG_NAME), { _, _ ->
                getProtocolUrlsWithRemoteConfig(OrangeConfig.getInstance().getConfigs(PRIVACY_CONFIG_NAME),lastAgreeTime,callback)
            },true)
            getProtocolUrlsWithRemoteConfig(OrangeConfig.getInstance().getConfigs(PRIVACY_CONFIG_NAME),lastAgreeTime,callback)
        }catch (ignore:ClassNotFoundException){}
    }

    fun getProtocolUrlsWithRemoteConfig(
       configs: MutableMap<String, String>?,
        lastAgreeTime: Long,
        callback: IPrivacyService.DataCallback<LinkedList<ProtocolInfo>?>
    ) {
        // Each early return here ends without calling the callback.
        if (configs.isNullOrEmpty()) return
        val content = configs[PRIVACY_CONFIG_PROTOCOLS]
        if (content.isNullOrEmpty()) return
        val js =
            try { JSON.parseObject(content, ProtocolList::class.java) } catch (e: JSONException) { null } ?: return
        if (js.protocolInfoList.isNullOrEmpty()) return
        val list = LinkedList<ProtocolInfo>()
        // Protocols whose version is null are skipped, so the callback may get an empty list.
        js.protocolInfoList!!.forEach {
            val protocolVersion = getProtocolVersion(it, lastAgreeTime)
            if (TextUtils.isEmpty(protocolVersion)) {
                return@forEach
            }
            val uri = Uri.parse(it!!.url)
            // Changes the url of the parsed ProtocolInfo in place.
            it.url = uri.buildUpon()
                .appendQueryParameter("protocol_ver", protocolVersion)
                .build().toString()
            list.add(it)
        }
        callback.onSuccess(list)
    }

    @SuppressLint("SimpleDateFormat")
    fun getProtocolVersion(protocolInfo: ProtocolInfo?, lastUpdateTime: Long): String? {
        val protocolUpdateTime = protocolInfo!!.updateTime
        val defaultTime = 0

        // The result depends on the last agreement time L and the protocol update time P. If L < P
        // the version is P, if L == P it is P+1, and if L > P it is null. For example, with P=1000
        // and L=0 the version comes from 1000.
        var usedProtocolVersion = protocolUpdateTime
        if (lastUpdateTime > defaultTime) {
            if (lastUpdateTime >= protocolUpdateTime) {
                //用户之前已经同意过新版本的用户协议
                usedProtocolVersion = defaultTime.toLong()
            }
        }
        if (lastUpdateTime >= protocolUpdateTime) {
            if (lastUpdateTime == protocolUpdateTime) {
                //展示新协议
                usedProtocolVersion = protocolUpdateTime + 1
            } else {
                usedProtocolVersion = 0
            }
        }
        if (usedProtocolVersion == 0L) {
            return null
        }
        // Formats the chosen time as yyMMdd in the device's default time zone.
        val simpleDateFormat = SimpleDateFormat("yyMMdd")
        return simpleDateFormat.format(Date(usedProtocolVersion))
    }
}
