// Stand-in for com.monetization.ads.mediation.base.MediatedAdRequestError, a class of an outside ad SDK (its mediation
// base): the type only.
package com.monetization.ads.mediation.base;

public class MediatedAdRequestError {
}
