package app.viewmodel2;

import fd.l_2;

import gd.j;

public final class ViewModelInitializer {

    /**
     * Pairs a class with its initializer. The initializer must be a j, or the cast throws
     * ClassCastException.
     */
    public ViewModelInitializer(Class clazz, l_2 initializer) {
        this.clazz = clazz;
        this.initializer = (j) initializer;
    }

    public final Class clazz;
    public final j initializer;
}
