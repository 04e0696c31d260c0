package app.lock2;

import app.di.ViewModelComponentImpl;
import app.di.SingletonComponentImpl;
import app.lock.ServiceStarter;
import app.ui3.BaseFragment;

import landatro.device.manager.room.main.MyDatabase;

/**
 * Hilt base of PermissionFragment: besides the prefs that BaseFragment injects, it fills the
 * fragment's database and service starter from the singleton component once per instance.
 */
public abstract class BaseHiltFragmentB extends BaseFragment {
    public boolean injected = false;

    @Override
    protected void injectIfNeeded() {
        super.injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            SingletonComponentImpl singletonC = ((ViewModelComponentImpl) generatedComponent()).singletonC;
            PermissionFragment fragment = (PermissionFragment) this;
            fragment.myDatabase = (MyDatabase) singletonC.myDatabase.get();
            fragment.serviceStarter = (ServiceStarter) singletonC.digitalWellbeingRepository.get();
        }
    }
}
