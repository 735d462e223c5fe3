/*
 * Exposes one shared core object, created at class load, and a finish callback.
 */
package agconnect.core;

public abstract class AGConnectCore {
    public static final AGConnectCore instance = new com.huawei.agconnect.core.a.a_2();

    public interface OnFinishListener {
        void onFinish();
    }
}
