// Stand-in for Firestore pipelines' evaluable expression (renamed, under the package query): the evaluator it turns
// into; none is built here.
package query;

public interface Evaluable {
    default Object toEvaluator() {
        return null;
    }
}
