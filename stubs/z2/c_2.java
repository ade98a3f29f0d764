// Stand-in for z2.c_2, the data transport runtime's reason for a dropped event under its obfuscated name (outside code).
package z2;

public enum c_2 {
    REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
}
