/*
 * Loads one page of follow messages from the box service and turns it into a display list. Each
 * response is split into unread and read entries, and each group is preceded by a title item the
 * first time it appears. A cursor id and the two title flags are kept between calls, so pages must
 * be requested in order from page 1, which resets them. Results and errors reach the given
 * callback on the UI thread.
 */
package com.zalbemex.ping.messagebox.follow.model

import callback.ResultCallback2
import com.zalbemex.boom.R
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListFollowMsgResponse
import com.zalbemex.ping.messagebox.model.remote.ping_msg.msg.BoxServiceImpl
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call
import core.PingCore
import messagebox.follow.FollowMsgItem
import messagebox.follow.FollowTitleItem
import messagebox.item.MsgItem

class MsgFollowModel {

    /**
     * Cursor sent with every request: the id of the previous page's last entry, or 0 after a
     * reset. A page with no entries leaves it unchanged.
     */
    private var lastMsgId: Long = 0L
    /**
     * Each flag turns false once its title is emitted, so later pages extend the same section. If
     * page 1 has no unread entries, the new title can first appear on a later page.
     */
    private var showNewTitle: Boolean = true
    private var showOldTitle: Boolean = true

    fun loadFollowMsgs(page: Int, size: Int, callback: ResultCallback2<Pair<List<MsgItem>, Int>>) {
        if (page == 1) {
            lastMsgId = 0L
            showNewTitle = true
            showOldTitle = true
        }

        val call = BoxServiceImpl.INSTANCE.listFollowMsg(page, size, lastMsgId)
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET)
        call.asynExecCallbackOnUI(object : NGCallback<ListFollowMsgResponse?> {
                    override fun onResponse(call: Call<ListFollowMsgResponse?>?, response: ListFollowMsgResponse?) {
                        // A null response, or a state code other than 2000000 or 200, goes to
                        // onError, with -1 and an empty message as fallbacks.
                        if (response == null || response?.state?.code != 2000000 && response?.state?.code != 200) {
                            callback.onError(response?.state?.code ?: -1, response?.state?.msg ?: "")
                            return
                        }

                        val list: MutableList<MsgItem> = mutableListOf()
                        val listNew: MutableList<FollowMsgItem> = mutableListOf()
                        val listOld: MutableList<FollowMsgItem> = mutableListOf()
                        response!!.data?.list?.forEach {
                            val item = FollowMsgItem()
                            item.followTime = it.followTime
                            item.msgId = it.biubiuId
                            item.followed = it.unread
                            item.user = it.userFollowDTO

                            if (it.unread) {
                                listNew.add(item)
                            } else {
                                listOld.add(item)
                            }

                            // Overwritten for each entry, so after the loop it holds the last
                            // entry's id as the next page's cursor.
                            it.id.also { lastMsgId = it }
                        }

                        // Unread entries always come before read ones, whatever the server order.
                        // Example: page 1 with two unread and three read entries gives [new title,
                        // 2 unread, old title, 3 read]; a page 2 with four read entries gives just
                        // those four.
                        if (!listNew.isNullOrEmpty()) {
                            if (showNewTitle) {
                                FollowTitleItem().also {
                                    it.title = PingCore.getInstance().application.getString(R.string.msg_follow_new_title)
                                    list.add(it)
                                }
                                showNewTitle = false
                            }
                            list.addAll(listNew)
                        }

                        if (!listOld.isNullOrEmpty()) {
                            if (showOldTitle) {
                                FollowTitleItem().also {
                                    it.title = PingCore.getInstance().application.getString(R.string.msg_follow_old_title)
                                    list.add(it)
                                }
                                showOldTitle = false
                            }
                            list.addAll(listOld)
                        }
                        // 1 when the server reports the last page, else 0
                        val lastPage = if (response!!.data?.lastPage == true) {
                            1
                        } else {
                            0
                        }
                        callback.onResult(Pair<List<MsgItem>, Int>(list, lastPage))
                    }

                    override fun onFailure(call: Call<ListFollowMsgResponse?>?, t: NGState) {
                        callback.onError(t.code, t.msg)
                    }
                })
    }
}
