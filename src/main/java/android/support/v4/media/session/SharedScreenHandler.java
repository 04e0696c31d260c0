/*
 * Routes each Message to one of several screen or session behaviours, chosen by the int kind fixed
 * at construction, with target holding the object that behaviour works on. dispatchMessage is the
 * entry point: some kinds first run Handler's own dispatch and then match msg.what there to show,
 * hide, enable or highlight views, or to start a background task. Every other kind goes through
 * Handler's dispatch into handleMessage, where the what code and the type of msg.obj pick the
 * action. All work runs on the Looper the handler was built with, so kinds that touch views need
 * the Looper of the thread that owns those views. Each what code expects a particular msg.obj
 * type, and a mismatch fails with ClassCastException on the handler thread.
 */
package android.support.v4.media.session;

import app.databinding.ListScreenBinding2;
import app.databinding.ListScreenBindingBase;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.filebrowser.FileBrowserFragment;
import app.files.FileItem;
import app.files.FileLists;
import app.tasks.BackgroundTask;
import app.ui3.CameraFragment;
/* Not compiled: kind 3's fragment is app.ui3.FileBrowserFragment, named in full below (its simple name is kind 1's).
import ui.FileActionsFragment;
*/

import landatro.device.manager.R;
import landatro.device.manager.activity.DeviceDetailsActivity;
import landatro.device.manager.activity.FileLogsActivity;
import landatro.device.manager.activity.FileLogsOptimizedActivity;
import landatro.device.manager.activity.NewFilesActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * One Handler type serves several unrelated screens and services. The int kind, fixed at
 * construction, picks the behaviour. Kinds 2, 7, 8, 9 and 10 act in dispatchMessage, and kinds 0,
 * 1, 3, 4, 5 and 6 act in handleMessage. Any other kind gets only Handler's default dispatch,
 * whose handleMessage does nothing.
 */
public final class SharedScreenHandler extends Handler {
    // Selects which of the handler behaviours below applies.
    public final int kind;
    /**
     * The object each kind works on, cast to the type that kind expects: 0 l_2, 1
     * FileBrowserFragment, 2 CameraFragment, 3 app.ui3.FileBrowserFragment, 4 a WeakReference to a
     * DialogInterface, 5 Vc.h_2, 6 u0.b_2, 7 DeviceDetailsActivity, 8 FileLogsActivity, 9
     * FileLogsOptimizedActivity, 10 NewFilesActivity. A target of the wrong type fails with
     * ClassCastException only when a message reaches the cast, not at construction.
     */
    public Object target;

    /**
     * Kind 4 with target starting null. The kind 4 button branch dereferences target, so a WeakReference
     * must be assigned before such a message is handled. It binds to the calling thread's Looper,
     * so constructing on a thread without one throws.
     */
    public SharedScreenHandler() {
        super();
        kind = 4;
    }

