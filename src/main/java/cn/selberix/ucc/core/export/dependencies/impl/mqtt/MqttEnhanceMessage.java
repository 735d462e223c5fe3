/*
 * Wraps an outgoing packet as a Paho message at QoS 1, not retained, with the packet's bytes as
 * its payload. It stamps the message with the elapsed-realtime creation time that MqttChannel's
 * timeout check reads.
 */
package cn.selberix.ucc.core.export.dependencies.impl.mqtt;

import android.os.SystemClock;

import cn.selberix.ucc.core.export.entity.Packet;

import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttEnhanceMessage extends MqttMessage implements Comparable<MqttEnhanceMessage> {

    private static final int DEFAULT_MQTT_QOS = 1;

    private static final AtomicInteger INDEX_GENERATOR = new AtomicInteger(0);

    public Packet packet;
    public long createTime = SystemClock.elapsedRealtime();
    public String traceId;
    /**
     * Drawn from a process-wide counter, so each instance gets its own index, which breaks ties in
     * ordering and defines equality and the hash.
     */
    private int index = INDEX_GENERATOR.getAndIncrement();

    public MqttEnhanceMessage(Packet packet, String traceId) {
        this.packet = packet;
        super.setPayload(packet.getBytes());
        this.traceId = traceId;
        super.setQos(DEFAULT_MQTT_QOS);
        super.setRetained(false);
    }

    @Override
    public int compareTo(MqttEnhanceMessage o) {
        if (createTime != o.createTime) {
            return createTime < o.createTime ? -1 : 1;
        } else {
            // Ties on createTime fall back to creation order, so two messages made in the same
            // millisecond compare by index.
            return index - o.index;
        }
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MqttEnhanceMessage that = (MqttEnhanceMessage) o;

        if (index != that.index) return false;
        return true;
    }
}
