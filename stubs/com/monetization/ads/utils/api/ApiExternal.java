// Stands in for the outside ad SDK's marker annotation of its public API; it carries no behaviour.
package com.monetization.ads.utils.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
public @interface ApiExternal {
}
