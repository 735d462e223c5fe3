/*
 * Holds one page of a user's polaroid albums, with the total count in page.total. A freshly built
 * Result has a non-null page and an empty album list, and each album starts with an empty
 * joinUserList.
 */
package com.zalbemex.ping.mine.polaroid.album.model.pojo.ping_community.polaroid.album.user;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of a user's polaroid albums.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        data = new Result();
    }

    @ModelRef
    public static class Result {
        public NGState state;
        public ResponsePage page = new ResponsePage();
        public List<PolaroidAlbumInfoDTO> polaroidAlbumInfoList = new ArrayList<>();
    }

    @ModelRef
    public static class ResponsePage {
        public int total;
    }

    @ModelRef
    public static class PolaroidAlbumInfoDTO {
        public long albumId;
        public long momentId;
        public String title;
        public String firstPhotoImageUrl;
        public long joinType;
        /**
         * Unlike joinUserList this has no default object, so it is null until filled and must be
         * checked before relTopicName is read.
         */
        public MomentInfo momentInfo;
        public List<JoinUser> joinUserList = new ArrayList<>();
    }

    @ModelRef
    public static class MomentInfo {
        public String relTopicName;
    }

    @ModelRef
    public static class JoinUser {
        public String avatarUrl;
    }
}
