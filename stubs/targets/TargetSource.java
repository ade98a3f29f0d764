// Stand-in for a type of Cloud Firestore (firebase-firestore is not served here), filed under targets by its caller: what a query
// target is made from, a query's target or a pipeline.
package targets;

public interface TargetSource {
}
