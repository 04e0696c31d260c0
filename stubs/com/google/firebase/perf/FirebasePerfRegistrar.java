// Stand-in for com.google.firebase.perf.FirebasePerfRegistrar (firebase-perf, not served here): the
// component registrar that Firebase discovers. The stand-in registers no component;
// FirebasePerformance.getInstance() works without one.
package com.google.firebase.perf;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class FirebasePerfRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }
}
