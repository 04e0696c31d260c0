// Stand-in for com.google.firebase.auth.FirebaseAuthRegistrar (firebase-auth, not served here): the
// component registrar that Firebase discovers. It registers no component; FirebaseAuth.getInstance()
// works without one.
package com.google.firebase.auth;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public class FirebaseAuthRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }
}
