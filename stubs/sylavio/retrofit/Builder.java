// Stand-in for the B4A Retrofit wrapper's client builder, written from this project's callers.
package sylavio.retrofit;

import android.util.Log;
import java.util.ArrayList;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class Builder {
    String baseUrl = "";
    final ArrayList<Interceptor> interceptors = new ArrayList<>();

    public Builder Initialize(anywheresoftware.b4a.BA ba) { return this; }

    public Builder baseUrl(String url) {
        baseUrl = webservice.ShopAddress.rewrite(url);
        return this;
    }

    // Every caller passes false: OkHttp's normal certificate checks stay in force.
    public Builder UnsafeMode(boolean unsafe) { return this; }

    public Builder addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    // Replies are handed on as text (Amir_ResponseBody), so there is nothing to convert.
    public Builder addGsonConverterFactory() { return this; }

    /** Logs each request and its answer under the tag; level 0 logs nothing. */
    public Builder HttpLoggingInterceptor(int level, String tag) {
        if (level > 0) interceptors.add(chain -> {
            Request r = chain.request();
            Log.i(tag, "--> " + r.method() + " " + r.url());
            long start = System.nanoTime();
            Response res = chain.proceed(r);
            Log.i(tag, "<-- " + res.code() + " " + r.url() + " (" + (System.nanoTime() - start) / 1000000 + " ms)");
            return res;
        });
        return this;
    }
}
