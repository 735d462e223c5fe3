/*
 * Declares one POST endpoint under the acount_server business type that takes a
 * GetAegisCaptchaRequest body and returns a Call typed to GetAegisCaptchaResponse.
 */
package account.auth;

import com.zalbemex.ping.account.adapter.api.model.acount_server.auth.GetAegisCaptchaRequest;
import com.zalbemex.ping.account.adapter.api.model.acount_server.auth.GetAegisCaptchaResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface AegisCaptchaApi {

    /**
     * The df and ver values are part of the fixed path string, so every call through this method
     * sends ver=1.0.0.
     */
    @BusinessType("acount_server")
    @POST("/api/acount_server.auth.getAegisCaptcha?df=adat&ver=1.0.0")
    Call<GetAegisCaptchaResponse> getAegisCaptcha(@Body GetAegisCaptchaRequest body);
}
