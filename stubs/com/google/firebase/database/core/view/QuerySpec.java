// Stand-in for com.google.firebase.database.core.view.QuerySpec (firebase-database is not served here): a query of a
// path, only named as a type.
package com.google.firebase.database.core.view;

public final class QuerySpec {
}
