/*
 * Loads the recently used tags and publishes new custom tags. Both run the request via
 * observeNetFirst, subscribing on the io scheduler and observing on the ui scheduler. A successful
 * response is mapped to TagItem objects and passed to onSuccess. A failed state reports its code
 * as a string with its message; a thrown error reports code "-1" with the exception message, or an
 * empty string if there is none.
 */
package com.zalbemex.ping.post.tag.view

import com.zalbemex.ping.masox.MasoXObservableWrapper
import com.zalbemex.ping.post.api.model.pojo.UserCustomTagInfoDTO
import com.zalbemex.ping.post.tag.model.remote.ping_community.moment.recentUse.TagServiceImpl
import ext.isSuccess
import scheduler.SchedulerProvider
import login2.ResultCallback

class PostMomentTagListViewModel {

    fun getTagList(callback: ResultCallback<List<TagItem?>>) {
        MasoXObservableWrapper.observeNetFirst(TagServiceImpl.INSTANCE.list())
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe({ response ->
                if (response.state.isSuccess) {
                    val list = ArrayList<TagItem>()
                    // Each recent tag DTO is wrapped as a TagItem of type 2.
                    for (dto in response.data!!.recentUseTagList!!) {
                        val item = TagItem()
                        item.type = 2
                        item.tagInfo = dto
                        list.add(item)
                    }
                    callback.onSuccess(list)
                } else {
                    callback.onError(response.state.code.toString(), response.state.msg)
                }
            }) { throwable -> callback.onError("-1", throwable.message ?: "") }
    }

    fun publishTag(tag: String, callback: ResultCallback<TagItem>) {
        // Fully qualified because this TagServiceImpl, in the custom package, shares its simple
        // name with the imported recentUse one.
        MasoXObservableWrapper.observeNetFirst(com.zalbemex.ping.post.tag.model.remote.ping_community.moment.custom.TagServiceImpl.INSTANCE.publish(tag))
            .subscribeOn(SchedulerProvider.getInstance().io())
            .observeOn(SchedulerProvider.getInstance().ui())
            .subscribe({ response ->
                if (response.state.isSuccess) {
                    val item = TagItem()
                    // Type 1 marks a newly published custom tag, as opposed to type 2 for recent
                    // tags.
                    item.type = 1
                    // The DTO is built locally from the submitted tag text and the customTagId the
                    // server returns.
                    val dto = UserCustomTagInfoDTO()
                    dto.tagName = tag
                    dto.id = response.data!!.customTagId
                    item.tagInfo = dto
                    callback.onSuccess(item)
                } else {
                    callback.onError(response.state.code.toString(), response.state.msg)
                }
            }) { throwable -> callback.onError("-1", throwable.message ?: "") }
    }
}
