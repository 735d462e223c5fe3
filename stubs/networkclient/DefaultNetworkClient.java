// Stand-in for the Taobao ANet network SDK's request API (named so in the app's debug tools), which no registry serves: only what the app calls.
package networkclient;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import network.NetworkClient;
import network.NetworkRequest;
import network.NetworkResponse;
import network.RequestParam;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Sends requests over HTTP with OkHttp: a POST carries the parameters as a form, a GET in the query. */
public class DefaultNetworkClient implements NetworkClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public DefaultNetworkClient(Context context) {
    }

    @Override
    public NetworkResponse send(NetworkRequest request, Object context) {
        try {
            Request.Builder builder = new Request.Builder();
            if ("POST".equalsIgnoreCase(request.getMethod())) {
                FormBody.Builder form = new FormBody.Builder();
                if (request.getParams() != null) {
                    for (RequestParam param : request.getParams()) {
                        form.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
                    }
                }
                builder.url(request.getUrl()).post(form.build());
            } else {
                HttpUrl.Builder url = HttpUrl.get(request.getUrl()).newBuilder();
                if (request.getParams() != null) {
                    for (RequestParam param : request.getParams()) {
                        url.addQueryParameter(param.getKey(), param.getValue());
                    }
                }
                builder.url(url.build());
            }
            try (Response response = CLIENT.newCall(builder.build()).execute()) {
                return new NetworkResponse(response.code(), response.body() == null ? new byte[0] : response.body().bytes());
            }
        } catch (IOException | IllegalArgumentException e) {
            Log.w("DefaultNetworkClient", "request " + request.getUrl() + " failed: " + e);
            return new NetworkResponse(-1, new byte[0]);
        }
    }
}
