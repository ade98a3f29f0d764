// Stand-in for the API description of a Google Play services client (renamed; shown by no file).
package gmsclient;

public final class ClientApi {
    public static com.google.android.gms.common.api.f_2 api;

    private ClientApi() {
    }
}
