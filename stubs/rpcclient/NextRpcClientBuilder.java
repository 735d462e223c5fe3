// Stand-in for a class of the Alibaba NextRPC SDK (named so in the app's copy of its Weex
// module), which no registry serves.
package rpcclient;

import android.content.Context;

import com.alibaba.android.nextrpc.request.NextRpcRequestClient;

public class NextRpcClientBuilder {
    private Context context;
    private String appKey;

    public NextRpcClientBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public NextRpcClientBuilder setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public NextRpcRequestClient build() {
        return new NextRpcRequestClient(context, appKey);
    }
}
