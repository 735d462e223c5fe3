package com.zalbemex.ping.video.model.api.model.ping_server.biuvideo.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.zalbemex.ping.common.maga.dto.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * Request for a page of the video flow: videos published up to maxTime (0 for the newest), with the
 * videos to put first.
 */
@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {
    public ListRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public long maxTime;
        public List<Long> videoIdList = new ArrayList<>();
        public Page page = new Page();
    }
}
