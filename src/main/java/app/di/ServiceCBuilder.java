package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/** Builds the component of one service; it is WellbeingRepositoryFactory. */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonComponentImpl singletonC;
    private Service service;

    public ServiceCBuilder(SingletonComponentImpl singletonC) {
        this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
        this.service = Preconditions.checkNotNull(service);
        return this;
    }

    @Override
    public ServiceComponent build() {
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new WellbeingRepositoryFactory(singletonC);
    }
}
