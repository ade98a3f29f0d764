package androidx.webkit.internal;

import androidx.webkit.Profile;
import androidx.webkit.ProfileStore;

import com.ironsource.y0_2;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

/** Implements {@link androidx.webkit.ProfileStore} by wrapping {@link ProfileStoreBoundaryInterface}. */
public final class ProfileStoreAdapter implements ProfileStore {
    public final ProfileStoreBoundaryInterface boundary;
    public static ProfileStoreAdapter cachedInstance;

    public ProfileStoreAdapter(ProfileStoreBoundaryInterface boundary) {
        this.boundary = boundary;
    }

    @Override
    public final boolean deleteProfile(String profileName) {
        if (!k_2.i.isAllowlisted()) {
            throw k_2.a();
        }
        return boundary.deleteProfile(profileName);
    }

    @Override
    public final List getAllProfileNames() {
        if (!k_2.i.isAllowlisted()) {
            throw k_2.a();
        }
        return boundary.getAllProfileNames();
    }

    @Override
    public final Profile getOrCreateProfile(String profileName) {
        if (!k_2.i.isAllowlisted()) {
            throw k_2.a();
        }
        return new ProfileImpl(
                proxyutil.FileUtils.createProxy(
                        ProfileBoundaryInterface.class, boundary.getOrCreateProfile(profileName)));
    }

    @Override
    public final Profile getProfile(String profileName) {
        if (!k_2.i.isAllowlisted()) {
            throw k_2.a();
        }
        InvocationHandler profileBoundaryObject = boundary.getProfile(profileName);
        if (profileBoundaryObject != null) {
            return new ProfileImpl(
                    proxyutil.FileUtils.createProxy(
                            ProfileBoundaryInterface.class, profileBoundaryObject));
        } else {
            return null;
        }
    }
}
