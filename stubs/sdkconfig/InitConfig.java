package sdkconfig;

/**
 * Stand-in for the uploader SDK's start-up settings (see sdkagent.SdkAgent): it keeps what
 * sdk.init2.SdkInitializer sets.
 */
public class InitConfig {
    private boolean businessEnv;
    private int bizType;

    public void setBusinessEnv(boolean businessEnv) {
        this.businessEnv = businessEnv;
    }

    public boolean isBusinessEnv() {
        return businessEnv;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getBizType() {
        return bizType;
    }
}
