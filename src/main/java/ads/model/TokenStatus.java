package ads.model;

/**
 * How the header bidding token builder came by the session token it hands on: stored already,
 * arrived while waiting for initialization, initialization ended (with or without one), or the
 * wait ran out.
 */
public enum TokenStatus {
    STORED,
    INIT_FINISHED,
    ARRIVED,
    DEADLINE
}
