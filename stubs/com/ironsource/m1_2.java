// Stand-in for com.ironsource.m1_2, an obfuscated internal of the ironSource mediation SDK (outside code): the
// instance configurations of the init response, by instance id.
package com.ironsource;

import java.util.HashMap;
import java.util.Map;

public class m1_2 {
    private final Map<String, H9> instances = new HashMap<>();

    public void a(String id, H9 config) {
        instances.put(id, config);
    }

    public H9 c(Zd instance) {
        return instances.get(instance.id);
    }
}
