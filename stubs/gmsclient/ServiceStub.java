// Stand-in for the bound service interface of a Google Play services client (renamed; shown by no file).
package gmsclient;

public interface ServiceStub {
}
