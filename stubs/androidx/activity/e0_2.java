// Stand-in for an obfuscated class filed under androidx.activity (no served version holds it under this name): a
// callback; the type only.
package androidx.activity;

public class e0_2 {
}
