package landatro.device.manager.security.spy;

import android.content.Context;

import app.delegate.DelegatingHandler;
import app.playback.AudioStorage;

import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

/**
 * What a SpyScanner is built from (DependencyFactory id 21), as ServiceProvider case 14 gathers
 * it: the context, the package scanner, the indicator list, the findings database, the delegate,
 * the storage and the brand catalogue.
 */
public final class SpyScanModule {
    public final Context context;
    public final PackageScanner packageScanner;
    public final IndicatorRepository indicatorRepository;
    public final SpyFindingsDatabase database;
    public final DelegatingHandler delegate;
    public final AudioStorage storage;
    public final BrandLoader brandCatalogue;

    public SpyScanModule(Context context, PackageScanner packageScanner, IndicatorRepository indicatorRepository, SpyFindingsDatabase database, DelegatingHandler delegate, AudioStorage storage, BrandLoader brandCatalogue) {
        this.context = context;
        this.packageScanner = packageScanner;
        this.indicatorRepository = indicatorRepository;
        this.database = database;
        this.delegate = delegate;
        this.storage = storage;
        this.brandCatalogue = brandCatalogue;
    }
}
