/*
 * Handles clicks in the ringtone picker dialog, with the action index set at construction. Action
 * 0 only closes the dialog. Any other action reads the dialog's tone-list state and looks for the
 * one checked tone. It copies that tone's name, uri and phone flag into the anti-theft settings
 * activity's tone store, asks that activity's view model to save the store, and then closes the
 * dialog.
 */
package app.appactions;

import android.view.View;

import landatro.device.manager.ui.anti_theft_settings.AntiTheftSettingsActivity;

import app.model3.ToneModel;
import response.ApiResponse;

import antitheft.AntiTheftViewModel;
import listeners2.MultiCallbackListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves both dialog buttons, and the int passed in picks the branch.
 */
public final class AntiTheftClickListener implements View.OnClickListener {
    public final int action;
    public final RingtonePickerDialog dialog;

    public AntiTheftClickListener(RingtonePickerDialog type, int i) {
        this.action = i;
        this.dialog = type;
    }

    @Override
    public final void onClick(View view) {
        RingtonePickerDialog ringtoneDialog = this.dialog;
        switch (this.action) {
            case 0:
                ringtoneDialog.dismiss();
                return;
            default:
                // The state value is null before any list has loaded. In that case, and when the
                // list data is null, the click does nothing and the dialog stays open.
                ApiResponse<ArrayList<ToneModel>> response = (ApiResponse) ringtoneDialog.ringtoneState.getValue();
                if (response != null) {
                    Object selected = null;
                    ArrayList<ToneModel> list = response.data;
                    if (list != null) {
                        Iterator<ToneModel> it = list.iterator();
                        boolean found = false;
                        Object candidate = null;
                        // Takes the checked tone only when exactly one tone is checked.
                        while (true) {
                            if (!it.hasNext()) {
                                if (found) {
                                    selected = candidate;
                                }

                                break;
                            }

                            Object tmpNext = it.next();
                            if (Intrinsics.areEqual(((ToneModel) tmpNext).mutableCheck.getValue(), Boolean.TRUE)) {
                                // A second checked tone ends the scan with nothing selected. For
                                // example, [A checked, B unchecked] selects A, while [A checked, B
                                // checked] or no checked tone selects nothing and leaves the
                                // dialog open.
                                if (found) {
                                    break;
                                }

                                found = true;
                                candidate = tmpNext;
                            }
                        }

                        ToneModel toneModel = (ToneModel) selected;
                        if (toneModel != null) {
                            MultiCallbackListener listener = ringtoneDialog.callback;
                            if (listener != null) {
                                // The callback's target is cast to the settings activity, so any
                                // other target type throws ClassCastException here.
                                AntiTheftSettingsActivity antiTheftSettingsActivity = (AntiTheftSettingsActivity) listener.target;
                                antiTheftSettingsActivity.toneStore.setName(toneModel.name);
                                antiTheftSettingsActivity.toneStore.setUri(toneModel.uri);
                                antiTheftSettingsActivity.toneStore.setUri(toneModel.uri);
                                antiTheftSettingsActivity.toneStore.setFromPhone(toneModel.fromPhone);
                                ((AntiTheftViewModel) antiTheftSettingsActivity.viewModel.getValue()).updateTone(antiTheftSettingsActivity.toneStore);
                            }

                            // The dialog is dismissed once a tone is selected, even when no
                            // callback is set and nothing is stored.
                            ringtoneDialog.dismiss();
                            return;
                        }

                        return;
                    }

                    return;
                }

                return;
        }
    }
}
