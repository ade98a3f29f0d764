// Stand-in for Firebase Crashlytics' breadcrumb source (firebase-crashlytics is not served here),
// under its renamed call: hands over the handler that its breadcrumbs go to.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void b(BreadcrumbHandler handler);
}
