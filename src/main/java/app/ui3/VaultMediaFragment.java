/*
 * Fragment that lists vault media by subscribing to a Room query on the "medias" table for the
 * current user id and the hashed key. Each onResume clears the disposables held in autoDisposable
 * and calls loadMedia. loadMedia starts a separate clearing coroutine on IO and then subscribes
 * again, mapping rows off the main thread and handing the results to VaultAlbumCallback on the
 * main thread. vaultDatabase and encryptionHelper must be set before loadMedia runs. binding is
 * available only after onCreateView, and loadData shows a permission bottom sheet.
 */
package app.ui3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import app.album.AlbumQuery;
import app.album.TaskDispatcher;
import app.appactions.PermissionBottomSheet;
import app.core.VaultManager;
import app.core3.MultiTypeDelegate;
import app.crypto.CipherHelper;
import app.databinding.RecyclerTextBindingBase;
import app.provider.DependencyFactory;
import app.rxroom.RxQueries;
import app.wrappers.ListConsumerWrapper;
import landatro.device.manager.room.vault.VaultDatabase;
import landatro.device.manager.room.vault.VaultDatabase_Impl;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableMap;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class VaultMediaFragment extends HiltBaseFragment4 {
    public VaultDatabase vaultDatabase;
    public CipherHelper encryptionHelper;
    public VaultManager repository;
    public RecyclerTextBindingBase binding;
    /**
     * The value is computed once, on the first getValue call, by DependencyFactory kind 22;
     * loadMedia reads it as an Integer user id.
     */
    public final kotlin.Lazy userIdLazy = kotlin.LazyKt.lazy(new DependencyFactory(this, 22));

    @Override
    public final void setupView(final View view) {
        // Only a null view is rejected; no view setup happens here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void loadData() {
        String string = getString(2131953544);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        PermissionBottomSheet permissionBottomSheet = new PermissionBottomSheet();
        Bundle bundle = new Bundle();
        // The message travels in the sheet's arguments under the key "message", which the
        // framework keeps when the sheet is recreated.
        bundle.putString("message", string);
        permissionBottomSheet.setArguments(bundle);
        permissionBottomSheet.callback = new MultiTypeDelegate(this, 25);
        Context context = getContext();
        FragmentManager fragmentManager = getChildFragmentManager();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
        // The child fragment manager ties the sheet to this fragment; showIfNeeded gets the
        // fragment context as well.
        permissionBottomSheet.showIfNeeded(context, fragmentManager);
    }

    @Override
    public final void readArguments() {
    }

    @Override
    public final void registerFragment() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        // loadMedia clears the same holder again itself, so the previous resume's subscription is
        // disposed before a new one is added.
        autoDisposable.compositeDisposableHolder.clear();
        loadMedia();
    }

    public final void loadMedia() {
        autoDisposable.compositeDisposableHolder.clear();
        // The coroutine runs in the lifecycle scope on the IO dispatcher, so it is cancelled when
        // the fragment is destroyed. launch doesn't wait, so the coroutine runs alongside the
        // query set up below.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new VaultClearSuspendLambda(this, null));
        VaultDatabase vaultDatabase = this.vaultDatabase;
        if (vaultDatabase == null) {
            // If the database field was never set, this throws
            // UninitializedPropertyAccessException, and the following throw is never reached.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("vaultDatabase");
            throw null;
        }
        TaskDispatcher mediaDao = vaultDatabase.mediaDao();
        // The first read here computes the lazy user id; later calls reuse it.
        Integer userId = (Integer)this.userIdLazy.getValue();
        final CipherHelper encryptionHelper = this.encryptionHelper;
        if (encryptionHelper == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("encryptionHelper");
            throw null;
        } else {
            // The user id and the hashed key are bound into the query when loadMedia runs, so a
            // changed key takes effect only on the next loadMedia.
            final String hashedKey = encryptionHelper.getHashedKey();
            // Re-emits whenever the "medias" table changes.
            final Flowable source = RxQueries.observeQuery((VaultDatabase_Impl)mediaDao.primary, new String[]{"medias"}, new AlbumQuery(userId, hashedKey));
            final VaultAlbumCallback vaultAlbumCallback = new VaultAlbumCallback(this, 0);
            final ListConsumerWrapper mapper = new ListConsumerWrapper(vaultAlbumCallback, 10);
            // The mapping step sits before observeOn and so stays off the main thread. The onNext
            // consumer runs on the main thread, where views can be updated.
            final Flowable flowable = new FlowableMap(source, mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            final VaultAlbumCallback vaultAlbumCallback2 = new VaultAlbumCallback(this, 1);
            final ListConsumerWrapper onNext = new ListConsumerWrapper(vaultAlbumCallback2, 11);
            final MultiCaseFunction errorHandler = new MultiCaseFunction(4);
            final ListConsumerWrapper onError = new ListConsumerWrapper(errorHandler, 12);
            // REQUEST_MAX removes backpressure limits, so every re-emission after a table change
            // is delivered; EMPTY_ACTION ignores completion.
            final LambdaSubscriber subscriber = new LambdaSubscriber(onNext, onError, Functions.EMPTY_ACTION, Functions.REQUEST_MAX);
            flowable.subscribe(subscriber);
            // Registering the subscriber lets the clear calls in onResume and loadMedia dispose
            // it.
            autoDisposable.add(subscriber);
            return;
        }
    }

    public final RecyclerTextBindingBase getBinding() {
        RecyclerTextBindingBase binding = this.binding;
        // Before onCreateView sets the field, this throws UninitializedPropertyAccessException
        // instead of returning null.
        if (binding != null) return binding;
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the container doesn't get the view here; the framework
        // attaches the returned root itself.
        final RecyclerTextBindingBase binding = (RecyclerTextBindingBase)DataBindingUtil.inflate(layoutInflater, 2131558692, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        final View root = this.getBinding().getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
