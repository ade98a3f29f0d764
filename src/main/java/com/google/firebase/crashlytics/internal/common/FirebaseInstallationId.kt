package com.google.firebase.crashlytics.internal.common

/** Value class to group the Firebase Installation information. */
data class FirebaseInstallationId(val fid: String?, val authToken: String?) {
}
