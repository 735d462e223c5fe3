package config;

/**
 * Holds the app's page engine config provider, set when the engine is initialized.
 */
public class PowerPageMonitor {
    private static final PowerPageMonitor sInstance = new PowerPageMonitor();

    private volatile ContainerConfigProvider mConfigProvider;

    public static PowerPageMonitor getInstance() {
        return sInstance;
    }

    public ContainerConfigProvider getConfigProvider() {
        return mConfigProvider;
    }

    public void setConfigProvider(ContainerConfigProvider provider) {
        mConfigProvider = provider;
    }
}