    /**
     * Messages are handled on the given looper's thread. The kind and target must match as listed
     * at target.
     */
    public SharedScreenHandler(Object target, Looper looper, int kind) {
        // Handler(Looper) ties delivery to that looper's thread, whichever thread builds the
        // handler or sends to it.
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Like the no-argument form, this uses the calling thread's Looper, so it must be called on a
     * thread with a prepared Looper, such as the main thread, or Handler's constructor throws.
     */
    public SharedScreenHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * The main looper is always used, whatever thread calls this. The context is stored as target,
     * but kind 5's branch in handleMessage never reads target, so it is only held here.
     */
    public SharedScreenHandler(kotlin.coroutines.CoroutineContext context) {
        super(Looper.getMainLooper());
        kind = 5;
        target = context;
    }


    /**
     * For kinds 2, 7, 8, 9 and 10, Handler's dispatch runs first, and then msg.what is matched
     * against that kind's codes. No constructor here passes a Handler.Callback, so that dispatch
     * either runs a posted Runnable or calls handleMessage, which does nothing for these kinds.
     * All other kinds take the outer default.
     */
    @Override
    public void dispatchMessage(Message msg) {
        // The outer cases must not fall from one kind into the next. Each kind's code ends in
        // return, and so does every inner case and inner default. A path that left an inner switch
        // normally would run the next outer case, dispatching the message again and casting target
        // to another kind's type.
        switch (kind) {
            case 9:
                // A null msg throws here, before the super dispatch, so nothing else runs.
                Intrinsics.checkNotNullParameter(msg, "msg");
                // A Runnable sent with post() arrives with what 0. It is run by this call and then
                // matches none of the codes below.
                super.dispatchMessage(msg);
                // The cast runs for every message, including what codes with no case, so a target
                // of the wrong type throws ClassCastException even for messages that would
                // otherwise be ignored.
                FileLogsOptimizedActivity fileLogsOptimizedActivity = (FileLogsOptimizedActivity) target;
                // This is fetched once per message, before the code switch, and is used only by
                // codes 12 to 14 to resolve colours.
                Context context = fileLogsOptimizedActivity.getContext();
                int what = msg.what;
                switch (what) {
                    // Codes 10 and 17 give the same state: likeButton, footerLayout and
                    // shareButton become VISIBLE (0) and tagsLayout becomes GONE (8).
                    case 10:
                        ListScreenBinding2 listScreenBinding = fileLogsOptimizedActivity.binding;
                        // binding is re-read and null-checked before every view change.
                        // throwUninitializedPropertyAccessException always throws
                        // UninitializedPropertyAccessException, so the throw null after it is
                        // never reached and only makes the branch end in a throw. Changes already
                        // made before a failing check stay applied.
                        if (listScreenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            listScreenBinding.likeButton.setVisibility(0);
                            ListScreenBinding2 listScreenBinding2 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                listScreenBinding2.tagsLayout.setVisibility(8);
                                ListScreenBinding2 listScreenBinding3 = fileLogsOptimizedActivity.binding;
                                if (listScreenBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    listScreenBinding3.footerLayout.setVisibility(0);
                                    ListScreenBinding2 listScreenBinding4 = fileLogsOptimizedActivity.binding;
                                    if (listScreenBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        listScreenBinding4.shareButton.setVisibility(0);
                                        return;
                                    }
                                }
                            }
                        }
                    // Codes 11 and 18 mirror 10 and 17. tagsLayout is shown, and footerLayout,
                    // likeButton and shareButton are hidden.
                    case 11:
                        ListScreenBinding2 listScreenBinding5 = fileLogsOptimizedActivity.binding;
                        if (listScreenBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            listScreenBinding5.tagsLayout.setVisibility(0);
                            ListScreenBinding2 listScreenBinding6 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                listScreenBinding6.footerLayout.setVisibility(8);
                                ListScreenBinding2 listScreenBinding7 = fileLogsOptimizedActivity.binding;
                                if (listScreenBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    listScreenBinding7.likeButton.setVisibility(8);
                                    ListScreenBinding2 listScreenBinding8 = fileLogsOptimizedActivity.binding;
                                    if (listScreenBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        listScreenBinding8.shareButton.setVisibility(8);
                                        return;
                                    }
                                }
                            }
                        }
                    // Codes 12, 13 and 14 form a three-way highlight. The chosen label gets
                    // textPrimary and a rounded background: 12 gives subtitleText orange, 13 gives
                    // filterText blue and 14 gives titleText green. The other two labels get
                    // textSecondary and no background. Each case sets all three labels, so the
                    // result does not depend on which code came before.
                    case 12:
                        ListScreenBinding2 listScreenBinding9 = fileLogsOptimizedActivity.binding;
                        if (listScreenBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // ContextCompat.getColor resolves the colour through context, so it
                            // follows that context's theme and configuration.
                            listScreenBinding9.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.textPrimary));
                            ListScreenBinding2 listScreenBinding10 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                listScreenBinding10.subtitleText.setBackgroundResource(R.drawable.round_soft_orange);
                                ListScreenBinding2 listScreenBinding11 = fileLogsOptimizedActivity.binding;
                                if (listScreenBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    listScreenBinding11.filterText.setTextColor(ContextCompat.getColor(context, R.color.textSecondary));
                                    ListScreenBinding2 listScreenBinding12 = fileLogsOptimizedActivity.binding;
                                    if (listScreenBinding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        // A resource id of 0 removes the background drawable
                                        // instead of looking one up.
                                        listScreenBinding12.filterText.setBackgroundResource(0);
                                        ListScreenBinding2 listScreenBinding13 = fileLogsOptimizedActivity.binding;
                                        if (listScreenBinding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            listScreenBinding13.titleText.setTextColor(ContextCompat.getColor(context, R.color.textSecondary));
                                            ListScreenBinding2 listScreenBinding14 = fileLogsOptimizedActivity.binding;
                                            if (listScreenBinding14 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                listScreenBinding14.titleText.setBackgroundResource(0);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    // The same three views are set as in 12, with filterText now the highlighted
                    // one.
                    case 13:
                        ListScreenBinding2 listScreenBinding15 = fileLogsOptimizedActivity.binding;
                        if (listScreenBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            listScreenBinding15.filterText.setTextColor(ContextCompat.getColor(context, R.color.textPrimary));
                            ListScreenBinding2 listScreenBinding16 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                listScreenBinding16.filterText.setBackgroundResource(R.drawable.round_soft_blue);
                                ListScreenBinding2 listScreenBinding17 = fileLogsOptimizedActivity.binding;
                                if (listScreenBinding17 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    listScreenBinding17.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.textSecondary));
                                    ListScreenBinding2 listScreenBinding18 = fileLogsOptimizedActivity.binding;
                                    if (listScreenBinding18 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        listScreenBinding18.subtitleText.setBackgroundResource(0);
                                        ListScreenBinding2 listScreenBinding19 = fileLogsOptimizedActivity.binding;
                                        if (listScreenBinding19 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            listScreenBinding19.titleText.setTextColor(ContextCompat.getColor(context, R.color.textSecondary));
                                            ListScreenBinding2 listScreenBinding20 = fileLogsOptimizedActivity.binding;
                                            if (listScreenBinding20 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                listScreenBinding20.titleText.setBackgroundResource(0);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    // The same three views are set again, with titleText now the highlighted one.
                    case 14:
                        ListScreenBinding2 listScreenBinding21 = fileLogsOptimizedActivity.binding;
                        if (listScreenBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            listScreenBinding21.titleText.setTextColor(ContextCompat.getColor(context, R.color.textPrimary));
                            ListScreenBinding2 listScreenBinding22 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                listScreenBinding22.titleText.setBackgroundResource(R.drawable.round_soft_green);
                                ListScreenBinding2 listScreenBinding23 = fileLogsOptimizedActivity.binding;
                                if (listScreenBinding23 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    listScreenBinding23.filterText.setTextColor(ContextCompat.getColor(context, R.color.textSecondary));
                                    ListScreenBinding2 listScreenBinding24 = fileLogsOptimizedActivity.binding;
                                    if (listScreenBinding24 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        listScreenBinding24.filterText.setBackgroundResource(0);
                                        ListScreenBinding2 listScreenBinding25 = fileLogsOptimizedActivity.binding;
                                        if (listScreenBinding25 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            listScreenBinding25.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.textSecondary));
                                            ListScreenBinding2 listScreenBinding26 = fileLogsOptimizedActivity.binding;
                                            if (listScreenBinding26 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            } else {
                                                listScreenBinding26.subtitleText.setBackgroundResource(0);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    // Codes 15 and 16 switch between two groups. Code 15 enables nameText and
                    // avatarImage and gives headerLayout the nav_item_highlight background. It
                    // also disables dateText and coverImage and clears detailsLayout's background.
                    // Code 16 reverses all six changes.
                    case 15:
                        ListScreenBinding2 listScreenBinding27 = fileLogsOptimizedActivity.binding;
                        if (listScreenBinding27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            listScreenBinding27.nameText.setEnabled(true);
                            ListScreenBinding2 listScreenBinding28 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding28 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // These checks have no else, but the throw still ends the branch,
                                // so each call after an if runs only when binding is set.
                                throw null;
                            }
                            listScreenBinding28.avatarImage.setEnabled(true);
                            ListScreenBinding2 listScreenBinding29 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding29 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listScreenBinding29.headerLayout.setBackgroundResource(R.drawable.nav_item_highlight);
                            ListScreenBinding2 listScreenBinding30 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding30 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // setEnabled changes only the enabled state of the view. It does not
                            // change its visibility.
                            listScreenBinding30.dateText.setEnabled(false);
                            ListScreenBinding2 listScreenBinding31 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding31 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listScreenBinding31.coverImage.setEnabled(false);
                            ListScreenBinding2 listScreenBinding32 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding32 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listScreenBinding32.detailsLayout.setBackgroundResource(0);
                            return;
                        }
                    case 16:
                        ListScreenBinding2 listScreenBinding33 = fileLogsOptimizedActivity.binding;
                        if (listScreenBinding33 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            listScreenBinding33.dateText.setEnabled(true);
                            ListScreenBinding2 listScreenBinding34 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding34 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listScreenBinding34.coverImage.setEnabled(true);
                            ListScreenBinding2 listScreenBinding35 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding35 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listScreenBinding35.detailsLayout.setBackgroundResource(R.drawable.nav_item_highlight);
                            ListScreenBinding2 listScreenBinding36 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding36 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listScreenBinding36.nameText.setEnabled(false);
                            ListScreenBinding2 listScreenBinding37 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding37 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listScreenBinding37.avatarImage.setEnabled(false);
                            ListScreenBinding2 listScreenBinding38 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding38 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listScreenBinding38.headerLayout.setBackgroundResource(0);
                            return;
                        }
                    // This repeats code 10 exactly, so either code reaches the same state.
                    case 17:
                        ListScreenBinding2 listScreenBinding39 = fileLogsOptimizedActivity.binding;
                        if (listScreenBinding39 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            listScreenBinding39.likeButton.setVisibility(0);
                            ListScreenBinding2 listScreenBinding40 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding40 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                listScreenBinding40.tagsLayout.setVisibility(8);
                                ListScreenBinding2 listScreenBinding41 = fileLogsOptimizedActivity.binding;
                                if (listScreenBinding41 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    listScreenBinding41.footerLayout.setVisibility(0);
                                    ListScreenBinding2 listScreenBinding42 = fileLogsOptimizedActivity.binding;
                                    if (listScreenBinding42 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        listScreenBinding42.shareButton.setVisibility(0);
                                        return;
                                    }
                                }
                            }
                        }
                    // This repeats code 11 exactly.
                    case 18:
                        ListScreenBinding2 listScreenBinding43 = fileLogsOptimizedActivity.binding;
                        if (listScreenBinding43 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            listScreenBinding43.tagsLayout.setVisibility(0);
                            ListScreenBinding2 listScreenBinding44 = fileLogsOptimizedActivity.binding;
                            if (listScreenBinding44 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                listScreenBinding44.footerLayout.setVisibility(8);
                                ListScreenBinding2 listScreenBinding45 = fileLogsOptimizedActivity.binding;
                                if (listScreenBinding45 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    listScreenBinding45.likeButton.setVisibility(8);
                                    ListScreenBinding2 listScreenBinding46 = fileLogsOptimizedActivity.binding;
                                    if (listScreenBinding46 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        listScreenBinding46.shareButton.setVisibility(8);
                                        return;
                                    }
                                }
                            }
                        }
                    // Any other what returns without touching the views. The message was already
                    // dispatched above.
                    default:
                        return;
                }
            // Here too Handler's dispatch runs first. Only what 100 acts, and msg.obj must be a
            // String. The cast accepts null, which is then stored as the id.
            case 2:
                super.dispatchMessage(msg);
                if (msg.what == 100) {
                    String cameraId = (String) msg.obj;
                    CameraFragment cameraFragment = (CameraFragment) target;
                    // The id is stored on the fragment before the task is created. The task
                    // receives the fragment and the code 5, not the id itself.
                    cameraFragment.selectedCameraId = cameraId;
                    // A new task is built and executed with an empty Void array for every what-100
                    // message, so two such messages in a row start two tasks.
                    new BackgroundTask(cameraFragment, 5).execute(new Void[0]);
                }
                return;
            case 7:
                super.dispatchMessage(msg);
                int what5 = msg.what;
                DeviceDetailsActivity deviceDetailsActivity = (DeviceDetailsActivity) target;
                // Codes 18 to 26 each hide scrollView (GONE) and then call showPage with a page
                // index. The mapping is 18→0, 19→1, 20→2, 21→4, 22→3, 23→5, 24→6, 25→7 and 26→8,
                // so codes 21 and 22 map to pages 4 and 3. Codes outside 18 to 26 change nothing.
                switch (what5) {
                    case 18:
                        deviceDetailsActivity.scrollView.setVisibility(View.GONE);
                        // showPage is static and receives the activity as its first argument.
                        DeviceDetailsActivity.showPage(deviceDetailsActivity, 0);
                        return;
                    case 19:
                        deviceDetailsActivity.scrollView.setVisibility(View.GONE);
                        DeviceDetailsActivity.showPage(deviceDetailsActivity, 1);
                        return;
                    case 20:
                        deviceDetailsActivity.scrollView.setVisibility(View.GONE);
                        DeviceDetailsActivity.showPage(deviceDetailsActivity, 2);
                        return;
                    case 21:
                        deviceDetailsActivity.scrollView.setVisibility(View.GONE);
                        DeviceDetailsActivity.showPage(deviceDetailsActivity, 4);
                        return;
                    case 22:
                        deviceDetailsActivity.scrollView.setVisibility(View.GONE);
                        DeviceDetailsActivity.showPage(deviceDetailsActivity, 3);
                        return;
                    case 23:
                        deviceDetailsActivity.scrollView.setVisibility(View.GONE);
                        DeviceDetailsActivity.showPage(deviceDetailsActivity, 5);
                        return;
                    case 24:
                        deviceDetailsActivity.scrollView.setVisibility(View.GONE);
                        DeviceDetailsActivity.showPage(deviceDetailsActivity, 6);
                        return;
                    case 25:
                        deviceDetailsActivity.scrollView.setVisibility(View.GONE);
                        DeviceDetailsActivity.showPage(deviceDetailsActivity, 7);
                        return;
                    case 26:
                        deviceDetailsActivity.scrollView.setVisibility(View.GONE);
                        DeviceDetailsActivity.showPage(deviceDetailsActivity, 8);
                        return;
                    default:
                        return;
                }
            case 8:
                super.dispatchMessage(msg);
                int what6 = msg.what;
                // Here the views are read straight from fields with no null checks, unlike kinds 9
                // and 10. A field that is still null throws NullPointerException on the handler
                // thread.
                FileLogsActivity fileLogsActivity = (FileLogsActivity) target;
                switch (what6) {
                    // Codes 10 and 17 show sortMenuButton, optionsLayout and filterBar and hide
                    // selectionBar, and codes 11 and 18 do the reverse. These are the same code
                    // pairs kinds 9 and 10 use for their own show and hide states.
                    case 10:
                    case 17:
                        // The four views are set together, so after either code of a pair the bars
                        // are in a consistent state whatever came before.
                        fileLogsActivity.sortMenuButton.setVisibility(View.VISIBLE);
                        fileLogsActivity.binding.optionsLayout.setVisibility(View.VISIBLE);
                        fileLogsActivity.selectionBar.setVisibility(View.GONE);
                        fileLogsActivity.filterBar.setVisibility(View.VISIBLE);
                        return;
                    case 11:
                    case 18:
                        fileLogsActivity.selectionBar.setVisibility(View.VISIBLE);
                        fileLogsActivity.filterBar.setVisibility(View.GONE);
                        fileLogsActivity.sortMenuButton.setVisibility(View.GONE);
                        fileLogsActivity.binding.optionsLayout.setVisibility(View.GONE);
                        return;
                    // Codes 12, 13 and 14 highlight sortTodayText in orange, sortLastWeekText in
                    // blue or sortLastMonthText in green. The other two are reset to textSecondary
                    // with no background, so exactly one of the three is highlighted after any of
                    // these codes.
                    case 12:
                        // Each colour is resolved through fileLogsActivity.activity, which is read
                        // again for every call. It must be non-null, or getColor throws.
                        fileLogsActivity.sortTodayText.setTextColor(ContextCompat.getColor(fileLogsActivity.activity, R.color.textPrimary));
                        fileLogsActivity.sortTodayText.setBackgroundResource(R.drawable.round_soft_orange);
                        fileLogsActivity.sortLastWeekText.setTextColor(ContextCompat.getColor(fileLogsActivity.activity, R.color.textSecondary));
                        fileLogsActivity.sortLastWeekText.setBackgroundResource(0);
                        fileLogsActivity.sortLastMonthText.setTextColor(ContextCompat.getColor(fileLogsActivity.activity, R.color.textSecondary));
                        fileLogsActivity.sortLastMonthText.setBackgroundResource(0);
                        return;
                    case 13:
                        fileLogsActivity.sortLastWeekText.setTextColor(ContextCompat.getColor(fileLogsActivity.activity, R.color.textPrimary));
                        fileLogsActivity.sortLastWeekText.setBackgroundResource(R.drawable.round_soft_blue);
                        fileLogsActivity.sortTodayText.setTextColor(ContextCompat.getColor(fileLogsActivity.activity, R.color.textSecondary));
                        fileLogsActivity.sortTodayText.setBackgroundResource(0);
                        fileLogsActivity.sortLastMonthText.setTextColor(ContextCompat.getColor(fileLogsActivity.activity, R.color.textSecondary));
                        fileLogsActivity.sortLastMonthText.setBackgroundResource(0);
                        return;
                    case 14:
                        fileLogsActivity.sortLastMonthText.setTextColor(ContextCompat.getColor(fileLogsActivity.activity, R.color.textPrimary));
                        fileLogsActivity.sortLastMonthText.setBackgroundResource(R.drawable.round_soft_green);
                        fileLogsActivity.sortLastWeekText.setTextColor(ContextCompat.getColor(fileLogsActivity.activity, R.color.textSecondary));
                        fileLogsActivity.sortLastWeekText.setBackgroundResource(0);
                        fileLogsActivity.sortTodayText.setTextColor(ContextCompat.getColor(fileLogsActivity.activity, R.color.textSecondary));
                        fileLogsActivity.sortTodayText.setBackgroundResource(0);
                        return;
                    // Code 15 enables summaryText and dateSortIcon and highlights
                    // folderOptionsLayout. It also disables footerText and folderSortIcon and
                    // clears dateOptionsLayout's background. Code 16 is the exact reverse, so the
                    // two codes swap which group is active.
                    case 15:
                        fileLogsActivity.summaryText.setEnabled(true);
                        fileLogsActivity.dateSortIcon.setEnabled(true);
                        fileLogsActivity.folderOptionsLayout.setBackgroundResource(R.drawable.nav_item_highlight);
                        fileLogsActivity.footerText.setEnabled(false);
                        fileLogsActivity.folderSortIcon.setEnabled(false);
                        fileLogsActivity.dateOptionsLayout.setBackgroundResource(0);
                        return;
                    case 16:
                        fileLogsActivity.footerText.setEnabled(true);
                        fileLogsActivity.folderSortIcon.setEnabled(true);
                        fileLogsActivity.dateOptionsLayout.setBackgroundResource(R.drawable.nav_item_highlight);
                        fileLogsActivity.summaryText.setEnabled(false);
                        fileLogsActivity.dateSortIcon.setEnabled(false);
                        fileLogsActivity.folderOptionsLayout.setBackgroundResource(0);
                        return;
                    default:
                        return;
                }
            case 10:
                // A null msg throws before any dispatch.
                Intrinsics.checkNotNullParameter(msg, "msg");
                super.dispatchMessage(msg);
                int what7 = msg.what;
                NewFilesActivity newFilesActivity = (NewFilesActivity) target;
                // Codes 10 and 11 are tested with if and else, and the rest go to the switch
                // below. There, 17 and 18 repeat 10 and 11, so either code of a pair gives the
                // same state.
                if (what7 == 10) {
                    // binding is a ListScreenBinding2, the type kind 9 also uses. Each step
                    // re-reads it and throws UninitializedPropertyAccessException if it is unset.
                    ListScreenBinding2 listScreenBindingBase = newFilesActivity.binding;
                    if (listScreenBindingBase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // Code 10 makes addButton and progressContainer visible and hides
                        // statusLayout.
                        listScreenBindingBase.addButton.setVisibility(View.VISIBLE);
                        ListScreenBinding2 listScreenBindingBase2 = newFilesActivity.binding;
                        if (listScreenBindingBase2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            listScreenBindingBase2.statusLayout.setVisibility(View.GONE);
                            ListScreenBinding2 listScreenBindingBase3 = newFilesActivity.binding;
                            if (listScreenBindingBase3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                listScreenBindingBase3.progressContainer.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    }
                } else if (what7 == 11) {
                    // Code 11 shows statusLayout and hides progressContainer and addButton.
                    ListScreenBinding2 listScreenBindingBase4 = newFilesActivity.binding;
                    if (listScreenBindingBase4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        listScreenBindingBase4.statusLayout.setVisibility(View.VISIBLE);
                        ListScreenBinding2 listScreenBindingBase5 = newFilesActivity.binding;
                        if (listScreenBindingBase5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            listScreenBindingBase5.progressContainer.setVisibility(View.GONE);
                            ListScreenBinding2 listScreenBindingBase6 = newFilesActivity.binding;
                            if (listScreenBindingBase6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                listScreenBindingBase6.addButton.setVisibility(View.GONE);
                                return;
                            }
                        }
                    }
                } else {
                    switch (what7) {
                        // Code 15 enables titleText and avatarImage and highlights headerLayout.
                        // It also disables subtitleText and iconImage and clears contentLayout's
                        // background. Code 16 reverses every one of the six changes.
                        case 15:
                            ListScreenBinding2 listScreenBindingBase7 = newFilesActivity.binding;
                            if (listScreenBindingBase7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                listScreenBindingBase7.titleText.setEnabled(true);
                                ListScreenBinding2 listScreenBindingBase8 = newFilesActivity.binding;
                                if (listScreenBindingBase8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    listScreenBindingBase8.avatarImage.setEnabled(true);
                                    ListScreenBinding2 listScreenBindingBase9 = newFilesActivity.binding;
                                    if (listScreenBindingBase9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        listScreenBindingBase9.headerLayout.setBackgroundResource(R.drawable.nav_item_highlight);
                                        ListScreenBinding2 listScreenBindingBase10 = newFilesActivity.binding;
                                        if (listScreenBindingBase10 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            listScreenBindingBase10.subtitleText.setEnabled(false);
                                            ListScreenBinding2 listScreenBindingBase11 = newFilesActivity.binding;
                                            if (listScreenBindingBase11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            listScreenBindingBase11.iconImage.setEnabled(false);
                                            ListScreenBinding2 listScreenBindingBase12 = newFilesActivity.binding;
                                            if (listScreenBindingBase12 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            listScreenBindingBase12.contentLayout.setBackgroundResource(0);
                                            return;
                                        }
                                    }
                                }
                            }
                        case 16:
                            ListScreenBinding2 listScreenBindingBase13 = newFilesActivity.binding;
                            if (listScreenBindingBase13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                listScreenBindingBase13.subtitleText.setEnabled(true);
                                ListScreenBinding2 listScreenBindingBase14 = newFilesActivity.binding;
                                if (listScreenBindingBase14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    listScreenBindingBase14.iconImage.setEnabled(true);
                                    ListScreenBinding2 listScreenBindingBase15 = newFilesActivity.binding;
                                    if (listScreenBindingBase15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        listScreenBindingBase15.contentLayout.setBackgroundResource(R.drawable.nav_item_highlight);
                                        ListScreenBinding2 listScreenBindingBase16 = newFilesActivity.binding;
                                        if (listScreenBindingBase16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        } else {
                                            listScreenBindingBase16.titleText.setEnabled(false);
                                            ListScreenBinding2 listScreenBindingBase17 = newFilesActivity.binding;
                                            if (listScreenBindingBase17 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            listScreenBindingBase17.avatarImage.setEnabled(false);
                                            ListScreenBinding2 listScreenBindingBase18 = newFilesActivity.binding;
                                            if (listScreenBindingBase18 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            listScreenBindingBase18.headerLayout.setBackgroundResource(0);
                                            return;
                                        }
                                    }
                                }
                            }
                        // This is identical to the what-10 branch above.
                        case 17:
                            ListScreenBinding2 listScreenBindingBase19 = newFilesActivity.binding;
                            if (listScreenBindingBase19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                listScreenBindingBase19.addButton.setVisibility(View.VISIBLE);
                                ListScreenBinding2 listScreenBindingBase20 = newFilesActivity.binding;
                                if (listScreenBindingBase20 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    listScreenBindingBase20.statusLayout.setVisibility(View.GONE);
                                    ListScreenBinding2 listScreenBindingBase21 = newFilesActivity.binding;
                                    if (listScreenBindingBase21 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        listScreenBindingBase21.progressContainer.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                }
                            }
                        // This is identical to the what-11 branch above.
                        case 18:
                            ListScreenBinding2 listScreenBindingBase22 = newFilesActivity.binding;
                            if (listScreenBindingBase22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                listScreenBindingBase22.statusLayout.setVisibility(View.VISIBLE);
                                ListScreenBinding2 listScreenBindingBase23 = newFilesActivity.binding;
                                if (listScreenBindingBase23 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    listScreenBindingBase23.progressContainer.setVisibility(View.GONE);
                                    ListScreenBinding2 listScreenBindingBase24 = newFilesActivity.binding;
                                    if (listScreenBindingBase24 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        listScreenBindingBase24.addButton.setVisibility(View.GONE);
                                        return;
                                    }
                                }
                            }
                        // Any other code leaves the screen as it is. This default must still
                        // return: leaving the switch would reach the outer default and dispatch
                        // the message a second time.
                        default:
                            return;
                    }
                }
            // This covers kinds 0, 1, 3, 4, 5 and 6 and any unknown kind. Handler's dispatch runs
            // a posted Runnable if there is one, and otherwise calls handleMessage below.
            default:
                super.dispatchMessage(msg);
                return;
        }
    }


    /**
     * This is reached only from Handler's dispatch. For kinds 2, 7, 8, 9 and 10 it is still called
     * from their super.dispatchMessage, and it falls to the default, which does nothing.
     */
    @Override
    public void handleMessage(Message msg) {
        // This is the log tag for both of kind 5's log calls.
        String str = "SessionLifecycleClient";
        Handler messageHandler;
        // These locals are assigned inside the synchronized block and read after it, so they are
        // declared outside it.
        MediaSessionCompat.MediaSessionImpl matchSource;
        MediaSessionCompat.Callback threatCategory;
        switch (kind) {
            case 0:
                // Only what 1 is handled, and msg.obj must be a RemoteUserInfo or null. Any other
                // what is ignored.
                if (msg.what == 1) {
                    // The source, the target and the handler are read together under the lock on
                    // target's field a. The calls below run after the lock is released.
                    synchronized (((MediaSessionCompat.Callback) target).mLock) {
                        // A null result from get() is not an error, because the check below then
                        // drops the message.
                        matchSource = ((MediaSessionCompat.Callback) target).mSessionImpl.get();
                        threatCategory = (MediaSessionCompat.Callback) target;
                        messageHandler = threatCategory.mCallbackHandler;
                    }
                    // Proceeds only when the source is present, its a() returns this same target, and e
                    // is set. Otherwise the message is dropped without any effect.
                    if (!(matchSource == null || threatCategory != matchSource.getCallback() || messageHandler == null)) {
                        // The sender's RemoteUserInfo from msg.obj is set on the session for the
                        // duration of the call and reset to null after it returns. If the call
                        // throws, the reset line is not reached.
                        matchSource.setCurrentControllerInfo((androidx.media.MediaSessionManager.RemoteUserInfo) msg.obj);
                        ((MediaSessionCompat.Callback) target).handleMediaPlayPauseIfPendingOnHandler(matchSource, messageHandler);
                        matchSource.setCurrentControllerInfo(null);
                    }
                    return;
                }
                return;
            case 1:
                // Only what 500 is handled, and msg.obj must be a FileLists. Any other what is
                // ignored.
                if (msg.what == 500) {
                    FileBrowserFragment browserFragment = (FileBrowserFragment) target;
                    // Nothing at all happens while getActivity() returns null, and the message is dropped.
                    if (browserFragment.getActivity() != null) {
                        FileLists fileLists = (FileLists) msg.obj;
                        // files is rebuilt on every message. The old contents are cleared, and
                        // then selectedFiles, files and folders are appended in that order.
                        browserFragment.files.clear();
                        browserFragment.files.addAll(fileLists.selectedFiles);
                        browserFragment.files.addAll(fileLists.files);
                        browserFragment.files.addAll(fileLists.folders);

                        // emptyText follows the rebuilt files, not the adapter's own list.
                        if (browserFragment.files.isEmpty()) {
                            browserFragment.emptyText.setVisibility(View.VISIBLE);
                        } else {
                            browserFragment.emptyText.setVisibility(View.GONE);
                        }

                        // The whole adapter is rebound after the rebuild.
                        browserFragment.adapter.notifyDataSetChanged();

                        // refreshVisibleFiles runs only while the static sFirstLoad is false, so
                        // the argument it receives here is always false. This branch does not
                        // change sFirstLoad.
                        if (!FileBrowserFragment.sFirstLoad) {
                            browserFragment.refreshVisibleFiles(FileBrowserFragment.sFirstLoad);
                        }

                        // With no directory, the list scrolls to position 0, and only if files is
                        // non-empty. With a directory, the adapter's list is searched from index 0
                        // for the first item whose file name equals the directory's name, and the
                        // list scrolls there. A later item with the same name is never chosen, and
                        // if nothing matches the scroll position is left as it is.
                        if (browserFragment.directory == null) {
                            if (!browserFragment.files.isEmpty()) {
                                browserFragment.recyclerView.getLayoutManager().scrollToPosition(0);
                            }
                        } else {
                            String string = browserFragment.directory.getName();
                            // The search runs over the differ's current list rather than over
                            // files, so the position found is a position in the adapter.
                            // checkNotNullExpressionValue throws if getCurrentList() returns null.
                            List<FileItem> currentList = browserFragment.adapter.differ.getCurrentList();
                            Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                            int i4 = 0;
                            int size = currentList.size();
                            while (true) {
                                if (i4 >= size) {
                                    break;
                                } else if (currentList.get(i4).file.getName().equals(string)) {
                                    browserFragment.recyclerView.getLayoutManager().scrollToPosition(i4);
                                    break;
                                } else {
                                    i4++;
                                }
                            }
                        }

                        // Child 1 of the flipper is shown after every load, empty or not, and then
                        // the summary is updated.
                        browserFragment.contentFlipper.setDisplayedChild(1);
                        browserFragment.updateSummary();
                    }
                    return;
                }
                return;
            case 3:
                // There are three what codes. Code 10 shows a short toast, and codes 11 and 12
                // switch between breadcrumbLayout and the action and paste buttons. Other codes do
                // nothing.
                int i5 = msg.what;
                app.ui3.FileBrowserFragment fileActionsFragment = (app.ui3.FileBrowserFragment) target;

                if (i5 == 10) {
                    // The toast text comes from hostActivity's resources, so hostActivity must be
                    // non-null when code 10 arrives.
                    Toast.makeText(fileActionsFragment.hostActivity, fileActionsFragment.hostActivity.getResources().getString(R.string.no_file_selected), Toast.LENGTH_SHORT).show();
                } else if (i5 == 11) {
                    // Code 11 shows the breadcrumb row and hides both buttons.
                    fileActionsFragment.breadcrumbLayout.setVisibility(View.VISIBLE);
                    fileActionsFragment.actionButton.setVisibility(View.GONE);
                    fileActionsFragment.pasteButton.setVisibility(View.GONE);
                } else if (i5 == 12) {
                    // Code 12 is the reverse of 11, showing both buttons and hiding the breadcrumb
                    // row.
                    fileActionsFragment.actionButton.setVisibility(View.VISIBLE);
                    fileActionsFragment.pasteButton.setVisibility(View.VISIBLE);
                    fileActionsFragment.breadcrumbLayout.setVisibility(View.GONE);
                }
                return;
            case 4:
                // -1, -2 and -3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and
                // BUTTON_NEUTRAL. For these codes msg.obj must be the click listener, which gets
                // the dialog from target and the button code. Code 1 instead carries the dialog itself
                // in msg.obj and dismisses it. target is a WeakReference, which does not keep the
                // dialog alive: once the dialog is collected, get() returns null and the listener
                // receives null. Other codes are ignored.
                int which = msg.what;
                // For a button code, a msg.obj that is not an OnClickListener throws
                // ClassCastException before onClick runs.
                if (which == -3 || which == -2 || which == -1) {
                    ((DialogInterface.OnClickListener) msg.obj).onClick((DialogInterface) ((WeakReference) target).get(), msg.what);
                } else if (which == 1) {
                    ((DialogInterface) msg.obj).dismiss();
                }
                return;
            case 5:
                // A null msg throws before anything is logged.
                Intrinsics.checkNotNullParameter(msg, "msg");
                // Only what 3 is an expected event. Every other code is logged as a warning and
                // passed to Handler's handleMessage, which does nothing.
                if (msg.what == 3) {
                    Bundle data = msg.getData();
                    // A null Bundle or a missing SessionUpdateExtra string gives null. That null
                    // becomes an empty string below, so the log line ends right after "Session
                    // update received: ".
                    String string2 = data != null ? data.getString("SessionUpdateExtra") : null;
                    if (string2 == null) {
                        string2 = "";
                    }
                    Log.d(str, "Session update received: ".concat(string2));
                    return;
                } else {
                    // The message's toString output is appended to the warning.
                    Log.w(str, "Received unexpected event from the SessionLifecycleService: " + msg);
                    super.handleMessage(msg);
                    return;
                }

            // Kind 6 has no behaviour of its own, because Handler's handleMessage is empty.
            case 6:
                super.handleMessage(msg);
                return;
            // This covers unknown kinds, and kinds 2, 7, 8, 9 and 10 when their
            // super.dispatchMessage calls back here. All of them end in Handler's empty
            // handleMessage.
            default:
                super.handleMessage(msg);
                return;
        }
    }

}
