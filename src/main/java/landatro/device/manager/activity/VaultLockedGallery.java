package landatro.device.manager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.room.util.DBUtil;

import app.album.MediaQuery;
import app.callbacks2.ActivityDispatcher;
import app.callbacks2.AlbumExtrasSupplier;
import app.callbacks2.BaseActivity;
import app.callbacks2.CallbackAdapter;
import app.callbacks2.GalleryResultHandler;
import app.callbacks2.VaultSelectAllListener;
import app.crypto.CipherHelper;
import app.data2.FileEntry;
import app.databinding.ContentListBinding2;
import app.di.ActivityComponentImpl;
import app.focus.DefaultValueSupplier;
import app.ui.adapter.VideoFolderAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import landatro.device.manager.R;
import landatro.device.manager.room.vault.VaultDatabase;

import np.AppIntegrityChecker;

/**
 * One vault album (extras ARG_ALBUM_NAME, ARG_MEDIA_TYPE, from VaultMediaFragment): its files,
 * decrypted on tap (image viewer, video / audio player, document), or, in selection mode
 * (isGridView, turned on and off by the toolbar's Select action), selected; the footer under the
 * list then selects all and takes the selected files out of the vault.
 */
public final class VaultLockedGallery extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public static final int CLASS_INIT = 0;
    public static final int $stable = 8;

    public ContentListBinding2 binding;

    public CipherHelper encryptionHelper;

    public VaultDatabase vaultDatabase;

    /**
     * Selection mode: a tap selects a file instead of opening it.
     */
    public boolean isGridView;

    /**
     * The album's files as last loaded.
     */
    public ArrayList mediaList = new ArrayList();

    public final Lazy selectedLazy = LazyKt.lazy(new DefaultValueSupplier(6));
    public final Lazy albumNameLazy = LazyKt.lazy(new AlbumExtrasSupplier(this, 0));
    public final Lazy filterTypeLazy = LazyKt.lazy(new AlbumExtrasSupplier(this, 1));

    public boolean injected;

    public VaultLockedGallery() {
        addOnContextAvailableListener(new ActivityDispatcher(16, this));
    }

    /**
     * The selected files.
     */
    public final ArrayList getMediaList() {
        return (ArrayList) this.selectedLazy.getValue();
    }

    public final ContentListBinding2 getBinding() {
        ContentListBinding2 contentBinding = this.binding;
        if (contentBinding != null) {
            return contentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final CipherHelper getEncryptionHelper() {
        CipherHelper cipherHelper = this.encryptionHelper;
        if (cipherHelper != null) {
            return cipherHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("encryptionHelper");
        throw null;
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            this.context = component.context;
            this.prefs = component.singletonC.createPreferencesStore();
            this.encryptionHelper = component.singletonC.createUsageStats();
            this.vaultDatabase = (VaultDatabase) component.singletonC.vaultDatabase.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);
            this.binding = (ContentListBinding2) DataBindingUtil.setContentView(this, R.layout.activity_vault_locked_gallery);
            initAll();
        }
    }

    @Override
    public final void initViews() {
        BaseActivity.setToolbarDefaults(this, (String) this.albumNameLazy.getValue(), new CallbackAdapter(this, 20), 2);
        getBinding().header.contentFrame.findViewById(R.id.toolbar_action).setVisibility(View.VISIBLE);
        setSelectionMode(false);
    }

    /**
     * Selection mode on: a tap selects a file and the footer shows; off: the selection is dropped
     * and a tap opens the file again.
     */
    public final void setSelectionMode(boolean on) {
        this.isGridView = on;
        if (!on) {
            getMediaList().clear();
            for (Object entry : this.mediaList) {
                ((FileEntry) entry).pending = false;
            }
        }
        ((TextView) getBinding().header.contentFrame.findViewById(R.id.toolbar_action)).setText(on ? R.string.cancel : R.string.select);
        getBinding().footer.setVisibility(on ? View.VISIBLE : View.GONE);
        getBinding().action.setSelected(!getMediaList().isEmpty());
        refreshGrid();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        getBinding().action.setOnClickListener(new VaultSelectAllListener(this, 0));
        getBinding().icon.setOnClickListener(new VaultSelectAllListener(this, 1));
        getBinding().header.contentFrame.setOnClickListener(view -> setSelectionMode(!this.isGridView));
    }

    /**
     * Reads the album's files of the album's media type (MediaQuery: kind 3 images, 4 videos,
     * 2 audio, 1 documents), decrypts their thumbnails, then shows them.
     */
    @Override
    public final void loadData() {
        Integer mediaType = (Integer) this.filterTypeLazy.getValue();
        int type = mediaType != null ? mediaType.intValue() : 0;
        final int kind = type == 0 ? 3 : type == 1 ? 4 : type == 2 ? 2 : 1;
        final String album = (String) this.albumNameLazy.getValue();
        final String ownerKey = getEncryptionHelper().getHashedKey();
        final VaultDatabase database = this.vaultDatabase;
        final GalleryResultHandler thumbnails = new GalleryResultHandler(this, 3);
        final GalleryResultHandler show = new GalleryResultHandler(this, 4);
        addDisposable(Single.fromCallable(() -> (List) DBUtil.performBlocking(database, true, false, new MediaQuery(kind, album, ownerKey)))
                .map(list -> (List) thumbnails.invoke(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> show.invoke(list), Throwable::printStackTrace));
    }

    @Override
    public final void setupObservers() {
    }

    public final void refreshGrid() {
        getBinding().list.setAdapter(new VideoFolderAdapter(this.mediaList, this.isGridView, new GalleryResultHandler(this, 2)));
    }

    public final void showProgress(String message) {
        showProgressDialog(message);
    }
}
