// Stand-in for an obfuscated class of the social SDK's on-device models (renamed, filed under app.bridge.sdk): a model
// that a download task works for; the type only.
package app.bridge.sdk;

public class b_2 {
}
