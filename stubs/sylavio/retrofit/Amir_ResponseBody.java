// Stand-in for the B4A Retrofit wrapper's reply body, written from this project's callers.
package sylavio.retrofit;

public class Amir_ResponseBody {
    private final String text;

    Amir_ResponseBody(String text) { this.text = text; }

    public String getString() { return text; }
}
