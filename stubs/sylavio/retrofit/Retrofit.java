// Stand-in for the B4A Retrofit wrapper, written from this project's callers: requests go through
// OkHttp on its own threads and the answers come back as events on the main thread.
package sylavio.retrofit;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Retrofit {
    private static final OkHttpClient BASE = new OkHttpClient();
    private BA ba;
    private HttpUrl base;
    private OkHttpClient client;
    private final DownloadOptions options = new DownloadOptions();

    public void Initialize(BA ba, Builder builder) {
        this.ba = ba;
        base = HttpUrl.get(builder.baseUrl);
        OkHttpClient.Builder b = BASE.newBuilder();
        b.interceptors().addAll(builder.interceptors);
        client = b.build();
    }

    /** Sends the parameters as a query; raises tag_onnext(Amir_ResponseBody) or tag_onerror(String, int). */
    public Object Get(String tag, String path, java.util.Map params) {
        HttpUrl.Builder url = base.resolve(path).newBuilder();
        for (Object o : params.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) o;
            url.addQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        return send(tag, new Request.Builder().url(url.build()).build());
    }

    /** Sends the parameters as a form body; the answer comes as with Get. */
    public void Post(String tag, String path, java.util.Map params) {
        FormBody.Builder form = new FormBody.Builder();
        for (Object o : params.entrySet()) {
            java.util.Map.Entry e = (java.util.Map.Entry) o;
            form.add(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        send(tag, new Request.Builder().url(base.resolve(path)).post(form.build()).build());
    }

    private Call send(String tag, Request request) {
        String ev = tag.toLowerCase(BA.cul);
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            public void onFailure(Call c, IOException e) {
                raise(ev + "_onerror", String.valueOf(e), -1);
            }

            public void onResponse(Call c, Response res) {
                try (Response r = res) {
                    String body = r.body().string();
                    if (r.isSuccessful()) raise(ev + "_onnext", new Amir_ResponseBody(body));
                    else raise(ev + "_onerror", "HTTP " + r.code() + " " + r.message(), r.code());
                } catch (IOException e) {
                    onFailure(c, e);
                }
            }
        });
        return call;
    }

    public DownloadOptions SetDownloadOptions() { return options; }

    /** Streams the URL into the Copy(dir, fileName) file, raising tag_onstart(path),
     *  tag_onprogress(path, percent, bytes, total), tag_onsucess(path, dir, fileName, size) and
     *  tag_oncompleted(), or tag_onerror(message, status). */
    public void Download(String tag, String url) {
        String ev = tag.toLowerCase(BA.cul);
        String dir = options.dir, name = options.fileName;
        File file = new File(dir, name);
        String path = file.getPath();
        Request request = new Request.Builder().url(base.resolve(webservice.ShopAddress.rewrite(url))).build();
        raise(ev + "_onstart", path);
        client.newCall(request).enqueue(new Callback() {
            public void onFailure(Call c, IOException e) {
                raise(ev + "_onerror", String.valueOf(e), -1);
            }

            public void onResponse(Call c, Response res) {
                try (Response r = res) {
                    if (!r.isSuccessful()) {
                        raise(ev + "_onerror", "HTTP " + r.code() + " " + r.message(), r.code());
                        return;
                    }
                    long total = r.body().contentLength(), done = 0;
                    int last = -1;
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != last) raise(ev + "_onprogress", path, last = percent, done, total);
                        }
                    }
                    raise(ev + "_onsucess", path, dir, name, done);
                    raise(ev + "_oncompleted");
                } catch (IOException e) {
                    file.delete();
                    raise(ev + "_onerror", String.valueOf(e), -1);
                }
            }
        });
    }

    private void raise(String event, Object... args) {
        ba.raiseEventFromDifferentThread(this, null, 0, event, false, args);
    }
}
