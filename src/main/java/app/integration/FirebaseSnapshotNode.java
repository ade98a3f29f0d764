/*
 * An abstract, empty subclass of SessionHelper that adds no members.
 */
package app.integration;

import app.session.SessionHelper;

public abstract class FirebaseSnapshotNode extends SessionHelper {}
