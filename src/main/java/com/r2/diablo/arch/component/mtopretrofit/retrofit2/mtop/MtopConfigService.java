/*
 * Turns a service interface into a dynamic proxy whose every non-Object method sends the one
 * request described by the shared MtopRequestConfig. The arguments only supply the request data
 * and tell a suspend call apart. invoke builds the MtopRequest and wraps it in a ConfigCall.
 * execute builds an MtopBusiness with the config's method, domain and Wua settings and blocks on
 * syncRequest. enqueue runs execute on the MTOP SDK pool and reports to the callback from that
 * pool thread.
 */
package com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop;

import android.text.TextUtils;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.Call;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.Response;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.body.RequestBody;
import com.taobao.tao.remotebusiness.MtopBusiness;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kotlin.coroutines.Continuation;
import mtopsdk.mtop.domain.MethodEnum;
import mtopsdk.mtop.domain.MtopRequest;
import mtopsdk.mtop.domain.MtopResponse;
import mtopsdk.mtop.intf.Mtop;
import mtopsdk.mtop.util.MtopSDKThreadPoolExecutorFactory;

/**
 * A service interface whose methods all call the one API that a request config names (its method,
 * version, session and Wua), with the @Body RequestBody as the request's data. A method answers a
 * {@link Call}, or, as a Kotlin suspend function, the {@link Response} itself (it blocks the
 * coroutine's thread). The answer's data is handed on as its JSON text.
 */
public final class MtopConfigService implements InvocationHandler {
    private final Mtop mMtop;
    /**
     * A null or empty domain leaves the SDK's own domain in place; see execute.
     */
    private final String mDomain;
    private final MtopRequestConfig mConfig;

    private MtopConfigService(Mtop mtop, String domain, MtopRequestConfig config) {
        mMtop = mtop;
        mDomain = domain;
        mConfig = config;
    }

    /**
     * The unchecked cast holds because the proxy implements exactly the one interface given. The
     * interface's own class loader defines the proxy class.
     */
    @SuppressWarnings("unchecked")
    public static <T> T create(Mtop mtop, String domain, MtopRequestConfig config, Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new MtopConfigService(mtop, domain, config));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // equals, hashCode and toString on the proxy are answered by this handler instead of
        // becoming requests.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        RequestBody body = null;
        boolean suspend = false;
        if (args != null) {
            // When several RequestBody arguments are passed, only the last one counts. Arguments
            // of any other type are ignored, so they never reach the request.
            for (Object arg : args) {
                if (arg instanceof RequestBody) {
                    body = (RequestBody) arg;
                } else if (arg instanceof Continuation) {
                    // A Kotlin suspend function gets a Continuation as a hidden extra argument.
                    // Its presence alone switches to the blocking path below.
                    suspend = true;
                }
            }
        }
        MtopRequest request = new MtopRequest();
        request.setApiName(mConfig.apiName);
        request.setVersion(mConfig.version);
        request.setNeedSession(mConfig.needSession);
        // Without a body, the request data is the empty JSON object {}.
        request.setData(body == null ? "{}" : body.toJSONString());
        ConfigCall call = new ConfigCall(request);
        // A suspend method gets the Response directly and blocks the calling thread until the SDK
        // answers. Any other method gets the Call, which sends nothing until execute or enqueue.
        return suspend ? call.execute() : call;
    }

    private final class ConfigCall implements Call<String> {
        private final MtopRequest mRequest;

        ConfigCall(MtopRequest request) {
            mRequest = request;
        }

        @Override
        public Response<String> execute() {
            // A fresh MtopBusiness is built on each execute, so running the same ConfigCall again
            // sends the request again.
            MtopBusiness business = MtopBusiness.build(mMtop, mRequest);
            if (mConfig.method != null) {
                // The config's method name must match a MethodEnum constant. Otherwise valueOf
                // throws IllegalArgumentException, which enqueue reports through onFailure.
                business.reqMethod(MethodEnum.valueOf(mConfig.method.getMethod()));
            }
            if (!TextUtils.isEmpty(mDomain)) {
                business.setCustomDomain(mDomain);
            }
            if (mConfig.useWua) {
                business.useWua();
            }
            MtopResponse response = business.syncRequest();
            // The body text is null when the answer carries no data object. The raw MtopResponse
            // is kept in the Response either way.
            return new Response<>(response,
                    response.getDataJsonObject() == null ? null : response.getDataJsonObject().toString());
        }

        @Override
        public void enqueue(final Callback<String> callback) {
            MtopSDKThreadPoolExecutorFactory.getDefaultThreadPoolExecutor().submit(new Runnable() {
                @Override
                public void run() {
                    Response<String> response;
                    // Only RuntimeExceptions become onFailure. Because of the return, a failed
                    // call never also reaches onResponse.
                    try {
                        response = execute();
                    } catch (RuntimeException e) {
                        callback.onFailure(ConfigCall.this, e);
                        return;
                    }
                    callback.onResponse(ConfigCall.this, response);
                }
            });
        }
    }
}
