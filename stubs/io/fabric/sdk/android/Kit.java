// Stand-in for io.fabric.sdk.android.Kit (Fabric SDK, long retired and not served): a component that
// Fabric.with starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
