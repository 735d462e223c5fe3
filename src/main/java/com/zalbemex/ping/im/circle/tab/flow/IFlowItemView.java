/*
 * Lets a flow item view refresh its like count from the item data.
 */
package com.zalbemex.ping.im.circle.tab.flow;

import com.zalbemex.ping.im.circle.pojo.FlowBaseItemInfo;

public interface IFlowItemView {

    /**
     * 绑定点赞数
     * @param data
     */
    void bindLikeCount(FlowBaseItemInfo data);

}
