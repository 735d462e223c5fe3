/*
 * Resolves a host name to addresses through the OS resolver, optionally on one Android Network,
 * with CommonMethods converting them to ints or strings. Failures are logged, not thrown: the
 * string variant returns an empty list and the int variants return null.
 */
package com.zalbemex.biubiu.engine.dns;

import android.net.Network;

import com.zalbemex.biubiu.engine.VPNLog;
import com.zalbemex.biubiu.engine.tcpip.CommonMethods;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;

public class LocalDNSHelper {

    /**
     * Never returns null: an unknown host, a conversion failure or a null conversion result all
     * end in an immutable empty list.
     */
    public static List<String> resolveIpStringFromOs(String host) {
        List<String> addresses = null;
        try {
            final InetAddress[] inetAddresses = InetAddress.getAllByName(host);
            final int[] intAddresses = CommonMethods.inetAddressArrayToInt(inetAddresses);
            addresses = CommonMethods.ipIntArrayToStringList(intAddresses);
        } catch (UnknownHostException e) {
            VPNLog.w("LocalDNSHelper >> resolve IP fail, unknown host: %s", host);
        } catch (Exception e) {
            // The message names only the host; the exception itself is logged on the next line.
            VPNLog.w("LocalDNSHelper >> resolve IP fail, exception: %s", host);
            VPNLog.w(e);
        }
        if (addresses == null) {
            addresses = Collections.emptyList();
        }
        return addresses;
    }

    /**
     * Passing no network makes the lookup use the default system resolver.
     */
    public static int[] resolveIpIntFromOs(String host) {
        return resolveIpIntFromOs(host, null);
    }

    /**
     * 指定 network 时在该网络上解析，否则使用系统默认解析；失败返回 null。
     */
    public static int[] resolveIpIntFromOs(String host, Network network) {
        int[] addresses = null;
        try {
            final InetAddress[] inetAddresses;
            if (network != null) {
                inetAddresses = network.getAllByName(host);
            } else {
                inetAddresses = InetAddress.getAllByName(host);
            }
            addresses = CommonMethods.inetAddressArrayToInt(inetAddresses);
        } catch (UnknownHostException e) {
            VPNLog.w("LocalDNSHelper >> resolve IP fail on network[%s], unknown host: %s", network, host);
        } catch (Exception e) {
            VPNLog.w("LocalDNSHelper >> resolve IP fail on network[%s], exception: %s", network, host);
            VPNLog.w(e);
        }
        // Null on any failure, unlike the list variant, so callers must null-check before reading
        // the array.
        return addresses;
    }

}
