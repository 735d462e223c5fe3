/*
 * A response wrapper for the client-log API. This BaseOutDo subclass holds the returned data
 * object and exposes it through a covariant getData override.
 */
package cn.selberix.ieu.member.service.mtop;

import androidx.annotation.Keep;

import mtopsdk.mtop.domain.BaseOutDo;

@Keep
public class MtopIeuMemberClientLogResponse extends BaseOutDo {

    public MtopIeuMemberClientLogResponseData data;

    public void setData(MtopIeuMemberClientLogResponseData data) {
        this.data = data;
    }

    @Override
    public MtopIeuMemberClientLogResponseData getData() {
        return this.data;
    }
}
