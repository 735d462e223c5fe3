/*
 * Holds the captcha reply: the constructor puts an empty Result into the inherited data field, and
 * that Result carries the reply's state and a ResponseData with the captcha id and image.
 */
package com.zalbemex.ping.account.adapter.api.model.acount_server.auth;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

/**
 * An image captcha: its id and the image.
 */
@ModelRef
public class GetAegisCaptchaResponse extends NGResponse<GetAegisCaptchaResponse.Result> {

    public GetAegisCaptchaResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        /**
         * Not created by any constructor here, so it stays null until the reply fills it.
         */
        public ResponseData data;
    }

    @ModelRef
    public static class ResponseData {
        public String captchaId;
        public String captchaImage;
    }
}
