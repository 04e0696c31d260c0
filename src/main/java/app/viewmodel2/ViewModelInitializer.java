package app.viewmodel2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer {

    /**
     * Pairs a class with its initializer. The initializer must be a Lambda, or the cast throws
     * ClassCastException.
     */
    public ViewModelInitializer(Class clazz, Function1 initializer) {
        this.clazz = clazz;
        this.initializer = (Lambda) initializer;
    }

    public final Class clazz;
    public final Lambda initializer;
}
