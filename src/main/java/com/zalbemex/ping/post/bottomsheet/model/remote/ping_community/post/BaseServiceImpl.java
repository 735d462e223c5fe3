/*
 * Wraps the BaseService proxy with one method per operation. Each method builds the matching
 * request, copies postId into its data and returns the proxy's NGCall cast to the concrete
 * response type. A null postId is passed through unchecked, and the caller decides what to do with
 * the returned call.
 */
package com.zalbemex.ping.post.bottomsheet.model.remote.ping_community.post;

import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.DeleteRequest;
import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.DeleteResponse;
import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.ForbidRequest;
import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.ForbidResponse;
import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.ShareRequest;
import com.zalbemex.ping.post.bottomsheet.model.ping_community.post.base.ShareResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

/**
 * Single shared instance. Its proxy is built once, at class initialization. Each call carries
 * only the post id.
 */
public enum BaseServiceImpl {
    INSTANCE;

    /**
     * Built through DiablobaseData when the enum initializes, so the first access to INSTANCE
     * needs DiablobaseData.getInstance() to be usable at that moment.
     */
    private BaseService delegate = DiablobaseData.getInstance().createMasoXInterface(BaseService.class);

    public NGCall<DeleteResponse> delete(Long postId) {
        DeleteRequest request = new DeleteRequest();
        request.data.postId = postId;
        // Only the NGCall type itself is checked at runtime. The response type argument is erased,
        // so this cast cannot fail on it.
        return (NGCall<DeleteResponse>) delegate.delete(request);
    }

    public NGCall<ForbidResponse> forbid(Long postId) {
        ForbidRequest request = new ForbidRequest();
        request.data.postId = postId;
        return (NGCall<ForbidResponse>) delegate.forbid(request);
    }

    public NGCall<ShareResponse> share(Long postId) {
        ShareRequest request = new ShareRequest();
        request.data.postId = postId;
        return (NGCall<ShareResponse>) delegate.share(request);
    }
}
