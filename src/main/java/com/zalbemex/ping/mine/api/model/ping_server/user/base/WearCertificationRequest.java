/*
 * Request to wear or remove a certification; both fields are boxed Integers and start null until
 * the caller sets them.
 */
package com.zalbemex.ping.mine.api.model.ping_server.user.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request to wear or take off a certification.
 */
@ModelRef
public class WearCertificationRequest extends NGRequest<WearCertificationRequest.Data> {

    public WearCertificationRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Integer certificationTypeId;
        public Integer isWear;
    }
}
