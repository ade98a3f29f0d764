// Stands in for Firebase App Check's token type (firebase-appcheck, which no registry here serves); a plain placeholder.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
}
