/*
 * Request model for the paged feed moment list. It carries a moment ID plus the page and size
 * fields inherited from IndexPageRequest. Its toString joins the endpoint signature with those
 * three values into a single string.
 */
package com.zalbemex.ping.community.moments.model.pojo.ping_feed.moment.list;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.r2.diablo.arch.component.maso.core.base.model.page.index.IndexPageRequest;

/**
 * 首页分页，申请接口签名：/api/ping-feed.moment.list.post?ver=1.0.0
 */

@ModelRef
public class PostRequest extends NGRequest<PostRequest.Data> {
    
	public PostRequest() {
		this.data = new Data();
	}
    @ModelRef
    public static class Data extends IndexPageRequest {
        /**
        * 说说ID
        */
        public Long momentId;
        

		/**
		 * Concatenates with no separator, so momentId 12, page 3 and size 20 give "12320", and a
		 * null momentId renders as "null".
		 */
		public String toString() {
			return "" + this.momentId + this.page.page + this.page.size;
		}
    }
	/**
	 * Prefixes the endpoint path and version to the data string, so the example above becomes
	 * "/api/ping-feed.moment.list.post?ver=1.0.0" followed by "12320".
	 */
	@Override
	public String toString() {
		return "/api/ping-feed.moment.list.post?ver=1.0.0" + this.data.toString();
	}
}
