/*
 * Enum singleton wrapping a MomentInfoApi proxy created through DiablobaseData. create packs a
 * topic ID and a name into a CreateRequest. list writes a time anchor and a flush type into the
 * momentCardListRequest nested inside ListRequest's data. Each method hands its request to the
 * delegate and returns the resulting NGCall.
 */
package com.zalbemex.ping.community.moments.model.remote.ping_community.moment;

import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info.CreateRequest;
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info.CreateResponse;
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info.ListRequest;
import com.zalbemex.ping.community.moments.model.pojo.ping_community.moment.info.ListResponse;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.base.data.DiablobaseData;

import net.fenvenix.MomentInfoApi;

public enum InfoServiceImpl {
    INSTANCE;

    private MomentInfoApi delegate;

    /**
     * The proxy is created once, during enum initialisation, and reused by both create and list.
     */
    InfoServiceImpl() {
        delegate = DiablobaseData.getInstance().createMasoXInterface(MomentInfoApi.class);
    }

    /**
    * 创建动态
    * @param topicId 话题ID
    * @param name 名称
    * @return CreateResponse
    */
    public NGCall<CreateResponse> create(Long topicId, String name) {
        // Each argument is copied straight into the request data, so null values are passed along
        // unchanged.
        CreateRequest request = new CreateRequest();
        request.data.topicId = topicId;
        request.data.name = name;
        return delegate.create(request);
    }

    /**
     * 动态列表
     * @param dateTimeAnchor 时间锚点
     * @param flushType 刷新类型
     * @return ListResponse
     */
    public NGCall<ListResponse> list(String dateTimeAnchor, Long flushType) {
        // The two arguments go one level deeper, into data.momentCardListRequest, rather than onto
        // data itself.
        ListRequest request = new ListRequest();
        request.data.momentCardListRequest.dateTimeAnchor = dateTimeAnchor;
        request.data.momentCardListRequest.flushType = flushType;
        return delegate.list(request);
    }

}
