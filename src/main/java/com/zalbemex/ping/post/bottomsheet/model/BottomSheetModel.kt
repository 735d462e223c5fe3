/*
 * Sends delete, forbid and share requests for a post through BaseServiceImpl.INSTANCE and turns
 * each reply into one of two caller callbacks. All three methods share one pattern: a response
 * whose state code is 200 or 2000000 calls onSuccess, a null response or any other code calls
 * onFailure with the response's state message, and a request failure calls onFailure with the
 * NGState message. The message passed on can be null in each failure path. No state is kept
 * between calls, so the methods can be called in any order and more than once.
 */
package com.zalbemex.ping.post.bottomsheet.model

import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.DeleteResponse
import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.ForbidResponse
import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.ShareResponse
import com.zalbemex.ping.post.bottomsheet.model.remote.ping_community.post.BaseServiceImpl
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call

class BottomSheetModel {
    fun deletePost(postId: Long,
                   onSuccess: () -> Unit,
                   onFailure: (msg: String?) -> Unit){
        BaseServiceImpl.INSTANCE.delete(postId).asynExecCallbackOnUI(object : NGCallback<DeleteResponse>{
            override fun onResponse(call: Call<DeleteResponse>, response: DeleteResponse?) {
                // A null response fails both checks and falls through to the failure branch.
                if ((response != null && response.state?.code == 2000000) ||
                    (response != null && response.state?.code == 200)) { //code码为200或2000000时均视为成功
                    onSuccess()
                }else{
                    // For a null response, or one with no state, the message passed on is null.
                    onFailure(response?.state?.msg)
                }
            }

            override fun onFailure(call: Call<DeleteResponse>, state: NGState?) {
                // This single-argument call resolves to the caller's onFailure lambda, because
                // this override takes two arguments.
                onFailure(state?.msg)
            }
        })
    }

    fun forbidPost(postId: Long,
                   onSuccess: () -> Unit,
                   onFailure: (msg: String?) -> Unit){
        // Forbid follows the same success and failure rules as delete, with ForbidResponse as the
        // reply type.
        BaseServiceImpl.INSTANCE.forbid(postId).asynExecCallbackOnUI(object : NGCallback<ForbidResponse>{
            override fun onResponse(call: Call<ForbidResponse>, response: ForbidResponse?) {
                if ((response != null && response.state?.code == 2000000) ||
                    (response != null && response.state?.code == 200)) { //code码为200或2000000时均视为成功
                    onSuccess()
                }else{
                    onFailure(response?.state?.msg)
                }
            }

            override fun onFailure(call: Call<ForbidResponse>, state: NGState?) {
                onFailure(state?.msg)
            }
        })
    }

    fun share(postId: Long,
              onSuccess: () -> Unit,
              onFailure: (msg: String?) -> Unit){
        // Share follows the same rules; on success the caller gets no data from the ShareResponse
        // itself.
        BaseServiceImpl.INSTANCE.share(postId).asynExecCallbackOnUI(object : NGCallback<ShareResponse>{
            override fun onResponse(call: Call<ShareResponse>, response: ShareResponse?) {
                if ((response != null && response.state?.code == 2000000) ||
                    (response != null && response.state?.code == 200)) { //code码为200或2000000时均视为成功
                    onSuccess()
                }else{
                    onFailure(response?.state?.msg)
                }
            }

            override fun onFailure(call: Call<ShareResponse>, state: NGState?) {
                onFailure(state?.msg)
            }

        })
    }
}
