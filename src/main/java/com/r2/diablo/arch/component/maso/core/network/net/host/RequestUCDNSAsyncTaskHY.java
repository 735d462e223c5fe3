package com.r2.diablo.arch.component.maso.core.network.net.host;

import android.content.Context;
import android.os.AsyncTask;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Resolves a list of host names to their IP addresses in the background (with the platform's
 * resolver) and hands the host-to-addresses map to its listener; hosts that do not resolve are
 * left out, and a run where none resolves is an error.
 */
public class RequestUCDNSAsyncTaskHY extends AsyncTask<String, Void, HashMap<String, ArrayList<String>>> {

    /** Outcome of a resolution. */
    public interface OnCompleteListener {
        void onComplete(RequestUCDNSAsyncTaskHY task, HashMap<String, ArrayList<String>> hostIps);

        void onError(RequestUCDNSAsyncTaskHY task);
    }

    private final Context mContext;
    private ArrayList<String> mHosts = new ArrayList<>();
    private OnCompleteListener mListener;

    public RequestUCDNSAsyncTaskHY(Context context) {
        mContext = context;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        mListener = listener;
    }

    public void setHosts(ArrayList<String> hosts) {
        mHosts = hosts == null ? new ArrayList<String>() : new ArrayList<>(hosts);
    }

    @Override
    protected HashMap<String, ArrayList<String>> doInBackground(String... params) {
        HashMap<String, ArrayList<String>> result = new HashMap<>();
        for (String host : mHosts) {
            try {
                ArrayList<String> ips = new ArrayList<>();
                for (InetAddress address : InetAddress.getAllByName(host)) {
                    ips.add(address.getHostAddress());
                }
                result.put(host, ips);
            } catch (Exception ignored) {
                // an unresolved host is left out
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(HashMap<String, ArrayList<String>> hostIps) {
        if (mListener == null) {
            return;
        }
        if (hostIps.isEmpty()) {
            mListener.onError(this);
        } else {
            mListener.onComplete(this, hostIps);
        }
    }

    @Override
    public String toString() {
        return "RequestUCDNSAsyncTaskHY" + mHosts;
    }
}
