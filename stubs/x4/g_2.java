// Stand-in for an obfuscated class of the FIDO2 API of Google Play services (filed under x4; the served
// play-services-fido does not hold it under this name): the FIDO2 client handle.
package x4;

public class g_2 {
}
