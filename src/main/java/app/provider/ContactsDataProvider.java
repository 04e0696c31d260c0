package app.provider;

import landatro.device.manager.ui.import_local_contacts.ImportLocalContactsActivity;

import kotlin.jvm.internal.Lambda;

/**
 * Each call forwards to the held activity. Kind 0 gives its view-model factory, kind 1 its view-model
 * store, any other value its creation extras; nothing is cached between calls.
 */
public final class ContactsDataProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ImportLocalContactsActivity activity;

    public ContactsDataProvider(ImportLocalContactsActivity importLocalContactsActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = importLocalContactsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
