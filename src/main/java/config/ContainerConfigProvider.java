package config;

import com.r2.diablo.arch.powerpage.core.IContainerBaseConfig;
import com.r2.diablo.arch.powerpage.core.IErrorViewAdapter;
import com.taobao.android.dinamicx.notification.IDXNotificationListener;

/**
 * What the app gives the page engine: its base config, loading and error views and page transition.
 */
public abstract class ContainerConfigProvider {

    public abstract Class<? extends IContainerBaseConfig> getContainerBaseConfig();

    public abstract int getLoadingViewLayout();

    public abstract Class<? extends IErrorViewAdapter> getContainerErrorViewConfig();

    public abstract LoadingAnimConfig getLoadingAnimConfig();

    /** The DinamicX notification listener the engine registers (made with no arguments); none unless the app gives one. */
    public Class<? extends IDXNotificationListener> getDXNotificationListener() {
        return null;
    }
}
