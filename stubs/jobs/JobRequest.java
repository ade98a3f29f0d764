// Stands in for a job request type of the outside ad SDK (obfuscated package yads) that the code names under jobs; a plain placeholder.
package jobs;

public class JobRequest {
}
