/*
 * Treats an NGState as successful only when its code is one of three fixed values; every other
 * code fails.
 */
package ext

import com.r2.diablo.arch.component.maso.core.base.model.NGState

/**
 * 接口调用是否成功，true成功，false失败
 *
 * @receiver NGState
 * @return Boolean
 */
val NGState.isSuccess: Boolean
    get() {
        return when (this.code) {
            2000000, 200, 1000000 -> true;
            else -> false;
        }
    }
