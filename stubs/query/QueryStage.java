// Stand-in for Firestore pipelines' stage (renamed, under the package query): one step of a pipeline.
package query;

public class QueryStage {
}
