// Points the shop's .example host names at the local web service stand-in (system property shop.server).
package webservice;

import okhttp3.HttpUrl;

public class ShopAddress {
    /** With shop.server set (e.g. "http://127.0.0.1:34567"), an http(s) URL on a host ending in
     *  ".example" gets that scheme, host and port, keeping its path and query; else it is unchanged. */
    public static String rewrite(String url) {
        String server = System.getProperty("shop.server");
        HttpUrl u = url == null ? null : HttpUrl.parse(url.trim());
        HttpUrl s = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (u == null || s == null || !u.host().endsWith(".example")) return url;
        return u.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build().toString();
    }
}
