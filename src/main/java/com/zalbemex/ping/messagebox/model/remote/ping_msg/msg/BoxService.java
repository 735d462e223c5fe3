/*
 * Declares the message-box endpoints as maso service methods. Each method posts its request object
 * as the body to a ping-msg API path and returns a Call typed to that endpoint's response. Every
 * method carries @BusinessType("ping-msg"). The four list methods (follow, like, reply and system
 * messages) also carry @PageType("index"), while the unread-count and mark-read methods do not, so
 * a new list endpoint should copy the list methods' annotations.
 */
package com.zalbemex.ping.messagebox.model.remote.ping_msg.msg;

import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.GetUnreadCountTotalRequest;
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.GetUnreadCountTotalResponse;
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListFollowMsgRequest;
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListFollowMsgResponse;
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListLikeMsgRequest;
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListLikeMsgResponse;
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListReplyMsgRequest;
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListReplyMsgResponse;
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListSysMsgV3Request;
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.ListSysMsgV3Response;
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.MarkReadV2Request;
import com.zalbemex.ping.messagebox.model.pojo.ping_msg.msg.box.MarkReadV2Response;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.annotation.PageType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

/**
 * Each path fixes df=adat and a ver value in its query string. markReadV2 posts to markRead with
 * no V2 suffix and with ver=1.0.1, while every other endpoint sends ver=1.0.0. The server version
 * travels only in the query, so renaming a Java method never changes which path or version is
 * called.
 */
public interface BoxService {
    /**
     * 获取消息盒子未读数统计
     *
     */
    @BusinessType("ping-msg")
    @POST("/api/ping-msg.msg.box.getUnreadCountTotal?df=adat&ver=1.0.0")
    Call<GetUnreadCountTotalResponse> getUnreadCountTotal(@Body GetUnreadCountTotalRequest request);


    /**
     * 获取消息盒子关注消息列表
     *
     */
    @PageType("index")
    @BusinessType("ping-msg")
    @POST("/api/ping-msg.msg.box.listFollowMsg?df=adat&ver=1.0.0")
    Call<ListFollowMsgResponse> listFollowMsg(@Body ListFollowMsgRequest request);


    /**
     * 获取消息盒子点赞消息列表
     *
     */
    @PageType("index")
    @BusinessType("ping-msg")
    @POST("/api/ping-msg.msg.box.listLikeMsg?df=adat&ver=1.0.0")
    Call<ListLikeMsgResponse> listLikeMsg(@Body ListLikeMsgRequest request);


    /**
     * 获取消息盒子回复消息列表
     *
     */
    @PageType("index")
    @BusinessType("ping-msg")
    @POST("/api/ping-msg.msg.box.listReplyMsg?df=adat&ver=1.0.0")
    Call<ListReplyMsgResponse> listReplyMsg(@Body ListReplyMsgRequest request);


    /**
     * 获取消息盒子系统消息v3
     *
     */
    @PageType("index")
    @BusinessType("ping-msg")
    @POST("/api/ping-msg.msg.box.listSysMsgV3?df=adat&ver=1.0.0")
    Call<ListSysMsgV3Response> listSysMsgV3(@Body ListSysMsgV3Request request);


    /**
     * 消息盒子标记已读v2
     *
     */
    @BusinessType("ping-msg")
    @POST("/api/ping-msg.msg.box.markRead?df=adat&ver=1.0.1")
    Call<MarkReadV2Response> markReadV2(@Body MarkReadV2Request request);

}
