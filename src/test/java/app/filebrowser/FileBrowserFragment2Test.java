package app.filebrowser;

import app.callbacks2.BaseActivity;

/**
 * A plain host with the app's activity base, which other tests hosting a fragment by hand still
 * use. (The file browser itself is tried from its screens in
 * landatro.device.manager.filemanager.FileBrowserTest and IntentFilterActivityTest.)
 */
public class FileBrowserFragment2Test {

    public static class Host extends BaseActivity {
        @Override public void initViews() { }
        @Override public void initData() { }
        @Override public void initListeners() { }
        @Override public void loadData() { }
        @Override public void setupObservers() { }
    }
}
