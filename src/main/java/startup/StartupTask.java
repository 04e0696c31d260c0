package startup;

import landatro.device.manager.application.AppController;

/**
 * The start-up step DependencyFactory id 2 runs before scheduling the threat list: binds the
 * application's player service through AppController.initialize. A null controller does nothing.
 */
public final class StartupTask {
    public final AppController controller;

    public StartupTask(AppController controller) {
        this.controller = controller;
    }

    public final void execute() {
        if (this.controller != null) {
            this.controller.initialize();
        }
    }
}
