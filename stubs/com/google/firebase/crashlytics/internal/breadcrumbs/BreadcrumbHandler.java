// Stand-in for Firebase Crashlytics' breadcrumb handler (firebase-crashlytics is not served here),
// under its renamed call: records one breadcrumb.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
    void a(String breadcrumb);
}
