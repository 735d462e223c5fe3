/*
 * Supplies the list of connector nodes, answering each fetch at once from a cached list and then
 * refreshing that list from a remote config endpoint in the background. The first fetch tries the
 * list an earlier network refresh persisted in SharedPreferences. Later fetches, or a first fetch
 * with nothing stored, get a copy of the in-memory list, which starts with one built-in node
 * chosen by environment. A successful network reply replaces the in-memory list and rewrites the
 * stored copy. Two atomic flags limit the disk read to once per instance and network requests to
 * one at a time.
 */
package cn.selberix.ucc.core.export.dependencies.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.selberix.ucc.core.connect.connectnode.ConnectNode;
import cn.selberix.ucc.core.connect.connectnode.IConnectorFetcher;
import cn.selberix.ucc.core.export.callback.DataCallback;
import cn.selberix.ucc.tools.env.Env;
import cn.selberix.ucc.tools.log.LogProxy;
import cn.selberix.ucc.tools.net.NetRequestHelper;
import cn.selberix.ucc.tools.stat.RecyclableMapImp;
import cn.selberix.ucc.tools.stat.StatisticsReporterProxy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DefaultConnectorFetcher implements IConnectorFetcher {

    private static final String TAG = "DefaultConnectorFetcher";
    private static final String SP_NAME = "DefaultConnectorFetcher";
    /**
     * PEM certificate attached to each built-in node created in the constructor; nodes from the
     * network get the certificate sent in the reply instead.
     */
    private static final String PUB_KEY = "-----BEGIN CERTIFICATE-----\n" +
            "MIIDWDCCAkACCQCgko2kfhGh8zANBgkqhkiG9w0BAQsFADBuMQswCQYDVQQGEwJD\n" +
            "TjELMAkGA1UECAwCR0QxCzAJBgNVBAcMAkdaMQwwCgYDVQQKDANBTEkxDDAKBgNV\n" +
            "BAsMA0FMSTEpMCcGCSqGSIb3DQEJARYaeGl0YW5nLmt4dEBhbGliYWJhLWluYy5j\n" +
            "b20wHhcNMjAwMzEwMTQwNjU2WhcNMzAwMzA4MTQwNjU2WjBuMQswCQYDVQQGEwJD\n" +
            "TjELMAkGA1UECAwCR0QxCzAJBgNVBAcMAkdaMQwwCgYDVQQKDANBTEkxDDAKBgNV\n" +
            "BAsMA0FMSTEpMCcGCSqGSIb3DQEJARYaeGl0YW5nLmt4dEBhbGliYWJhLWluYy5j\n" +
            "b20wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDAtxstH5KIhdgSOwdF\n" +
            "CSSbkxqKbVMzXkH50cH3UJwzlL0zVCdMtuXRVFAweNEWeEd8D8s4ieOv/GpnjXq5\n" +
            "uKaKQo/u+RqXasALJGSEhl4c+xC4DuesSoc7gbzb5B/DUHqi6iaSWtba0wUhrMkY\n" +
            "eCQ0fuiOuYX1ESexIAo8jmIIzeJ/SbjG9lG/1Rk3c1n22xzWGRHHaHOhj0KNJUe5\n" +
            "dI1eDgAVObzjxm2LGZ2w82MvQscrLO4frLRfVKgGjIZttcWDn2+a6vXukkuP4HG+\n" +
            "Ktun+pR3fxH/kw38Hn5xW6CVfYgdeAx7ypn697YefNCvAOSkzOzR2IilT3Ir79mC\n" +
            "MLm1AgMBAAEwDQYJKoZIhvcNAQELBQADggEBAJgvvU1Ams+LfYJ8+7i1t+8lULK6\n" +
            "EfsuCvRhqKSm1witSsOIygRtJaT2AoRbVuAoYdTjGXMA67VWqX8V6zzVn7nKbfrO\n" +
            "CUUTECplxVAuXbMudsbJHQQnyEq8J3H6Jju9k8y59CQyApSpNbsZfnSTIArcwwL0\n" +
            "MXgxO9Bb6vGgmh266c0NJIOuIBR2gTRlIS4WR+vy5EJSsTAG2L19EqAQKrtFc2iT\n" +
            "WpHXkSjz7JZE2YpM/axZ/FzGTNV2z0CxCCjE6LEY+E83N28NDf04nVgEAqka+F5I\n" +
            "YTnt6DnKVMHUMgMD1/reEoy/WDbstWxNgxQXakyHfbLgw2Bqz85Roml7v3c=\n" +
            "-----END CERTIFICATE-----";

    private final StatisticsReporterProxy statisticsReporter;
    private final Env env;
    private final String onlineUrl;
    /**
     * Set on the first fetch, so the stored list is read from disk at most once per instance,
     * whatever that read finds.
     */
    private final AtomicBoolean readLocalCache = new AtomicBoolean(false);
    /**
     * True while a network refresh is outstanding; both request callbacks clear it so a later
     * fetch may start another.
     */
    private final AtomicBoolean fetchingFlag = new AtomicBoolean(false);
    /**
     * Current node list, guarded by synchronizing on itself because the network callback replaces
     * it while fetch copies it.
     */
    private final List<ConnectNode> memoryCache = new ArrayList<>();

    public DefaultConnectorFetcher(Env env, StatisticsReporterProxy statisticsReporter) {
        this.env = env;
        this.statisticsReporter = statisticsReporter;
        // Each environment gets its own config endpoint and one fallback node, so the memory list
        // is not empty before the first network reply.
        switch (env.envType) {
            case DAILY: {
                onlineUrl = "http://config-dev.example";
                ConnectNode connectNode = ConnectNode.parseByUri(Uri.parse("ssl://203.0.113.10:8443"));
                connectNode.setCertificate(PUB_KEY);
                memoryCache.add(connectNode);
                break;
            }
            case PRE: {
                onlineUrl = "https://config-pre.example";
                ConnectNode connectNode = ConnectNode.parseByUri(Uri.parse("ssl://203.0.113.11:8443"));
                connectNode.setCertificate(PUB_KEY);
                memoryCache.add(connectNode);
                break;
            }
            default: {
                onlineUrl = "https://config.example";
                ConnectNode connectNode = ConnectNode.parseByUri(Uri.parse("ssl://203.0.113.12:8443"));
                connectNode.setCertificate(PUB_KEY);
                memoryCache.add(connectNode);
                break;
            }
        }
    }

    /**
     * Appends the query string to a URL that must already end in '?'; for appId 7 the config path
     * becomes .../cs/app/config.list?appId=7&ver=1.0&df=json.
     */
    private String getUrl(String url) {
        url += String.format("appId=%s&ver=1.0&df=json", env.appId);
        return url;
    }

    @Override
    public void fetch(DataCallback<List<ConnectNode>> callback) {
        long ticket = statisticsReporter.reportStart("ucc", "fetch_connector_start");

        // count is the number of nodes delivered from disk, or -1 when nothing was delivered, in
        // which case the memory list is sent instead, so the callback gets one list per fetch.
        int count = readFromLocal(callback);
        if (count == -1) {
            // 没有从本地读取到，直接读取内存
            List<ConnectNode> data;
            synchronized (memoryCache) {
                // A copy is handed out so the caller never sees the list being cleared and
                // refilled by a later network reply.
                data = new ArrayList<>(memoryCache);
            }
            statisticsReporter.reportSuccess(ticket, "ucc", "fetch_connector_success", RecyclableMapImp.obtain().put2("count", data.size()));
            if (callback != null) {
                callback.onData(data);
            }
        } else {
            statisticsReporter.reportSuccess(ticket, "ucc", "fetch_connector_success", RecyclableMapImp.obtain().put2("count", count));
        }
        // Every fetch starts a refresh unless one is already running; its result reaches only
        // later fetches, not this callback.
        if (fetchingFlag.compareAndSet(false, true)) {
            // 从网络刷新数据
            readFromNet();
        }
    }

    private void readFromNet() {
        long ts = System.currentTimeMillis();
        long ticket = statisticsReporter.reportStart("ucc", "fetch_connector_net_start", RecyclableMapImp.obtain().put2("ac_time", ts));
        // The request body is an empty JSON object; all parameters travel in the query string.
        NetRequestHelper.getInstance().request(env.app, getUrl(onlineUrl + "/cs/app/config.list?"), new JSONObject(), new DataCallback<JSONObject>() {
            @Override
            public void onError(int code, String errorMsg, Object... args) {
                LogProxy.e(TAG, errorMsg);
                // Clearing the flag on failure lets the next fetch retry the network.
                fetchingFlag.compareAndSet(true, false);
                statisticsReporter.reportFail(ticket, "ucc", "fetch_connector_net_fail", code, errorMsg);
                // 失败
                LogProxy.e(TAG, "获取connector失败 onError() called with: code = [%d], errorMsg = [%s]", code, errorMsg);
            }

            @Override
            public void onData(JSONObject data) {
                List<ConnectNode> connectNodes = new ArrayList<>();
                parseConfig(connectNodes, data);

                // Order is randomized before storing, so memory, disk and later fetches all share
                // the shuffled order.
                if (connectNodes.size() > 1) {
                    Collections.shuffle(connectNodes);
                }
                statisticsReporter.reportSuccess(ticket, "ucc", "fetch_connector_net_success", RecyclableMapImp.obtain().put2("count", connectNodes.size()));
                LogProxy.i(TAG, "获取connector成功");
                // An empty reply still clears the list, so later fetches then deliver an empty
                // list rather than the built-in node.
                synchronized (memoryCache) {
                    memoryCache.clear();
                    memoryCache.addAll(connectNodes);
                }

                JSONArray jsonArray = new JSONArray();
                for (ConnectNode connectNode : connectNodes) {
                    jsonArray.put(ConnectNode.toJson(connectNode));
                }
                // Stored per environment type, so the next instance's first fetch can start from
                // this list.
                env.getSharedPreferences(env.envType, SP_NAME, Context.MODE_PRIVATE)
                        .edit()
                        .putString("data", jsonArray.toString())
                        .apply();
                // Reset only after the list is stored in memory and on disk.
                fetchingFlag.compareAndSet(true, false);
            }

            private void parseConfig(List<ConnectNode> connectNodes, JSONObject data) {
                // A missing certificate yields an empty string, and the same value is set on every
                // node from this reply.
                String certificate = data.optString("certificate");
                JSONObject host = data.optJSONObject("host");
                if (host != null) {
                    JSONArray uccConnectorList = host.optJSONArray("uccConnectorList");
                    if (uccConnectorList != null) {
                        for (int i = 0; i < uccConnectorList.length(); i++) {
                            // An entry that is absent is parsed from an empty string.
                            String uriStr = uccConnectorList.optString(i, "");
                            Uri uri = Uri.parse(uriStr);
                            ConnectNode connector = ConnectNode.parseByUri(uri);
                            connector.setCertificate(certificate);
                            connectNodes.add(connector);
                        }
                    }
                }
            }
        });
    }

    private int readFromLocal(DataCallback<List<ConnectNode>> callback) {
        // Only the first call reads disk; every later call falls straight through to -1.
        if (readLocalCache.compareAndSet(false, true)) {
            LogProxy.i(TAG, "从本地读取connector");
            String data = env.getSharedPreferences(env.envType, SP_NAME, Context.MODE_PRIVATE).getString("data", "");
            if (!TextUtils.isEmpty(data)) {
                try {
                    JSONArray jsonArray = new JSONArray(data);
                    // An empty array counts as nothing stored; entries that are not JSON objects
                    // are skipped, so a non-empty array of only such entries delivers an empty
                    // list and returns 0.
                    if (jsonArray.length() > 0) {
                        List<ConnectNode> out = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            if (jsonObject != null) {
                                ConnectNode connectNode = ConnectNode.fromJson(jsonObject);
                                out.add(connectNode);
                            }
                        }
                        if (callback != null) {
                            callback.onData(out);
                        }
                        return out.size();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return -1;
    }
}
