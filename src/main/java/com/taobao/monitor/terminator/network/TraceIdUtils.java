/*
 * Builds trace id strings by joining five parts: the local address as eight hex digits, the
 * current epoch milliseconds, a four-digit rolling counter, the letter e and the process id in
 * hex. The address comes from a replaceable IpInterface. The default implementation takes the
 * first site-local address from the network interfaces, caches it for five minutes, and falls back
 * to a fixed value. The counter is atomic, so concurrent callers each get a distinct count.
 */
package com.taobao.monitor.terminator.network;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.concurrent.atomic.AtomicInteger;

public class TraceIdUtils {

    private static final AtomicInteger COUNT = new AtomicInteger();
    private static IpInterface ipInterface = new IpImpl();

    /**
     * Left-pads with zeros up to length and returns longer input unchanged, so "1a2b" with length
     * 8 gives "00001a2b".
     */
    private static String appendString(String origin, int length) {
        String result = origin;
        int resultLen = result.length();
        for (int i = resultLen; i < length; ++i) {
            result = "0" + result;
        }
        return result;
    }

    public static String generate() {
        return ip() + traceId() + id() + biz() + pid();
    }

    /**
     * Maps the rising counter onto 1001..9000 so the piece stays four digits: count 1 gives 1002,
     * count 7999 gives 9000, and count 8000 wraps to 1001.
     */
    private static String id() {
        int count = COUNT.incrementAndGet();
        count = count % 8000 + 1001;
        return String.valueOf(count);
    }
    private static char biz() {
        return 'e';
    }
    private static String ip() {
        return ipInterface.ip();
    }
    private static String pid() {
        return appendString(ProcessIdHolder.getPid(), 4);
    }
    /**
     * A null argument is ignored and the current provider is kept.
     */
    public static void setIpInterface(IpInterface ipInterface) {
        if (ipInterface == null) {
            return;
        }
        TraceIdUtils.ipInterface = ipInterface;
    }
    private static String traceId() {
        long currentTime = System.currentTimeMillis();
        return String.valueOf(currentTime);
    }
    public interface IpInterface {
        String ip();
    }

    public static class IpImpl implements IpInterface {
        /**
         * The cached address text and the time of the last successful lookup; a time of zero
         * forces a lookup on the first call.
         */
        private String ipString = null;
        private long getIpTime = 0;

        private IpImpl() {
        }

        @Override
        public String ip() {
            long current = System.currentTimeMillis();
            // Refresh the cached address at most every five minutes
            if (current - getIpTime > 5 * 60 * 1000) {
                ipString = ip2IntString(getLocalIpAddr());
                // The timestamp advances only on success, so a failed lookup is retried on the
                // next call instead of waiting five minutes.
                if (ipString != null) {
                    getIpTime = current;
                }
            }
            // The fixed fallback is not timestamped, so it is replaced as soon as a later lookup
            // succeeds.
            if (ipString == null) {
                ipString = "7f000001";
            }
            return ipString;
        }

        /**
         * Returns the raw bytes of the first site-local address found, or null when the interface
         * list can't be read or holds none.
         */
        private byte[] getLocalIpAddr() {
            byte[] result = null;
            Enumeration<NetworkInterface> infList = null;
            try {
                // A SocketException leaves infList null, which the check below turns into a null
                // result.
                infList = NetworkInterface.getNetworkInterfaces();
            } catch (SocketException e) {
                
            }
            if (infList == null) {
                return result;
            }
            while (infList.hasMoreElements()) {
                NetworkInterface nif = infList.nextElement();
                Enumeration<InetAddress> enumIpAddr = nif.getInetAddresses();
                while (enumIpAddr.hasMoreElements()) {
                    InetAddress mInetAddress = enumIpAddr.nextElement();
                    if (mInetAddress != null && mInetAddress.isSiteLocalAddress()) {
                        String address = mInetAddress.getHostAddress();
                        // If that first site-local address has an empty host string, the method
                        // still stops there and returns null.
                        if (address != null && !"".equals(address)) {
                            result = mInetAddress.getAddress();
                        }
                        // Only the first site-local address is considered
                        return result;
                    }
                }
            }
            return result;
        }

        /**
         * Packs the bytes big-endian into an int and prints it as zero-padded hex: {10,0,0,1}
         * gives "a000001", padded to "0a000001". A first byte above 127 makes the int negative,
         * which toHexString still prints as eight digits. With a longer array, only the last four
         * bytes survive the shifts.
         */
        private String ip2IntString(byte[] ip) {
            if(ip == null){
                return null;
            }
            try {
                int result = 0;
                for (int i = 0; i < ip.length; i++) {
                    result = result << 8 | (ip[i] & 0xff);
                }
                String result0 = Integer.toHexString(result);
                result0 = appendString(result0, 8);
                return result0;
            } catch (Exception e) {
                // This fallback yields "80000000".
                return appendString(Integer.toHexString(Integer.MIN_VALUE), 8);
            }
        }
    }

    public static class ProcessIdHolder {
        /**
         * Computed once, when the holder class is first used; pid 1234 becomes "4d2", which pid()
         * pads to "04d2".
         */
        public static final String pid = Integer.toHexString(android.os.Process.myPid());

        public static String getPid() {
            return pid;
        }
    }
}
