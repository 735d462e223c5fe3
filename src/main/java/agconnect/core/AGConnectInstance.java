/*
 * Static entry points that pass creation from options, default-instance lookup and initialization
 * to another class; subclasses supply the context, identifier and options each instance exposes.
 */
package agconnect.core;

import android.content.Context;

public abstract class AGConnectInstance {

    public static AGConnectInstance newInstance(AGConnectOptions options) {
        return com.huawei.agconnect.core.a.b_2.f(options);
    }

    public static AGConnectInstance getDefaultInstance() {
        return com.huawei.agconnect.core.a.b_2.d();
    }

    public static void initialize(Context context) {
        com.huawei.agconnect.core.a.b_2.h(context);
    }

    public abstract Context getContext();

    public abstract String getIdentifier();

    public abstract AGConnectOptions getOptions();
}
