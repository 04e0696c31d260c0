package landatro.device.manager.security.spy.evidence;

import android.content.Context;


public final class PackageSnapshotReader_Factory implements javax.inject.Provider {
    private final javax.inject.Provider contextProvider;

    public PackageSnapshotReader_Factory(javax.inject.Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = (Context) this.contextProvider.get();
        return new PackageSnapshotReader(context);
    }
}
