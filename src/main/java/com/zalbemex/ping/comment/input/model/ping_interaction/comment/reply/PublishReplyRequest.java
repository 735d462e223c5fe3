package com.zalbemex.ping.comment.input.model.ping_interaction.comment.reply;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import java.util.List;

/**
 * Request of /api/ping-interaction.comment.reply.publish.
 */
@ModelRef
public class PublishReplyRequest extends NGRequest<PublishReplyRequest.Data> {

    public PublishReplyRequest() {
        data = new Data();
    }

    /** One image of the reply: its place, its URL and its size as JSON ({"width":..,"height":..}). */
    @ModelRef
    public static class ImageInfoDTO {
        public Long index;
        public String url;
        public String extInfo;
    }

    @ModelRef
    public static class Data {
        public Long postId;
        public Long commentId;
        public Long targetId;
        public String content;
        public List<ImageInfoDTO> imageList;
    }
}
