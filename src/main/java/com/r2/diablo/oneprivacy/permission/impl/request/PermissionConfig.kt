package com.r2.diablo.oneprivacy.permission.impl.request

import androidx.annotation.Keep

/**
 * 权限申请的远程配置：是否启用说明浮层、不用新样式的业务、说明浮层的延迟（毫秒）、权限项默认是否再试一次
 */
@Keep
data class PermissionConfig(
    var enable: Boolean = true,
    var newStyleDisableBizList: List<String>? = null,
    var newStyleCheckTime: Long = 400,
    var needTry: Boolean = true
)
