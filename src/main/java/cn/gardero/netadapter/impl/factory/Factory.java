package cn.gardero.netadapter.impl.factory;

import cn.gardero.netadapter.impl.NGRequest;
import cn.gardero.netadapter.protocal.post.PostBody;

import com.alibaba.fastjson.JSONObject;

/**
 * Builds the JSON post body for one request; PostBodyFactory picks an implementation by net type.
 */
public interface Factory {

    /**
     * 构建 Post Body 中的信息
     *
     * @param request NG 请求信息对象
     * @return json 数据
     */
    JSONObject buildPost(NGRequest request, PostBody postBody);
}
