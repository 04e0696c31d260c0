package landatro.device.manager.ui;

import utils.AdUtils;

import app.ads.ValueProvider;

import app.core.MediaShuffleLiveData;

import app.databinding.SeekBarPanelBinding;

import app.di.ObserverWrapper;

import app.filemanager.ToolbarClickListener;

import app.playback.MediaItem;

import app.media.MediaUtils;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import gesture.TouchListener;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.audioplayer.MediaPlayerService;


import fragments.AdvancedSearchLoader;
import fragments.ClickListener;
import fragments.SeekBarListener;
import fragments.StateFunction;
import fragments.UpdateLoop;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

/**
 * Mini player panel bound to the app controller's shared playlist and track index. It is hidden
 * whenever no valid track is selected.
 */
public final class AudioPlayerFragment extends AdvancedSearchLoader {
    public SeekBarPanelBinding binding;
    public Job updateJob;
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new ValueProvider(22));

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        SeekBarPanelBinding seekBarPanelBinding = (SeekBarPanelBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.audio_panel, viewGroup, false);
        this.binding = seekBarPanelBinding;
        if (seekBarPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return seekBarPanelBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs before the observers are attached so the panel matches the current state at once.
        // It needs binding, so onCreateView must have run first.
        refreshUi();
        SeekBarPanelBinding seekBarPanelBinding = this.binding;
        if (seekBarPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MediaPlayer mediaPlayer2 = MediaPlayerService.mediaPlayer;
        boolean z = true;
        if (mediaPlayer2 == null || !mediaPlayer2.isPlaying()) {
            z = false;
        }
        seekBarPanelBinding.menu2.setSelected(z);
        Context context = getContext();
        SharedPreferences preferences = context != null ? AdUtils.getPreferences(context) : null;
        LiveData shuffleLiveData = new MediaShuffleLiveData(false, (ContextWrapper) context, preferences);
        // The StateFunction index selects which change is handled: 0 shuffle, 1 playlist, 2 track
        // index, 3 playback state. All observers are tied to this fragment's view lifecycle.
        shuffleLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(5, new StateFunction(this, 0)));
        MediaUtils.getOrCreateAppController().getPrimaryLifecycle().observe(getViewLifecycleOwner(), new ObserverWrapper(5, new StateFunction(this, 1)));
        MediaUtils.getOrCreateAppController().getTertiaryLifecycle().observe(getViewLifecycleOwner(), new ObserverWrapper(5, new StateFunction(this, 2)));
        LiveData playbackState = (MutableLiveData) MediaUtils.getOrCreateAppController().getQuaternaryLifecycle();
        playbackState.observe(getViewLifecycleOwner(), new ObserverWrapper(5, new StateFunction(this, 3)));
    }

    @Override
    public final void setupListeners() {
        // Every registration below assumes onCreateView already set binding; otherwise it throws.
        SeekBarPanelBinding seekBarPanelBinding = this.binding;
        if (seekBarPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        seekBarPanelBinding.menu1.setOnClickListener(new ClickListener(this, 0));
        SeekBarPanelBinding seekBarPanelBinding2 = this.binding;
        if (seekBarPanelBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        seekBarPanelBinding2.layer_set.setOnTouchListener(new TouchListener(this, (ContextWrapper) getContext()));
        SeekBarPanelBinding seekBarPanelBinding3 = this.binding;
        if (seekBarPanelBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        seekBarPanelBinding3.menu3.setOnClickListener(new ClickListener(this, 1));
        SeekBarPanelBinding seekBarPanelBinding4 = this.binding;
        if (seekBarPanelBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        seekBarPanelBinding4.imageSecondaryNetworkGeiger.setOnClickListener(new ToolbarClickListener(3));
        SeekBarPanelBinding seekBarPanelBinding5 = this.binding;
        if (seekBarPanelBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        seekBarPanelBinding5.imagePrimaryNetworkGeiger.setOnClickListener(new ToolbarClickListener(4));
        SeekBarPanelBinding seekBarPanelBinding6 = this.binding;
        if (seekBarPanelBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        seekBarPanelBinding6.menu2.setOnClickListener(new ClickListener(this, 2));
        SeekBarPanelBinding seekBarPanelBinding7 = this.binding;
        if (seekBarPanelBinding7 != null) {
            seekBarPanelBinding7.seekBarReadiness.setOnSeekBarChangeListener(new SeekBarListener(this, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void stopPlayback() {
        // Index -1 with an empty playlist is the state that refreshUi treats as having no track,
        // so the panel stays hidden.
        MediaUtils.getOrCreateAppController().getTertiaryLifecycle().postValue(-1);
        MediaUtils.getOrCreateAppController().getPrimaryLifecycle().postValue(new ArrayList<>());
        AppController controller = MediaUtils.getOrCreateAppController();
        MediaPlayer mediaPlayer2 = MediaPlayerService.mediaPlayer;
        boolean z = true;
        if (mediaPlayer2 == null || !mediaPlayer2.isPlaying()) {
            z = false;
        }
        // The service is stopped and unbound only while the player is actually playing.
        if (z) {
            Intent intent = new Intent(controller, MediaPlayerService.class);
            intent.setAction("com.example.audioplayer.ACTION_STOP");
            controller.stopService(intent);
            // serviceBound is cleared before unbinding, so a repeated call cannot unbind twice.
            // unbindService throws if the connection is not bound.
            if (controller.initialized2) {
                controller.initialized2 = false;
                controller.unbindService(controller.delayedAction);
            }
        }
        SeekBarPanelBinding seekBarPanelBinding = this.binding;
        if (seekBarPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = seekBarPanelBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setVisibility(8);
    }

    /**
     * Cancels any running update job before launching another, so at most one UpdateLoop runs. The
     * new job lives in the fragment's lifecycle scope and ends with it.
     */
    public final void startUpdates() {
        Job job = this.updateJob;
        if (job != null) {
            job.cancel(null);
        }
        this.updateJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateLoop(this, null));
    }

    /**
     * Shows the panel only for an index in [0, size). A missing playlist counts as empty and a
     * missing index as -1. Every refresh also restarts the update job.
     */
    public final void refreshUi() {
        ArrayList arrayList = (ArrayList) MediaUtils.getOrCreateAppController().getPrimaryLifecycle().getValue();
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        List list = arrayList;
        Integer num = (Integer) MediaUtils.getOrCreateAppController().getTertiaryLifecycle().getValue();
        boolean z = true;
        int intValue = num != null ? num.intValue() : -1;
        // For example, with 3 tracks, index 2 shows the panel, while index 3 or -1 hides it.
        if (!list.isEmpty() && list.size() > intValue && intValue >= 0) {
            SeekBarPanelBinding seekBarPanelBinding = this.binding;
            if (seekBarPanelBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View root = seekBarPanelBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            root.setVisibility(0);
            String title = ((MediaItem) list.get(intValue)).title;
            // The title is split on "/" and one part is shown after the playing-now label.
            List titleParts = StringsKt.split(title, new String[]{"/"}, false, 0);
            SeekBarPanelBinding seekBarPanelBinding2 = this.binding;
            if (seekBarPanelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            seekBarPanelBinding2.headerText1.setText(MessageFormat.format("{0} {1}", getString(R.string.playing_now), titleParts.get(CollectionsKt.getLastIndex(titleParts))));
            SeekBarPanelBinding seekBarPanelBinding3 = this.binding;
            if (seekBarPanelBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            seekBarPanelBinding3.summaryText.setText(MessageFormat.format("{0} {1}", getString(R.string.artist), ((MediaItem) list.get(intValue)).artist));
        } else {
            SeekBarPanelBinding seekBarPanelBinding4 = this.binding;
            if (seekBarPanelBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View root2 = seekBarPanelBinding4.getRoot();
            Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
            root2.setVisibility(8);
        }
        // With shuffle on, the next (imagePrimaryNetworkGeiger) and previous
        // (imageSecondaryNetworkGeiger) buttons stay enabled wherever the index is. With shuffle
        // off, next needs a later track and previous an earlier one. For example, index 0 of 3
        // enables next (0 < 2) and disables previous. An empty list with index -1 disables both.
        boolean z2 = AdUtils.getBoolean((ContextWrapper) getContext(), "media_shuffle", false);
        SeekBarPanelBinding seekBarPanelBinding5 = this.binding;
        if (seekBarPanelBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean z3 = true;
        if (!z2) {
            z3 = intValue < list.size() - 1;
        }
        seekBarPanelBinding5.imagePrimaryNetworkGeiger.setEnabled(z3);
        SeekBarPanelBinding seekBarPanelBinding6 = this.binding;
        if (seekBarPanelBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (!z2) {
            z = intValue < list.size() + -1;
        }
        seekBarPanelBinding6.imagePrimaryNetworkGeiger.setActivated(z);
        SeekBarPanelBinding seekBarPanelBinding7 = this.binding;
        if (seekBarPanelBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean z4 = true;
        if (!z2) {
            z4 = intValue > 0;
        }
        seekBarPanelBinding7.imageSecondaryNetworkGeiger.setEnabled(z4);
        SeekBarPanelBinding seekBarPanelBinding8 = this.binding;
        if (seekBarPanelBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean z5 = true;
        if (!z2) {
            z5 = intValue > 0;
        }
        seekBarPanelBinding8.imageSecondaryNetworkGeiger.setActivated(z5);
        SeekBarPanelBinding seekBarPanelBinding9 = this.binding;
        if (seekBarPanelBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MediaPlayer mediaPlayer2 = MediaPlayerService.mediaPlayer;
        boolean z6 = false;
        if (mediaPlayer2 != null && mediaPlayer2.isPlaying()) {
            z6 = true;
        }
        // Selected exactly while the shared media player is playing.
        seekBarPanelBinding9.menu2.setSelected(z6);
        startUpdates();
    }
}
