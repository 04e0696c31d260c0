/*
 * Shows a ringtone picker dialog. bindData reads the system ringtones into ToneModel entries,
 * appends one entry marked fromPhone, checks the entry whose uri equals the saved uri and
 * publishes the list through ringtoneState. A sound picked from storage comes back through
 * onActivityResult, which fills the fromPhone entry, selects it, plays it and hands the list to
 * the StateController adapter. A single MediaPlayer in mediaPlayer is created in bindData, paused
 * in onPause, started in onResume, replaced on each pick and released in onDestroy. The three lazy
 * values are built by ToneArgProvider with codes 0, 1 and 2 on first access.
 */
package app.appactions;

import app.contacts.loader.LambdaDispatcher;
import app.core.FileUtils;
import app.databinding.RecyclerItemBaseBinding;
import app.dialog.BaseHiltFragment;
import app.model3.ToneModel;
import response.ApiResponse;
import response.ResultStatus;
import app.state.StateController;
import app.text.ContactNameFormatter;
import observers.ObserverAdapter;
import listeners2.MultiCallbackListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * Dialog listing the device's ringtones plus one final entry for a sound picked from storage. Each
 * entry's mutableCheck holds whether it is selected.
 */
public final class RingtonePickerDialog extends BaseHiltFragment {
    public MultiCallbackListener callback;
    public MediaPlayer mediaPlayer;
    public final MutableLiveData ringtoneState = new MutableLiveData();
    public RecyclerItemBaseBinding binding;
    public final kotlin.Lazy savedUri = kotlin.LazyKt.lazy(new ToneArgProvider(this, 0));
    public final kotlin.Lazy hasCustomSound = kotlin.LazyKt.lazy(new ToneArgProvider(this, 1));
    public final kotlin.Lazy adapterHolder = kotlin.LazyKt.lazy(new ToneArgProvider(this, 2));
    /**
     * Only results that carry this request code are handled in onActivityResult.
     */
    public final int pickRequestCode = 1001;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancel is turned off for both back presses and outside touches, so neither closes the
        // dialog.
        final Dialog dialog = new Dialog(requireContext(), 2132017401);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Fills the width, wraps the height, centres the window and gives it a transparent
        // background so the layout draws its own frame.
        if (dialog.getWindow() != null) {
            Window layoutWindow = dialog.getWindow();
            if (layoutWindow != null) {
                layoutWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            Window gravityWindow = dialog.getWindow();
            if (gravityWindow != null) {
                gravityWindow.setGravity(Gravity.CENTER);
            }
            Window backgroundWindow = dialog.getWindow();
            if (backgroundWindow != null) {
                backgroundWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        return dialog;
    }

    @Override
    public void setupViews(View view) {
        // Reading adapterHolder here creates the StateController on first access; binding must
        // already be set by onCreateView.
        androidx.recyclerview.widget.ConcatAdapter adapter = ((StateController) adapterHolder.getValue()).concatAdapter;
        binding.listView.setAdapter(adapter);
    }

    @Override
    public void bindData() {
        mediaPlayer = new MediaPlayer();
        // LOADING is published first and replaced by SUCCESS at the end of this method, once the
        // list is built.
        ringtoneState.setValue(new ApiResponse(ResultStatus.LOADING, null, null));
        RingtoneManager manager = new RingtoneManager(getContext());
        // Type 1 is RingtoneManager.TYPE_RINGTONE, so only ringtones are listed.
        manager.setType(1);
        Cursor cursor = manager.getCursor();
        ArrayList toneList = new ArrayList();

        // Cursor columns: 0 is the id, 1 the title, 2 the base uri.
        while (cursor.moveToNext()) {
            String title = cursor.getString(1);
            toneList.add(new ToneModel(title, cursor.getString(2) + "/" + cursor.getString(0), false, new MutableLiveData(Boolean.FALSE)));
        }

        // The saved custom sound is copied to a temp file only to get a display name. Without a
        // context the name becomes the text null through String.valueOf.
        if (Objects.equals(hasCustomSound.getValue(), Boolean.TRUE)) {
            File customFile;
            label38: {
                Context context = getContext();
                if (context != null) {
                    customFile = FileUtils.copyUriToTempFile(context, Uri.parse((String) savedUri.getValue()));
                    break label38;
                }

                customFile = null;
            }

            File file = customFile;
            String name = null;
            if (file != null) {
                name = file.getName();
            }

            toneList.add(new ToneModel(String.valueOf(name), ContactNameFormatter.sanitize((String) savedUri.getValue()), true, new MutableLiveData(Boolean.FALSE)));
        } else {
            // With no custom sound the storage entry is still added, with an empty name and uri,
            // so the list always ends with exactly one fromPhone entry.
            toneList.add(new ToneModel("", "", true, new MutableLiveData(Boolean.FALSE)));
        }

        // An entry is checked only when its uri equals the saved uri exactly. postValue applies
        // the flag later on the main thread, so observers see it after this method has published
        // SUCCESS.
        if (!kotlin.text.StringsKt.equals((String) savedUri.getValue(), "", false)) {
            for (Iterator iterator = toneList.iterator(); iterator.hasNext(); ) {
                ToneModel tone = (ToneModel) iterator.next();
                tone.mutableCheck.postValue(Objects.equals(tone.uri, (String) savedUri.getValue()));
            }
        }

        ringtoneState.setValue(new ApiResponse(ResultStatus.SUCCESS, toneList, ""));
    }

    @Override
    public void setListeners() {
        ringtoneState.observe(this, new ObserverAdapter(4, new LambdaDispatcher(this, 4)));
        binding.imageView.setOnClickListener(new AntiTheftClickListener(this, 0));
        binding.titleView.setOnClickListener(new AntiTheftClickListener(this, 1));
    }

    /**
     * Matching is by name, so every entry sharing the given model's name is checked and all others
     * are cleared; a null state or list does nothing.
     */
    public final void updateSelection(ToneModel model) {
        ApiResponse state = (ApiResponse) ringtoneState.getValue();
        if (state != null) {
            ArrayList data = (ArrayList) state.data;
            if (data != null) {
                Iterator iterator = data.iterator();

                while (iterator.hasNext()) {
                    ToneModel tone = (ToneModel) iterator.next();
                    tone.mutableCheck.setValue(Objects.equals(model.name, tone.name));
                }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled picks are ignored.
        if (requestCode == this.pickRequestCode && resultCode == -1) {
            File copiedFile;
            label81: {
                Context context = getContext();
                if (context != null) {
                    // The picked uri is copied to a temp file for its name. A null context or a
                    // null result from the copy leaves the list and player untouched.
                    copiedFile = FileUtils.copyUriToTempFile(context, data != null ? data.getData() : null);
                    break label81;
                }

                copiedFile = null;
            }

            File target = copiedFile;
            if (target != null) {
                ApiResponse response = (ApiResponse) ringtoneState.getValue();
                if (response != null) {
                    ArrayList tones = (ArrayList) response.data;
                    if (tones != null) {
                        for (ToneModel item : (Iterable<ToneModel>) tones) {
                            // Only the fromPhone entry is rewritten. Its flag gets a new LiveData
                            // holding true, and updateSelection then sets every entry's flag by
                            // name.
                            if (item.fromPhone) {
                                item.name = String.valueOf(target.getName());
                                item.uri = String.valueOf(data != null ? data.getData() : null);
                                item.mutableCheck = new MutableLiveData(Boolean.TRUE);
                                updateSelection(item);
                                MediaPlayer player = mediaPlayer;
                                // A player that is still playing is stopped, and any existing player
                                // is released before it is replaced.
                                if (player != null && player.isPlaying()) {
                                    player = mediaPlayer;
                                    if (player != null) {
                                        player.stop();
                                    }
                                }

                                player = mediaPlayer;
                                if (player != null) {
                                    player.release();
                                }

                                // MediaPlayer.create returns null when it cannot prepare the uri,
                                // which the null check below covers.
                                mediaPlayer = MediaPlayer.create(getContext(), Uri.parse(item.uri));
                                player = mediaPlayer;
                                if (player != null) {
                                    player.start();
                                }
                            }
                        }
                    }
                }

                StateController controller = (StateController) adapterHolder.getValue();
                ApiResponse current = (ApiResponse) ringtoneState.getValue();
                ArrayList currentList = current != null ? (ArrayList) current.data : null;
                // The controller receives a new SUCCESS response wrapping the same, now updated,
                // list.
                controller.setData(new ApiResponse(ResultStatus.SUCCESS, currentList, ""));
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupViews and setListeners dereference binding, so they depend on this having run
        // first.
        binding = DataBindingUtil.inflate(inflater, 2131558529, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            // The player is stopped if playing, then released and cleared, so a second call finds
            // null and does nothing.
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            mediaPlayer = null;
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        MediaPlayer player = mediaPlayer;
        if (player != null && player.isPlaying()) {
            player = mediaPlayer;
            if (player != null) {
                player.pause();
            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        MediaPlayer player = mediaPlayer;
        // Starts the player whenever it exists and is not playing, not only when onPause paused
        // it.
        if (player != null && !player.isPlaying()) {
            player = mediaPlayer;
            if (player != null) {
                player.start();
            }
        }

        super.onResume();
    }
}
