package app.util;

import android.content.Context;

import cn.uc.downloadlib.IUCDownloadManager;
import cn.uc.downloadlib.UCDownloadManager;
import cn.uc.downloadlib.parameter.Constant;
import cn.uc.downloadlib.parameter.IURLConnectionCreator;
import cn.uc.downloadlib.parameter.InitParam;

import com.r2.diablo.arch.component.maso.core.http.HttpHandler;
import com.r2.diablo.arch.component.maso.core.http.HttpsHandler;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class DownloadManagerHelper {


    /**
     * Initializes the shared manager only when it is not running. Once it runs, later initParam
     * values are ignored. The connection creator is set before init so that init receives it.
     */
    public static IUCDownloadManager getOrInitManager(Context context, InitParam initParam) {
        IUCDownloadManager instance = UCDownloadManager.getInstance();
        if (instance.getManagerStatus() != Constant.ManagerStatus.MANAGER_RUNNING) {
            DownloadManagerHelper.setUrlConnectionCreator(initParam);
            instance.init(context, initParam);
        }
        return instance;
    }

    public static void setUrlConnectionCreator(InitParam param) {
        param.mUrlConnectionCreator = new IURLConnectionCreator() {
            @Override
            public URLConnection URLConnectionCreator(URL url) throws IOException {
                // Only http and https are handled. Any other scheme, such as ftp, throws
                // IllegalArgumentException from the creator.
                String protocol = url.getProtocol();
                if ("http".equals(protocol)) {
                    return new HttpHandler().openHttpConnection(url);
                } else if ("https".equals(protocol)) {
                    return new HttpsHandler().openHttpConnection(url);
                } else {
                    throw new IllegalArgumentException("Unexpected protocol: " + protocol);
                }
            }
        };
    }
}
