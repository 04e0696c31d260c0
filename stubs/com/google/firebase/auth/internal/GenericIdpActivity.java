// Stand-in for com.google.firebase.auth.internal.GenericIdpActivity (firebase-auth, not served
// here): the screen that carries a sign-in with an identity provider. No sign-in can happen here,
// so it closes at once with RESULT_CANCELED.
package com.google.firebase.auth.internal;

import android.app.Activity;
import android.os.Bundle;

public class GenericIdpActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
