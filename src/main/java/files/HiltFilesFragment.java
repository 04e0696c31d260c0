package files;

import app.billing.BillingManager;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import app.ui3.BaseFragment;

import landatro.device.manager.ui.dashboard.files.FilesFragment;

/**
 * Hilt base of the Files tab: fills the tab's billing helper and analytics from the singleton
 * component once, on the first attach (BaseFragment's onAttach calls injectIfNeeded).
 */
public abstract class HiltFilesFragment extends BaseFragment {
    public boolean filesInjected = false;

    @Override
    public void injectIfNeeded() {
        super.injectIfNeeded();
        if (!filesInjected) {
            filesInjected = true;
            FilesFragment fragment = (FilesFragment) this;
            SingletonComponentImpl component = ((ViewModelComponentImpl) generatedComponent()).singletonC;
            fragment.fileHelper = (BillingManager) component.billingManager.get();
            fragment.analytics = component.createFileStore();
        }
    }

    public abstract void observeData();

    public abstract void setupRecyclerView();

    /** The tab's observers and its section list are set up with the base's arguments and registration steps. */
    @Override
    public void readArguments() {
        observeData();
    }

    @Override
    public void registerFragment() {
        setupRecyclerView();
    }
}
