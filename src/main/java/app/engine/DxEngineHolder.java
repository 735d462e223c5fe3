/*
 * Owns one DinamicX engine router built for a ViewEngine. The constructor builds the router at
 * once from the view engine's settings, adding an optional container base config and notification
 * listener. The classes for those two come from the PowerPageMonitor config provider and are
 * instantiated by reflection. Event handlers are then registered on the router by delegation.
 */
package app.engine;

import android.content.Context;

import androidx.annotation.NonNull;

import com.r2.diablo.arch.powerpage.core.IContainerBaseConfig;
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ViewEngine;
import com.taobao.android.dinamic.dinamic.AbsDinamicEventHandler;
import com.taobao.android.dinamic.exception.DinamicException;
import com.taobao.android.dinamicx.DXAbsEventHandler;
import com.taobao.android.dinamicx.DXEngineConfig;
import com.taobao.android.dinamicx.DinamicXEngineRouter;
import com.taobao.android.dinamicx.notification.IDXNotificationListener;

import logging.Logger;
import config.ContainerConfigProvider;
import config.PowerPageMonitor;

public class DxEngineHolder {
    public DinamicXEngineRouter engineRouter = null;
    public ViewEngine viewEngine;

    public DxEngineHolder(ViewEngine viewEngine) {
        this.viewEngine = viewEngine;
        initEngineRouter();
    }

    /**
     * Rejects a null view engine up front, since construction would otherwise fail on calls to the
     * view engine.
     */
    public static DxEngineHolder create(@NonNull ViewEngine viewEngine) {
        if (viewEngine != null) {
            return new DxEngineHolder(viewEngine);
        }
        throw new IllegalArgumentException("params viewEngine can not be null");
    }

    public final IContainerBaseConfig createContainerBaseConfig() {
        ContainerConfigProvider provider = PowerPageMonitor.getInstance().getConfigProvider();
        if (provider == null) {
            return null;
        }
        try {
            Class<?> containerBaseConfig = provider.getContainerBaseConfig();
            if (containerBaseConfig == null) {
                return null;
            }
            // getDeclaredConstructor matches parameter types exactly, so the provided class needs
            // a constructor taking Context and a boxed Boolean. Any reflective failure is logged
            // and yields null, which is then passed to the engine config builder.
            return (IContainerBaseConfig) containerBaseConfig.getDeclaredConstructor(Context.class, Boolean.class).newInstance(this.viewEngine.getContext(), true);
        } catch (Exception e) {
            Logger.logError(e);
            return null;
        }
    }

    public final IDXNotificationListener createNotificationListener() {
        ContainerConfigProvider provider = PowerPageMonitor.getInstance().getConfigProvider();
        if (provider == null) {
            return null;
        }
        try {
            Class<?> notificationListener = provider.getDXNotificationListener();
            if (notificationListener == null) {
                return null;
            }
            // Needs a no-argument constructor; on failure the error is logged and no listener is
            // registered.
            return (IDXNotificationListener) notificationListener.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            Logger.logError(e);
            return null;
        }
    }

    public final void initEngineRouter() {
        // The guard makes repeat calls no-ops, so the router is built and the listener registered
        // once per holder.
        if (this.engineRouter == null) {
            IContainerBaseConfig containerBaseConfig = createContainerBaseConfig();
            IDXNotificationListener notificationListener = createNotificationListener();
            // Module name, pipeline cache, image biz id and name, and text size strategy are read
            // from the view engine now; later changes to it do not reach an already built router.
            DXEngineConfig engineConfig = new DXEngineConfig.Builder(this.viewEngine.getModuleName()).withUsePipelineCache(this.viewEngine.isUsePipelineCache()).withDowngradeType(2).withImageBizId(this.viewEngine.getImgBizCode()).withImageBizType(this.viewEngine.getImgBizName()).withEnableTextSizeStrategy(this.viewEngine.isEnableTextSizeStrategy()).withDXContainerBaseConfig(containerBaseConfig).build();
            this.engineRouter = new DinamicXEngineRouter(engineConfig);
            if (notificationListener != null) {
                this.engineRouter.getEngine().registerNotificationListener(notificationListener);
            }
        }
    }

    @NonNull
    public DinamicXEngineRouter getEngineRouter() {
        // Non-null once the constructor has run, since it calls initEngineRouter.
        return this.engineRouter;
    }

    public void registerEventHandler(long eventId, DXAbsEventHandler eventHandler) {
        this.engineRouter.registerEventHandler(eventId, eventHandler);
    }

    public void registerV2EventHandler(String eventName, AbsDinamicEventHandler absDinamicEventHandler) throws DinamicException {
        this.engineRouter.v2RegisterEventHandler(eventName, absDinamicEventHandler);
    }
}
