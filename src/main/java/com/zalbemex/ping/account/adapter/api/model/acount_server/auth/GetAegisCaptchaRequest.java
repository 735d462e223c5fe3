/*
 * Builds the captcha request with an empty Data payload; the constructor fills the inherited data
 * field, so it is set from creation.
 */
package com.zalbemex.ping.account.adapter.api.model.acount_server.auth;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for an image captcha.
 */
@ModelRef
public class GetAegisCaptchaRequest extends NGRequest<GetAegisCaptchaRequest.Data> {

    public GetAegisCaptchaRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
    }
}
