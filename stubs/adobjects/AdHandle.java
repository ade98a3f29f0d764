// Stand-in for an ad object of an outside mediation SDK (filed under adobjects by its caller): the project calls
// none of its members.
package adobjects;

public class AdHandle {
}
