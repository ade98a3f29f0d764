package com.privonor.android.mobile;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * The device that asks the login server for an automatic JWT: its name and an id, either the
 * platform's device id or a random UUID.
 */
public final class RequestJWTIdentity {
    public static final class DeviceId {
        @NonNull
        public final String id;

        DeviceId(@NonNull String id) {
            this.id = id;
        }
    }

    public static final class DeviceName {
        @NonNull
        public final String name;

        DeviceName(@NonNull String name) {
            this.name = name;
        }
    }

    @NonNull
    public final DeviceId deviceId;
    @NonNull
    public final DeviceName deviceName;

    private RequestJWTIdentity(@NonNull DeviceId deviceId, @NonNull DeviceName deviceName) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @NonNull
    private static DeviceName currentDeviceName() {
        // The name is the maker and the model joined by one space; a maker "X" and a model "Y1"
        // give "X Y1".
        return new DeviceName(Build.MANUFACTURER + " " + Build.MODEL);
    }

    /**
     * The platform's device id; an error where the device gives none.
     */
    @NonNull
    public static Either<Error, RequestJWTIdentity> withDeviceId(@NonNull Context context) {
        // The lookup gives null or an empty string where the device has no id.
        final String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // TextUtils.isEmpty covers both null and "", so either one ends in the error and no
        // identity is built.
        return Either.ofBoolean(!TextUtils.isEmpty(androidId),
                () -> Error.of("Failed to obtain the device id"),
                () -> new RequestJWTIdentity(new DeviceId(androidId), currentDeviceName()));
    }

    @NonNull
    public static Either<Error, RequestJWTIdentity> withUuid() {
        // Each call draws a new random UUID, so two calls give two different device ids. This
        // factory always answers a right value.
        return Either.right(new RequestJWTIdentity(new DeviceId(UUID.randomUUID().toString()), currentDeviceName()));
    }

    // The steps of the two factories above, as PatternMatchFunction and StringFunction name them.

    @NonNull
    static RequestJWTIdentity create(@NonNull DeviceName deviceName, @NonNull DeviceId deviceId) {
        // Here the name comes first and the id second, the reverse of the constructor's order.
        return new RequestJWTIdentity(deviceId, deviceName);
    }

    @NonNull
    static RequestJWTIdentity withDeviceName(@NonNull String deviceId, @NonNull DeviceName deviceName) {
        // Wraps the raw id string as given; it is not checked for empty here.
        return new RequestJWTIdentity(new DeviceId(deviceId), deviceName);
    }
}
