// Stand-in for a package of the Taobao ANet network SDK (named so in the app's copy of its APM monitor), which no registry serves.
package netinterceptor;

import java.util.concurrent.Future;

import netrequest.Request;

public interface Interceptor {
    interface Chain {
        Request request();

        Callback callback();

        Future proceed(Request request, Callback callback);
    }

    Future intercept(Chain chain);
}
