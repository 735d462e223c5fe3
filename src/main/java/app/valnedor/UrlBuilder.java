package app.valnedor;

import app.util.GundamFacade;

public class UrlBuilder {

    public static String buildUrl(String host, String path, boolean https) {
        String schema = https ? "https" : "http";
        host = GundamFacade.isEmpty(host) ? "" : host;
        host = host.replaceFirst("https://", "").replaceFirst("http://", "");
        return String.format("%s://%s%s", schema, host, path);
    }

}
