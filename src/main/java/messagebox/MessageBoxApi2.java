/*
 * Declares six POST endpoints under the ping-msg business type for the message box. The four list
 * calls for follow, like, reply and system messages also carry a PageType of index, and the
 * mark-read and unread-total calls do not. Each method pairs one request body type with a Call
 * typed to its matching response.
 */
package messagebox;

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

public interface MessageBoxApi2 {

    /**
     * The follow-message list uses ver=1.0.0, while the like and reply lists that follow use
     * ver=1.0.1.
     */
    @BusinessType("ping-msg")
    @PageType("index")
    @POST("/api/ping-msg.msg.box.listFollowMsg?df=adat&ver=1.0.0")
    Call<ListFollowMsgResponse> listFollowMsg(@Body ListFollowMsgRequest request);

    @BusinessType("ping-msg")
    @PageType("index")
    @POST("/api/ping-msg.msg.box.listLikeMsg?df=adat&ver=1.0.1")
    Call<ListLikeMsgResponse> listLikeMsg(@Body ListLikeMsgRequest request);

    @BusinessType("ping-msg")
    @PageType("index")
    @POST("/api/ping-msg.msg.box.listReplyMsg?df=adat&ver=1.0.1")
    Call<ListReplyMsgResponse> listReplyMsg(@Body ListReplyMsgRequest request);

    /**
     * The method and its types are named V3, but the version query value in the path is ver=1.0.0.
     */
    @BusinessType("ping-msg")
    @PageType("index")
    @POST("/api/ping-msg.msg.box.listSysMsgV3?df=adat&ver=1.0.0")
    Call<ListSysMsgV3Response> listSysMsgV3(@Body ListSysMsgV3Request request);

    /**
     * The method and its types carry a V2 suffix, while the path names markRead with ver=1.0.1,
     * and there is no PageType here.
     */
    @BusinessType("ping-msg")
    @POST("/api/ping-msg.msg.box.markRead?df=adat&ver=1.0.1")
    Call<MarkReadV2Response> markReadV2(@Body MarkReadV2Request request);

    /**
     * Like markReadV2, this method has no PageType, and its path fixes ver=1.0.1.
     */
    @BusinessType("ping-msg")
    @POST("/api/ping-msg.msg.box.getUnreadCountTotal?df=adat&ver=1.0.1")
    Call<GetUnreadCountTotalResponse> getUnreadCountTotal(@Body GetUnreadCountTotalRequest body);
}
