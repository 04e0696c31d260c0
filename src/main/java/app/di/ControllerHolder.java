package app.di;

import landatro.device.manager.application.AppController;

/**
 * Holds one AppController reference, fixed at construction.
 */
public final class ControllerHolder {
    public final AppController controller;

    public ControllerHolder(AppController appController) {
        this.controller = appController;
    }
}
