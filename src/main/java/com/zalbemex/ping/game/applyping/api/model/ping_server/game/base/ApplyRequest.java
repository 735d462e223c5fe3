package com.zalbemex.ping.game.applyping.api.model.ping_server.game.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import java.util.List;

/**
 * Request of /api/ping-server.game.base.apply: games the user asks to be supported.
 */
@ModelRef
public class ApplyRequest extends NGRequest<ApplyRequest.Data> {

    public ApplyRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public List<RequestApplyinfos> applyInfos;
    }

    /**
     * One game applied for: its name, package and icon address.
     */
    @ModelRef
    public static class RequestApplyinfos {
        public String gameName;
        public String packageName;
        public String gameIconUrl;
    }
}
