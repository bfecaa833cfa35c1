// Stand-in for the B4A Retrofit wrapper's Gson helper, written from this project's callers.
package sylavio.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

public class Amir_Gson {
    private Gson gson;

    public void Initialize() {
        gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    }

    /** JSON text to plain Java: arrays become java.util.List, objects java.util.Map. */
    public Object FromJson(String json) { return gson.fromJson(json, Object.class); }
}
