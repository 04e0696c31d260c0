/*
 * Provider that builds a new PackageSnapshotReader on each get call, taking the context from the
 * wrapped provider at that moment.
 */
package landatro.device.manager.security.spy.evidence;

import android.content.Context;

import javax.inject.Provider;

public final class PackageSnapshotReader_Factory implements Provider {
    private final Provider contextProvider;

    public PackageSnapshotReader_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) this.contextProvider.get();
        return new PackageSnapshotReader(context);
    }
}
