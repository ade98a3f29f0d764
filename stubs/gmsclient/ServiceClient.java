// Stand-in for a Google Play services client (renamed; shown by no file): hands out its bound service.
package gmsclient;

public class ServiceClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
