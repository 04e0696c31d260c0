package app.files.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The Files tab shares its StorageViewModel with the host activity: kind 0 gives the activity's
 * view-model store, kind 1 its default creation extras, any other kind its (Hilt) factory.
 */
public final class FilesViewModelStoreProvider implements Function0<Object> {
    public final Fragment fragment;
    public final int kind;

    public FilesViewModelStoreProvider(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
