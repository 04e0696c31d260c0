package app.util;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A holder of the generated component that its members are injected from: the Hilt fragments and
 * activities build it on first use (getValue2) and hand it to Hilt as their generated component.
 */
public interface ValueProvider extends GeneratedComponentManager<Object> {
    Object getValue2();

    @Override
    default Object generatedComponent() {
        return getValue2();
    }
}
