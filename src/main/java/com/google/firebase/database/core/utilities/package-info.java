/**
 * Limits the utilities package to use within its own library group.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
package com.google.firebase.database.core.utilities;

import androidx.annotation.RestrictTo;
