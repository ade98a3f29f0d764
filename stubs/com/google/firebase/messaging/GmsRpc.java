// Stand-in for Firebase Messaging's RPC to Google Play services (firebase-messaging is not served here); the
// project calls none of its members.
package com.google.firebase.messaging;

public class GmsRpc {
}
