/*
 * Binds PostApi to PostApiImpl: buildAxisPoint returns a new PostApiImpl on each call, and the
 * point name is PostApiImpl's full class name.
 */
package com.zalbemex.ping.post.api;

import com.zalbemex.ping.post.PostApiImpl;
import com.r2.diablo.arch.componnent.axis.AxisProvider;

public final class PostApi$$AxisBinder implements AxisProvider<PostApi> {

    @Override
    public PostApi buildAxisPoint(Class<PostApi> axisClass) {
        return new PostApiImpl();
    }

    @Override
    public String getAxisPointName() {
        return "com.zalbemex.ping.post.PostApiImpl";
    }
}
