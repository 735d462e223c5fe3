/*
 * Debug keep-alive sender that forwards each Paho ping call to a TimerPingSender and logs start,
 * stop and every scheduled delay. Paho calls init with the client's comms before start, so the
 * delegate knows which connection to ping.
 */
package cn.selberix.ucc.core.export.dependencies.impl.mqtt;

import cn.selberix.ucc.tools.log.LogProxy;

import org.eclipse.paho.client.mqttv3.MqttPingSender;
import org.eclipse.paho.client.mqttv3.TimerPingSender;
import org.eclipse.paho.client.mqttv3.internal.ClientComms;

/**
 * The keep-alive of debug builds: Paho's timer pings, each one logged.
 */
class DebugPingSender implements MqttPingSender {

    private static final String TAG = "[ucc]DebugPingSender";

    /**
     * This instance's own timer sender runs the timer and sends the pings.
     */
    private final TimerPingSender mDelegate = new TimerPingSender();

    @Override
    public void init(ClientComms comms) {
        mDelegate.init(comms);
    }

    @Override
    public void start() {
        LogProxy.d(TAG, "ping start");
        mDelegate.start();
    }

    @Override
    public void stop() {
        LogProxy.d(TAG, "ping stop");
        mDelegate.stop();
    }

    @Override
    public void schedule(long delayInMilliseconds) {
        // The delay is the one Paho asked for, in milliseconds.
        LogProxy.d(TAG, "next ping in %d ms", delayInMilliseconds);
        mDelegate.schedule(delayInMilliseconds);
    }
}
