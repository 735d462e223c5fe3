/*
 * Asks for one page of a user's polaroid albums. Data always holds a RequestPage, so callers set
 * page and size on it directly, while userId, lastRecordId and lastRecordCreateTime stay null
 * until set.
 */
package com.zalbemex.ping.mine.polaroid.album.model.pojo.ping_community.polaroid.album.user;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;

/**
 * Request for a page of a user's polaroid albums.
 */
@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {

    public ListRequest() {
        data = new Data();
    }

    @ModelRef
    public static class Data {
        public Long userId;
        public RequestPage page = new RequestPage();
        public String lastRecordId;
        public Long lastRecordCreateTime;
    }

    @ModelRef
    public static class RequestPage {
        public int page;
        public int size;
    }
}
