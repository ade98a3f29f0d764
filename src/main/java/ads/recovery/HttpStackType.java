/*
 * Lists the four HTTP stack choices, two of them Cronet with or without QUIC.
 */
package ads.recovery;

public enum HttpStackType {
    CRONET_WITHOUT_QUIC,
    CRONET_WITH_QUIC,
    LEGACY,
    OKHTTP3
}
