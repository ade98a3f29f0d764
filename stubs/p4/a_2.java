// Stand-in for an obfuscated internal class of Google Play services (filed under p4; not served here): the handle of
// a drive contents blob.
package p4;

public class a_2 {
}
