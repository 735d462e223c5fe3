/*
 * Turns plain arguments into the message box request objects and passes them to a BoxService proxy
 * that DiablobaseData builds once, when the enum is initialized. Each method allocates a fresh
 * request, fills its data and returns the Call without running it, so the caller decides how to
 * run it; PraiseModel, for one, wraps the like-list Call in a MasoX observable. The follow, like,
 * reply and system message lists share the page helper, and the follow, like and reply lists also
 * pass the id of the last message already shown.
 */
package com.zalbemex.ping.messagebox.model.remote.ping_msg.msg;

import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.base.data.DiablobaseData;
import com.zalbemex.ping.common.maga.dto.Page;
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

/**
 * Enum singleton over BoxService: each method builds its request from the arguments.
 */
public enum BoxServiceImpl {
    INSTANCE;

    /**
     * A field initializer, so the proxy is created during enum initialization, and every call
     * shares it, the static listSysMsgV3 included.
     */
    private final BoxService delegate = DiablobaseData.getInstance().createMasoXInterface(BoxService.class);

    public Call<GetUnreadCountTotalResponse> getUnreadCountTotal() {
        return delegate.getUnreadCountTotal(new GetUnreadCountTotalRequest());
    }

    public Call<ListFollowMsgResponse> listFollowMsg(int page, int size, long lastMsgId) {
        ListFollowMsgRequest request = new ListFollowMsgRequest();
        request.data.page = page(page, size);
        request.data.lastMsgId = lastMsgId;
        return delegate.listFollowMsg(request);
    }

    public Call<ListLikeMsgResponse> listLikeMsg(int page, int size, long lastMsgId) {
        ListLikeMsgRequest request = new ListLikeMsgRequest();
        request.data.page = page(page, size);
        request.data.lastMsgId = lastMsgId;
        return delegate.listLikeMsg(request);
    }

    public Call<ListReplyMsgResponse> listReplyMsg(int page, int size, int needUnreadCount, long lastMsgId) {
        ListReplyMsgRequest request = new ListReplyMsgRequest();
        request.data.page = page(page, size);
        // Passed through unchanged; ListReplyMsgRequest documents 1 as asking for unread counts,
        // which arrive in Result.unreadCountDetail.
        request.data.needUnreadCount = needUnreadCount;
        request.data.lastMsgId = lastMsgId;
        return delegate.listReplyMsg(request);
    }

    /** Static, as the system message list calls it on the class. */
    public static Call<ListSysMsgV3Response> listSysMsgV3(int page, int size) {
        ListSysMsgV3Request request = new ListSysMsgV3Request();
        request.data.page = page(page, size);
        // A static method has no this, so it reaches the proxy through INSTANCE.
        return INSTANCE.delegate.listSysMsgV3(request);
    }

    public Call<MarkReadV2Response> markReadV2(long msgId, long latestPushTime, int markType, int readType) {
        MarkReadV2Request request = new MarkReadV2Request();
        request.data.msgId = msgId;
        request.data.latestPushTime = latestPushTime;
        request.data.markType = markType;
        request.data.readType = readType;
        return delegate.markReadV2(request);
    }

    /**
     * Builds a new Page for each request, so no two requests share one mutable Page.
     */
    private static Page page(int page, int size) {
        Page p = new Page();
        p.page = page;
        p.size = size;
        return p;
    }
}
