package app.sessions;

import com.google.firebase.encoders.json.NumberedEnum;

public enum LogEnvironment implements NumberedEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);

    public final int code;

    /**
     * The fixed code is returned by getNumber(), so reordering constants leaves the numbers unchanged.
     */
    LogEnvironment(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return code;
    }
}
