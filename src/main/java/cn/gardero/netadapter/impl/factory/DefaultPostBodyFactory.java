/*
 * Builds the JSON post object for a request: a time-based id, a fixed encrypt value, the client
 * object as a JSON string, the body data, and page and option only when they are non-null.
 */
package cn.gardero.netadapter.impl.factory;

import cn.gardero.netadapter.impl.NGRequest;
import cn.gardero.netadapter.log.NetLogger;
import cn.gardero.netadapter.protocal.post.PostBody;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

public class DefaultPostBodyFactory implements Factory {

    /**
     * 生成一个随机请求 id
     */
    private long randomRequestId() {
        // The time in milliseconds is shifted left 10 bits and the low 10 bits get a random 0 to
        // 1023; millis 1000 with random 5 gives 1024005.
        long ret = System.currentTimeMillis() << 10;
        return ret | (new Random().nextInt(1024) & 0x3FF);
    }

    /**
     * Subclasses override this to add client fields; by default the object is empty.
     */
    protected JSONObject buildClient(NGRequest request) {
        return new JSONObject();
    }

    @Override
    public JSONObject buildPost(NGRequest request, PostBody postBody) {
        JSONObject post = new JSONObject();
        try {
            post.put("id", randomRequestId());
            post.put("encrypt", "wsg-aes128");
            // 构建 client 信息
            post.put("client", buildClient(request).toJSONString());
            // body data
            post.put("data", postBody.getData());

            if (postBody.getPage()!=null)
                post.put("page", postBody.getPage());
            if (postBody.getOption()!=null)
                post.put("option", postBody.getOption());
        } catch (JSONException e) {
            // On a JSON error the partly filled object is still returned.
            NetLogger.e(request.getNetType(), e);
        }
        return post;
    }
}
