// Stand-in for the UC download library, which no registry serves: only what the app calls.
package cn.uc.downloadlib.parameter;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public interface IURLConnectionCreator {
    URLConnection URLConnectionCreator(URL url) throws IOException;
}
