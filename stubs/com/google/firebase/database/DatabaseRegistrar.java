// Stand-in for com.google.firebase.database.DatabaseRegistrar (firebase-database, not served here):
// the component registrar that Firebase discovers. The stand-in registers no component;
// FirebaseDatabase.getInstance() works without one.
package com.google.firebase.database;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class DatabaseRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }
}
