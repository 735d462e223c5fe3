/*
 * Measures TCP connect time to each host in MagaManager's fast host list and keeps the host names
 * ordered fastest first. It persists that order in KVCacheManager so initGatewaySpeed can restore
 * it on a later start. getFastHostFromCache then uses the cached order to pick a host from a
 * caller's list. The list is replaced and read under the instance lock.
 */
package com.r2.diablo.arch.component.maso.core.notify;

import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.component.maso.core.base.MasoLogHelper;
import com.r2.diablo.arch.component.maso.core.network.net.host.KVCacheManager;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Deprecated
public class MASOGatewaySpeedNotify {

    private static final String MASO_GATEWAY_SPEED_CONFIG = "maso_getway_speed_config";

    /**
     * Host strings ordered by ascending measured connect time. It is replaced wholesale by
     * initGatewaySpeed and rebuilt in place by testGatewayHostSpeedAndSort.
     */
    private ArrayList<String> gatewaySpeedList = new ArrayList<>();

    private MASOGatewaySpeedNotify() {
    }

    public static class GatewayHostSpeed {

        private String host;

        public String getHost() {
            return host;
        }

        public void setHost(String host) {
            this.host = host;
        }

        private long speed;

        public long getSpeed() {
            return speed;
        }

        public void setSpeed(long speed) {
            this.speed = speed;
        }
    }

    public synchronized ArrayList<String> getGatewaySpeedList() {
        return gatewaySpeedList;
    }


    public static MASOGatewaySpeedNotify getInstance() {
        return MASONotifyHolder.INSTANCE;
    }

    private static class MASONotifyHolder {
        private static final MASOGatewaySpeedNotify INSTANCE = new MASOGatewaySpeedNotify();
    }

    /**
     * Swaps in the persisted order, or an empty list when nothing was cached, without taking the
     * instance lock.
     */
    public void initGatewaySpeed() {
        KVCacheManager cache = KVCacheManager.getInstance();
        gatewaySpeedList = cache.getKVStringArrayList(MASO_GATEWAY_SPEED_CONFIG, new ArrayList<String>());
        for (String gateway : gatewaySpeedList) {
            MasoLogHelper.d("MasoWaLog", "cached gateway speed:" + gateway);
        }
    }

    /**
     * Does blocking network I/O for every host in turn, with up to 5 seconds per host, so it must
     * not run on a UI thread.
     */
    @Deprecated
    public void testGatewayHostSpeedAndSort() {
        List<String> fastHostList = MagaManager.INSTANCE.fastHostList;
        List<GatewayHostSpeed> newGatewaySpeedList = new ArrayList<>();
        for (String host : fastHostList) {
            GatewayHostSpeed gatewaySpeed = new GatewayHostSpeed();
            gatewaySpeed.setHost(host);
            Socket socket = null;
            try {
                String[] hostAndIp = host.split("\\:");
                SocketAddress sockaddress;
                if (null != hostAndIp && hostAndIp.length > 1) {
                    String ip = hostAndIp[0];
                    int port = new Integer(hostAndIp[1]);
                    sockaddress = new InetSocketAddress(ip, port);
                } else {
                    sockaddress = new InetSocketAddress(host, 80);
                }

                long encryptBegin = System.currentTimeMillis();

                socket = new Socket();
                socket.connect(sockaddress, 5000);
                socket.close();
                long encryptEnd = System.currentTimeMillis();
                long currentSpeed = encryptEnd - encryptBegin;

                gatewaySpeed.setSpeed(currentSpeed);
            } catch (Throwable throwable) {
                try {
                    if (null != socket) {
                        socket.close();
                    }
                } catch (IOException ignored) {
                }
                // An unreachable host gets the largest possible time, so the ascending sort places
                // it last instead of dropping it.
                gatewaySpeed.setSpeed(Long.MAX_VALUE);
                MasoLogHelper.d("MasoWaLog", host + "无法连接...");
            } finally {
                // Every host is recorded, reachable or not, so the new order covers the whole fast
                // host list.
                newGatewaySpeedList.add(gatewaySpeed);
            }
        }
        Collections.sort(newGatewaySpeedList, new Comparator<GatewayHostSpeed>() {
            @Override
            public int compare(GatewayHostSpeed lhs, GatewayHostSpeed rhs) {
                return Long.compare(lhs.getSpeed(), rhs.getSpeed());
            }
        });
        // An empty host list leaves the previous order and the cache untouched.
        if (newGatewaySpeedList.size() > 0) {
            synchronized (this) {
                KVCacheManager cache = KVCacheManager.getInstance();
                gatewaySpeedList.clear();
                for (GatewayHostSpeed gateway : newGatewaySpeedList) {
                    MasoLogHelper.d("MasoWaLog", gateway.getHost() + ",speed:" + String.valueOf(gateway.getSpeed()));
                    gatewaySpeedList.add(gateway.getHost());
                }
                cache.putKVStringArrayList(MASO_GATEWAY_SPEED_CONFIG, gatewaySpeedList);
            }
        }
    }

    /**
     * Sorts the caller's list in place and returns its first entry, so hostList must be non-empty.
     * With an empty cache the list is left unsorted. With a cache of [b, a], the list [a, b]
     * becomes [b, a] and b is returned.
     */
    public synchronized String getFastHostFromCache(List<String> hostList) {
        if (gatewaySpeedList.size() == 0) {
            return hostList.get(0);
        }
        Collections.sort(hostList, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                // Pairs where either host is missing from the cache compare as equal, so those
                // hosts are not ordered by speed.
                if (gatewaySpeedList.indexOf(lhs) >= 0 && gatewaySpeedList.indexOf(rhs) >= 0) {
                    return gatewaySpeedList.indexOf(lhs) - gatewaySpeedList.indexOf(rhs);
                } else {
                    return 0;
                }
            }
        });
        return hostList.get(0);
    }


}
