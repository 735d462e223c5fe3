package cn.selberix.ucc.core.export.entity;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One message of the long connection: its type ("req", "rsp" or data), topic, session and
 * content; a response also carries a code and message.
 */
public class Packet {

    private static final AtomicLong ID = new AtomicLong(System.currentTimeMillis());

    /** The response given for a sent packet that needs no answer from the server. */
    public static final Packet SUCCESS = obtainRsp(null, null, 0, "success");

    private final long id = ID.incrementAndGet();
    private String type;
    private String topic;
    private String sessionId;
    private byte[] bytes;
    private int code;
    private String msg;

    public static Packet obtainRsp(String topic, String sessionId, int code, String msg) {
        Packet packet = new Packet();
        packet.type = "rsp";
        packet.topic = topic;
        packet.sessionId = sessionId;
        packet.code = code;
        packet.msg = msg;
        packet.bytes = new byte[0];
        return packet;
    }

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTopic() {
        return topic;
    }

    public String getSessionId() {
        return sessionId;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
