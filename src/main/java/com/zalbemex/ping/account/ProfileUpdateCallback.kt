package com.zalbemex.ping.account

import com.norrirel.uikit.widget.toast.NGToast
import login2.ResultCallback

open class ProfileUpdateCallback : ResultCallback<Int?> {

    /**
     * Results 1 and 2 toast success and 3 toasts a rejection. Any other value shows
     * nothing.
     */
    override fun onSuccess(result: Int?) {
        if (result == 1 || result == 2) {
            NGToast.showToast("修改成功")
        } else if (result == 3) {
            NGToast.showToast("你提交的信息包含敏感内容，请重新上传")
        }
    }

    override fun onError(code: String, message: String) {
        NGToast.showToast(message)
    }
}
