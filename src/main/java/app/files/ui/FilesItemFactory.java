package app.files.ui;

import android.content.Intent;

import app.ui.adapter.TitleAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import landatro.device.manager.activity.FileManagerActivity;
import landatro.device.manager.ui.dashboard.files.FilesFragment;

/**
 * Builds the Files tab's sections on first use (kinds 1 to 4: recent-file groups, storage
 * summary, recent-files footer, cleaner cards); kind 5 is the first row's action, which opens
 * the file manager (file categories with their counts).
 */
public final class FilesItemFactory implements Function0<Object> {
    public final FilesFragment fragment;
    public final int kind;

    public FilesItemFactory(FilesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                return new TitleAdapter(new FilesActionHandler(fragment, 2));
            case 2:
                return new StorageSummaryAdapter();
            case 3:
                return new RecentFilesAdapter(fragment);
            case 4:
                return new CleanerCardAdapter(fragment);
            default:
                fragment.startActivity(new Intent(fragment.requireContext(), FileManagerActivity.class));
                return Unit.INSTANCE;
        }
    }
}
