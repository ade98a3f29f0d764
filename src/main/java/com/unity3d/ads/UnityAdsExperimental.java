package com.unity3d.ads;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks public ad types whose interface may still change.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface UnityAdsExperimental {
}
