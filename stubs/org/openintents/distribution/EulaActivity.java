/*
 * Stands in for the OpenIntents distribution library's EULA screen (org.openintents.distribution,
 * not served by any registry), of which the app holds only the accept/decline listener
 * (app.ui4.EulaAcceptListener). Only the members the listener reads: the package and class of the
 * activity to open once the EULA is accepted, or the intent to open instead.
 */
package org.openintents.distribution;

import android.app.Activity;
import android.content.Intent;

public class EulaActivity extends Activity {
    /** Package of the activity to open after acceptance. */
    public String a;
    /** Class of the activity to open after acceptance. */
    public String b;
    /** The intent to open after acceptance, when one was handed in. */
    public Intent c;
}
