// Stand-in for the B4A Retrofit wrapper's download settings, written from this project's callers.
package sylavio.retrofit;

public class DownloadOptions {
    String dir, fileName;

    // The stand-in always streams the body to the file (the only mode its caller asks for).
    public DownloadOptions Streaming(boolean streaming) { return this; }

    // The key names the download; nothing in the project reads it back.
    public DownloadOptions WithKey(String key) { return this; }

    public DownloadOptions Copy(String dir, String fileName) {
        this.dir = dir;
        this.fileName = fileName;
        return this;
    }

    public DownloadOptions Build() { return this; }
}
