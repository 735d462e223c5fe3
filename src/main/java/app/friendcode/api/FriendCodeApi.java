/*
 * Declares one remote POST call to the ping-community friend-code edit endpoint; edit sends the
 * EditRequest as the request body and returns a Call that, once executed, yields an EditResponse.
 */
package app.friendcode.api;

import com.zalbemex.ping.mine.edit.model.pojo.ping_community.user.friend.code.EditRequest;
import com.zalbemex.ping.mine.edit.model.pojo.ping_community.user.friend.code.EditResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface FriendCodeApi {

    @BusinessType("ping-community")
    @POST("/api/ping-community.user.friend.code.edit?df=adat&ver=1.0.0")
    Call<EditResponse> edit(@Body EditRequest request);
}
