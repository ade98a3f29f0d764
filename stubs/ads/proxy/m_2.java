// Stand-in for ads.proxy.m_2, Cloud Firestore's gRPC call provider under an obfuscated name filed in ads.proxy
// (outside code, not served): the channel task (d), its queue (e) and the call options (f).
package ads.proxy;

public class m_2 {
    public Object d;
    public Object e;
    public Object f;
}
