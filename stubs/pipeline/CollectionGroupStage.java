// Stand-in for Firestore pipelines' collection-group source stage (renamed, under the package pipeline): the type only.
package pipeline;

public class CollectionGroupStage implements QueryFilter {
}
