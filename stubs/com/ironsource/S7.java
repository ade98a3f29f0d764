// Stand-in for com.ironsource.S7, an obfuscated interface of the ironSource mediation SDK (outside code): builds the
// handler of an ad format from a source of the type T (h).
package com.ironsource;

import androidx.work.impl.constraints.trackers.e_2;

public interface S7<T> {
    e_2 h(T source);
}
