/**
 * Marks every class in this package as restricted from use outside the library.
 */
@RestrictTo
package com.google.firebase.database.core.utilities;

import androidx.annotation.RestrictTo;
