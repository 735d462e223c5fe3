package com.r2.diablo.arch.component.maso.core.base.service;

import android.os.Handler;

import com.r2.diablo.arch.component.maso.core.adapter.NGRetrofit;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * A gateway service: the HTTP client its calls go through and the retrofit that makes them.
 */
public interface IMagaService {
    Call.Factory createCallFactory();

    void onDnsQuery(List<String> dnsList);

    void onDmPramatersChanged(HashMap<String, String> dmPramaters);

    String getVid(String vid);

    Handler getServiceHandler();

    NGRetrofit getServiceRetrofit();
}
