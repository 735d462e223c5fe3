/*
 * Image loader registered under the name "download" that hands its work to a VectorIconProvider
 * created in the constructor.
 */
package app.download;

import loader.ImageLoaderBase;

import com.zalbemex.ping.downloads.VectorIconProvider;

public class DownloadLoader extends ImageLoaderBase {

    public DownloadLoader() {
        this.delegate = new VectorIconProvider();
    }

    @Override
    public String getLoaderName() {
        return "download";
    }
}
