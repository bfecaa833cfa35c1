// Stand-in for the B4A OAuth 1.0a interceptor (made by name in wooov), written from its caller:
// signs each request with HMAC-SHA1 from the consumer key and secret (no token) and adds the
// oauth_* parameters, the signature among them, to the query.
package ir.sylavio.oauth1;

import java.io.IOException;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.TreeMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class Amir_OAuth implements Interceptor {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final String key, secret;

    public Amir_OAuth(String key, String secret) {
        this.key = key;
        this.secret = secret;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        TreeMap<String, String> oauth = new TreeMap<>();
        oauth.put("oauth_consumer_key", key);
        oauth.put("oauth_nonce", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()));
        oauth.put("oauth_signature_method", "HMAC-SHA1");
        oauth.put("oauth_timestamp", Long.toString(System.currentTimeMillis() / 1000));
        oauth.put("oauth_version", "1.0");
        // The signature base holds every query and form parameter with the oauth_* ones, encoded and
        // sorted by name, then value (a space, below every encoded character, joins them while sorting).
        ArrayList<String> pairs = new ArrayList<>();
        for (java.util.Map.Entry<String, String> e : oauth.entrySet()) pairs.add(enc(e.getKey()) + " " + enc(e.getValue()));
        for (int i = 0; i < url.querySize(); i++) pairs.add(enc(url.queryParameterName(i)) + " " + enc(java.util.Objects.toString(url.queryParameterValue(i), "")));
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) pairs.add(enc(form.name(i)) + " " + enc(form.value(i)));
        }
        java.util.Collections.sort(pairs);
        String base = request.method() + "&" + enc(url.newBuilder().query(null).build().toString()) + "&" + enc(String.join("&", pairs).replace(' ', '='));
        HttpUrl.Builder signed = url.newBuilder();
        for (java.util.Map.Entry<String, String> e : oauth.entrySet()) signed.addQueryParameter(e.getKey(), e.getValue());
        signed.addQueryParameter("oauth_signature", sign(base));
        return chain.proceed(request.newBuilder().url(signed.build()).build());
    }

    private String sign(String base) throws IOException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((enc(secret) + "&").getBytes("UTF-8"), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes("UTF-8")));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** RFC 3986 percent-encoding, as OAuth 1.0a asks. */
    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
    }
}
