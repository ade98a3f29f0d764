package com.privonor.android.mobile;

/**
 * How a back end authenticates the user: one of the configurations in
 * {@link Config.Integration.Privonor.Authentication}.
 */
public interface IAuthentication {
}
