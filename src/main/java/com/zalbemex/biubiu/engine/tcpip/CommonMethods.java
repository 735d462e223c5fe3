package com.zalbemex.biubiu.engine.tcpip;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * IPv4 addresses as ints (first octet in the high byte) and back to dotted strings.
 */
public final class CommonMethods {

    private CommonMethods() {
    }

    /** Keeps the IPv4 addresses only: an IPv6 address does not fit an int. */
    public static int[] inetAddressArrayToInt(InetAddress[] addresses) {
        int[] ips = new int[addresses.length];
        int n = 0;
        for (InetAddress address : addresses) {
            if (address instanceof Inet4Address) {
                byte[] b = address.getAddress();
                ips[n++] = (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8 | (b[3] & 0xff);
            }
        }
        int[] out = new int[n];
        System.arraycopy(ips, 0, out, 0, n);
        return out;
    }

    public static List<String> ipIntArrayToStringList(int[] ips) {
        List<String> list = new ArrayList<>(ips.length);
        for (int ip : ips) {
            list.add((ip >>> 24) + "." + (ip >> 16 & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip & 0xff));
        }
        return list;
    }
}
