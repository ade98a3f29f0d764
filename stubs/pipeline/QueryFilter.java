// Stand-in for Firestore pipelines' stage (renamed, under the package pipeline): the type only.
package pipeline;

public interface QueryFilter {
}
