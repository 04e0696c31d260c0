package app.di;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import landatro.device.manager.application.AppController;

/**
 * Holds one AppController reference, fixed at construction. It is the listener AppController
 * passes when it starts the ads SDK; nothing waits for that start, the screens load their ads
 * themselves.
 */
public final class ControllerHolder implements OnInitializationCompleteListener {
    public final AppController controller;

    public ControllerHolder(AppController appController) {
        this.controller = appController;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
