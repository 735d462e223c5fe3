/*
 * Bridges a Paho client's events to the channel layer. A lost connection goes to
 * MqttChannel.onAutoDisconnect, which posts it to the channel's handler. Each arriving message's
 * payload goes straight to the listener, whatever its topic. Delivery results are not handled
 * here; MqttChannel learns of them through the action listener it passes to publish.
 */
package cn.selberix.ucc.core.export.dependencies.impl.mqtt;

import cn.selberix.ucc.core.connect.channel.OnChannelListener;
import cn.selberix.ucc.tools.log.LogProxy;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttCallbackProxy implements MqttCallback {

    private static final String TAG = "[ucc]MqttCallbackProxy";

    private final OnChannelListener onChannelListener;

    /**
     * Kept so the channel can tell which client lost its connection.
     */
    private final MqttAsyncClient mqttClient;

    private final MqttChannel mqttChannel;

    public MqttCallbackProxy(MqttChannel mqttChannel, MqttAsyncClient mqttClient, OnChannelListener onChannelListener) {
        this.mqttChannel = mqttChannel;
        this.mqttClient = mqttClient;
        this.onChannelListener = onChannelListener;
    }

    @Override
    public void connectionLost(Throwable cause) {
        LogProxy.d(TAG, "connectionLost() called with: throwable = [ %s ]", cause);
        this.mqttChannel.onAutoDisconnect(this.mqttClient);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        LogProxy.d(TAG, "messageArrived()");
        this.onChannelListener.onReceive(message.getPayload());
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
