// Stand-in for the start settings of the file-uploader SDK (named so in the app's sdk.init2.SdkInitializer), which no registry serves.
package sdkconfig;

/** Whether the SDK runs against the business environment, and the business type it reports under. */
public class InitConfig {
    private boolean businessEnv;
    private int bizType;

    public void setBusinessEnv(boolean businessEnv) {
        this.businessEnv = businessEnv;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    @Override
    public String toString() {
        return "businessEnv=" + businessEnv + ", bizType=" + bizType;
    }
}
