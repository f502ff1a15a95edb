package sd;

/** OkHttp's RequestBody under the name the request bodies here extend (R8's renamed okhttp3.RequestBody). */
public abstract class b0_2 extends okhttp3.RequestBody {
}
