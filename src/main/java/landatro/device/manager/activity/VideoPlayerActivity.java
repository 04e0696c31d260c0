package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.TaskRunnable;

import app.billing.BillingManager;

/* Not compiled: exoplayer internal StreamVolumeManager receiver, used only by the inlined player code below.
import G3.b_2;
*/

import app.handler.TaskHandler;

/* Not compiled: exoplayer internal ListenerSet, used only by the inlined player code below.
import M3.O;
*/

import app.databinding.VideoPlayerBinding;

import kotlin.Lazy;

/* Not compiled: exoplayer internal ShuffleOrder.
import X5.X_2;
*/

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
/* Not compiled: MediaSessionCompat's internal implementation.
import android.support.v4.media.session.n_2;
*/
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Rational;
import android.util.SparseArray;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.vault.VaultDatabase;

import com.bumptech.glide.MiscHelpers;
import com.google.android.exoplayer2.IllegalSeekPositionException;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.ActionBar;

import np.AppIntegrityChecker;

/* Not compiled: exoplayer internal release runnable.
import app.devicemanager.support.u0_2;
*/

import app.spy.ActionHandler;

import app.focus.DeferredValueProvider;

import observers.ObserverAdapter;

import app.callbacks2.ActivityDispatcher;
import app.callbacks2.BaseActivity;
import app.callbacks2.CallbackAdapter;
/* Not compiled: the component is read through generatedComponent().
import ui.EmptyBaseBinding;
*/
import app.callbacks2.PlayerControlsListener;
import app.callbacks2.SystemUiVisibilityListener;
import app.callbacks2.VideoSizeListener;
import app.callbacks2.VideoUriCallback;

import app.media.MediaUtils;

import format.Formatter2;

/* Not compiled: exoplayer 2.13 internals under invented names (u5 = core, u6 = util): the player is driven through ExoPlayer's public API below.
import u5.B_2;
import u5.C_2;
import u5.D_2;
import u5.F_2;
import u5.M_2;
import u5.S_2;
import u5.V_2;
import u5.Z_2;
import u5.a0_2;
import u5.c0_2;
import u5.c_2;
import u5.o_2;
import u5.t_2;
import u5.x_2;

import u6.g_2;
import u6.h_2;
import u6.k_2;
import u6.s_2;
*/
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.audio.AudioAttributes;

public final class VideoPlayerActivity extends BaseActivity {
    public final String logTag;
    public VideoPlayerBinding binding;
    public ExoPlayer exoPlayer;
    public MediaSessionCompat mediaSession;
    public final Point screenSize;
    public Uri videoUri;
    public final Lazy shareMenuVisible;

    public VaultDatabase database;
    public TaskHandler myAnalytics;
    public boolean initialized = false;
    public static final int INITIAL_STATE = 0;

    /**
     * Each instance builds its own logTag from its identity string, so log lines from a recreated
     * activity can be told apart from the old one.
     */
    public VideoPlayerActivity() {
        addOnContextAvailableListener(new ActivityDispatcher(18, this));
        this.screenSize = new Point(0, 0);
        this.shareMenuVisible = kotlin.LazyKt.lazy(new DeferredValueProvider(this, 9));
        StringBuilder sb = new StringBuilder("VideoPlayerActivity ");
        sb.append(this);
        this.logTag = sb.toString();
    }

    public final void setControlsVisible(boolean show) {
        float f;
        // The system UI flags are set again on every call, whichever way show points.
        getWindow().getDecorView().setSystemUiVisibility(3333);
        if (show) {
            f = 0.0f;
        } else {
            f = 1.0f;
        }
        // Only the toolbar and the artwork fade, and the loop bound of 2 must match the array
        // length.
        View[] viewArr = {getBinding().toolbarLayout.toolbar, getBinding().artworkImage};
        for (int i = 0; i < 2; i++) {
            viewArr[i].animate().alpha(f).start();
        }
    }

    /**
     * Throws when read before onCreate assigns binding, so views must not be touched from the
     * constructor or from injectMembers.
     */
    public final VideoPlayerBinding getBinding() {
        VideoPlayerBinding videoPlayerBinding = binding;
        if (videoPlayerBinding != null) {
            return videoPlayerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void adjustLayoutForCutout() {
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getRealMetrics(displayMetrics);
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics2);
        // The real display is larger than the app area only when system decorations take part of
        // it. When the metrics are equal, nothing is adjusted.
        if (displayMetrics.widthPixels - displayMetrics2.widthPixels > 0 || displayMetrics.heightPixels - displayMetrics2.heightPixels > 0) {
            // In portrait only the height is compared.
            if (getResources().getConfiguration().orientation == 1) {
                int i = MiscHelpers.getDisplaySize(this).y;
                Point point = new Point();
                MiscHelpers.getWindowManager(this).getDefaultDisplay().getRealSize(point);
                if (i < point.y) {
                    MiscHelpers.getNavigationBarSize(this);
                    return;
                }
                return;
            }
            // In landscape, width and height are checked separately, so MiscHelpers.getNavigationBarSize can run twice in one
            // call.
            int i2 = MiscHelpers.getDisplaySize(this).x;
            Point point2 = new Point();
            MiscHelpers.getWindowManager(this).getDefaultDisplay().getRealSize(point2);
            if (i2 < point2.x) {
                MiscHelpers.getNavigationBarSize(this);
            }
            int i3 = MiscHelpers.getDisplaySize(this).y;
            Point point3 = new Point();
            MiscHelpers.getWindowManager(this).getDefaultDisplay().getRealSize(point3);
            if (i3 < point3.y) {
                MiscHelpers.getNavigationBarSize(this);
            }
        }
    }

    /**
     * Tears down in order: the player is stopped, then the media session, then the player
     * internals. exoPlayer is null afterwards, so later calls skip the player steps.
     */
    public final void releasePlayer() {
        ExoPlayer currentPlayer = this.exoPlayer;
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
        MediaSessionCompat mediaSessionCompat = mediaSession;
        if (mediaSessionCompat != null) {
            mediaSessionCompat.release();
            /* Not compiled: MediaSessionCompat.release() inlined (its implementation's fields under invented names); called above.
            // Mark the session implementation destroyed and release the framework session
            n_2 sessionImpl = (n_2) mediaSessionCompat.b;
            sessionImpl.d = true;
            sessionImpl.e.kill();
            MediaSession frameworkSession = sessionImpl.a;
            // On API 27, pending messages on the session's callback handler are cleared through
            // reflection before the callback is removed. If the field cannot be reached, the
            // failure is logged and release continues.
            if (Build.VERSION.SDK_INT == 27) {
                try {
                    Field declaredField = frameworkSession.getClass().getDeclaredField("mCallback");
                    declaredField.setAccessible(true);
                    Handler handler = (Handler) declaredField.get(frameworkSession);
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                } catch (Exception e) {
                    Log.w("MediaSessionCompat", "Exception happened while accessing MediaSession.mCallback.", e);
                }
            }
            frameworkSession.setCallback(null);
            frameworkSession.release();
            */
        }
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            player.release();
            /* Not compiled: ExoPlayer 2.13's release() inlined (player, audio, volume, focus and playback-thread internals under invented names); called above.
            player.h0();
            if (s_2.a < 21) {
                AudioTrack audioTrack = player.F;
                if (audioTrack != null) {
                    audioTrack.release();
                    player.F = null;
                }
            }
            player.z.f();
            Wa.i_2 streamVolumeManager = player.B;
            b_2 receiver = (b_2) streamVolumeManager.h;
            if (receiver != null) {
                // An unregister failure is logged rather than thrown, and the receiver reference
                // is dropped either way.
                try {
                    ((Context) streamVolumeManager.e).unregisterReceiver(receiver);
                } catch (RuntimeException e2) {
                    u6.a_2.I(e2, "StreamVolumeManager", "Error unregistering stream volume receiver");
                }
                streamVolumeManager.h = null;
            }
            player.C.getClass();
            player.D.getClass();
            c_2 audioFocusManager = player.A;
            audioFocusManager.c = null;
            audioFocusManager.a();
            u5.r_2 exoPlayerImpl = player.c;
            exoPlayerImpl.getClass();
            StringBuilder releaseLog = new StringBuilder("Release ");
            releaseLog.append(Integer.toHexString(System.identityHashCode(exoPlayerImpl)));
            releaseLog.append(" [ExoPlayerLib/2.13.3] [");
            releaseLog.append(s_2.e);
            releaseLog.append("] [");
            HashSet registeredModules = x_2.a;
            String modulesString;
            synchronized (x_2.class) {
                modulesString = x_2.b;
            }
            releaseLog.append(modulesString);
            releaseLog.append("]");
            Log.i("ExoPlayerImpl", releaseLog.toString());
            u5.w_2 internalPlayer = exoPlayerImpl.q;
            boolean released;
            // Runs under the internal player's lock. If it is already released or its thread is no
            // longer alive, there is nothing to wait for.
            synchronized (internalPlayer) {
                if (internalPlayer.M || !internalPlayer.w.isAlive()) {
                    released = true;
                } else {
                    internalPlayer.q.a(7);
                    internalPlayer.d0(new u0_2(internalPlayer, 4), internalPlayer.I);
                    released = internalPlayer.M;
                }
            }
            // When the release was not confirmed, event 11 is delivered to listeners before they
            // are detached below.
            if (!released) {
                O dispatcher = exoPlayerImpl.w;
                dispatcher.b(11, new o_2(0));
                dispatcher.a();
            }
            O dispatcher2 = exoPlayerImpl.w;
            CopyOnWriteArraySet<h_2> copyOnWriteArraySet = (CopyOnWriteArraySet) dispatcher2.g;
            // Each holder is marked released, and holders with pending flags get them flushed one
            // last time.
            for (h_2 holder : copyOnWriteArraySet) {
                holder.d = true;
                if (holder.c) {
                    S_2 listener = holder.a;
                    k_2 flags = holder.b;
                    ((g_2) dispatcher2.d).b(listener, flags);
                }
            }
            copyOnWriteArraySet.clear();
            dispatcher2.a = true;
            exoPlayerImpl.e.a.removeCallbacksAndMessages(null);
            J0.b_2 analyticsCollector = exoPlayerImpl.B;
            if (analyticsCollector != null) {
                CopyOnWriteArrayList<t6.c_2> registeredListeners = (CopyOnWriteArrayList) exoPlayerImpl.D.c.b;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so removing entries inside
                // the loop does not throw.
                for (t6.c_2 entry : registeredListeners) {
                    if (entry.b == analyticsCollector) {
                        entry.c = true;
                        registeredListeners.remove(entry);
                    }
                }
            }
            // playbackInfo is moved to state 1 and q is reset to 0, so later reads see a stopped
            // player.
            u5.O playbackInfo = exoPlayerImpl.N.g(1);
            exoPlayerImpl.N = playbackInfo;
            u5.O releasedInfo = playbackInfo.a(playbackInfo.b);
            exoPlayerImpl.N = releasedInfo;
            releasedInfo.p = releasedInfo.r;
            exoPlayerImpl.N.q = 0L;
            J0.b_2 collector = player.y;
            v5.c_2 eventTime = collector.y();
            ((SparseArray) collector.e).put(1036, eventTime);
            O eventDispatcher = (O) collector.f;
            o_2 releaseEvent = new o_2(12);
            ((b9.c_2) eventDispatcher.b).a.obtainMessage(1, 1036, 0, releaseEvent).sendToTarget();
            player.b0();
            Surface surface = player.G;
            if (surface != null) {
                // The surface is released only when H is set; otherwise only the reference is
                // dropped.
                if (player.H) {
                    surface.release();
                }
                player.G = null;
            }
            player.Q = Collections.emptyList();
            // V is set last. loadData checks it and skips the audio setup on a released player.
            player.V = true;
            */
        }
        this.exoPlayer = null;
    }

    @Override
    public final void injectMembers() {
        // The initialized flag makes injection run only once, even if this is called again.
        if (!this.initialized) {
            this.initialized = true;
            Object emptyBaseBinding = generatedComponent();
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) emptyBaseBinding;
            this.context = activityComponentImpl.context;
            SingletonComponentImpl singletonComponentImpl = activityComponentImpl.singletonC;
            this.prefs = singletonComponentImpl.createPreferencesStore();
            this.myAnalytics = singletonComponentImpl.createFileStore();
            this.database = (VaultDatabase) singletonComponentImpl.vaultDatabase.get();
        }
    }

    @Override
    public final void initViews() {
        // myAnalytics must have been injected before this runs, or it throws.
        TaskHandler taskHandler = this.myAnalytics;
        if (taskHandler != null) {
            taskHandler.trackScreenWithClass("Video Player", "");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        new Rational(this.screenSize.x, this.screenSize.y);
        // The orientation may have changed, which changes the axes adjustLayoutForCutout compares.
        adjustLayoutForCutout();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // When this check fails, the process exits before the activity is set up.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        VideoPlayerBinding videoPlayerBinding = (VideoPlayerBinding) DataBindingUtil.setContentView(this, R.layout.activity_video_player);
        this.binding = videoPlayerBinding;
        Log.d(this.logTag, "onCreate: ");
        // Without intent data, no player is created and no observer is registered, and videoUri
        // stays null.
        Uri data = getIntent().getData();
        if (data != null) {
            this.videoUri = data;
            initAll();
            BillingManager billingManager = AppController.billingHelper;
            // The observer is bound to this activity, so it stops with this lifecycle.
            LiveData value = (MutableLiveData) MediaUtils.getOrCreateAppController().getSecondaryLifecycle();
            value.observe(this, new ObserverAdapter(18, new VideoUriCallback(this, 0)));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_video_player, menu);
        if (menu != null) {
            MenuItem findItem = menu.findItem(R.id.action_delete);
            if (findItem != null) {
                // Only the delete item's visibility is changed here, following shareMenuVisible.
                // Share and rotate stay as inflated.
                findItem.setVisible(((Boolean) this.shareMenuVisible.getValue()).booleanValue());
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // During a configuration change the player is neither paused nor released here.
        if (!isChangingConfigurations()) {
            ExoPlayer player = this.exoPlayer;
            if (player != null) {
                long position = player.getCurrentPosition();
                ExoPlayer durationPlayer = this.exoPlayer;
                long duration = durationPlayer != null ? durationPlayer.getDuration() : 0L;
                // Pauses unless the position is nonzero and at or past the duration. For example,
                // 0 or 12000 of 60000 ms pauses, while 60000 of 60000 does not.
                if (position == 0 || position < duration) {
                    ExoPlayer pausePlayer = this.exoPlayer;
                    if (pausePlayer != null) {
                        pausePlayer.setPlayWhenReady(false);
                    }
                }
                getWindow().clearFlags(128);
            }
            releasePlayer();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        Log.d(this.logTag, "onNewIntent: Old Uri " + this.videoUri + "; New Uri => " + intent.getData());
        Uri data = intent.getData();
        // A null Uri keeps the current video. Otherwise the player is released before recreate, so
        // the new instance starts a fresh one.
        if (data != null) {
            this.videoUri = data;
            releasePlayer();
            recreate();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != R.id.action_delete) {
            int i = 1;
            if (itemId != R.id.action_rotate) {
                if (itemId == R.id.action_share) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.STREAM", this.videoUri);
                    intent.setType("video/*");
                    // This flag gives the chosen receiver read access to videoUri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Share Video..."));
                }
            } else {
                // Toggles the orientation: portrait requests landscape (0), and anything else
                // requests portrait (1).
                if (getResources().getConfiguration().orientation == 1) {
                    i = 0;
                }
                setRequestedOrientation(i);
            }
        } else {
            // The name shown is the last segment of the Uri's string form, not a resolved file
            // path.
            File file = new File(String.valueOf(this.videoUri));
            BaseActivity.showInfoDialogDefaults(this, null, Formatter2.concat("Are you sure you want to delete ", file.getName(), "?"), getString(R.string.rename_warning), getString(R.string.no), new ActionHandler(this, file, false), 1);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.d(this.logTag, "onPause: ");
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        Log.d(this.logTag, "onRestart: ");
    }

    @Override
    public final void onResume() {
        int i;
        super.onResume();
        int i2 = 0;
        ViewGroup.LayoutParams layoutParams = getBinding().artworkImage.getLayoutParams();
        Resources resources = getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        // The status bar height falls back to 0 when the platform dimension is missing.
        i = identifier > 0 ? resources.getDimensionPixelSize(identifier) : i2;
        TypedArray obtainStyledAttributes = getTheme().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        float dimension = obtainStyledAttributes.getDimension(0, 0.0f);
        obtainStyledAttributes.recycle();
        // Artwork height is the status bar height plus the action bar size, e.g. 63 + 147 = 210
        // px.
        layoutParams.height = i + ((int) dimension);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(0);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setNavigationBarColor(0);
        }
        getBinding().playerRoot.setBackground(new ColorDrawable(-16777216));
    }

    @Override
    public final void onStart() {
        super.onStart();
        MediaSessionCompat mediaSessionCompat = mediaSession;
        if (mediaSessionCompat != null) {
            // setActive(true) here and setActive(false) in onStop, so the session state follows the activity's
            // visibility.
            mediaSessionCompat.setActive(true);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        MediaSessionCompat mediaSessionCompat = mediaSession;
        if (mediaSessionCompat != null) {
            mediaSessionCompat.setActive(false);
        }
    }

    @Override
    public final void initListeners() {
        adjustLayoutForCutout();
        Uri uri = this.videoUri;
        // A missing Uri becomes Uri.EMPTY. Its scheme is not "file", so the lookup below runs and
        // the title ends up empty.
        if (uri == null) {
            uri = Uri.EMPTY;
        }
        String name;
        if (Intrinsics.areEqual(uri.getScheme(), "file")) {
            // For file Uris, the title is the last segment of the whole Uri string.
            name = new File(uri.toString()).getName();
        } else {
            // Display name from the content provider, else the last path segment
            name = null;
            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndex("_display_name"));
                }
            } catch (Exception e) {
                // an empty name falls back below
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // Null and empty are both treated as missing before falling back to the last path
            // segment.
            if (name == null) {
                name = "";
            }
            if (name.length() == 0) {
                String lastPathSegment = uri.getLastPathSegment();
                name = lastPathSegment != null ? lastPathSegment : "";
            }
        }
        BaseActivity.setToolbarDefaults(this, name, new CallbackAdapter(this, 22), 2);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }
        getWindow().getDecorView().setSystemUiVisibility(1280);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
        VideoPlayerBinding binding = getBinding();
        binding.playerView.setControllerVisibilityListener(new PlayerControlsListener(this));
    }

    @Override
    public final void loadData() {
        Log.d(this.logTag, "setupData: ");
        Log.d(this.logTag, "initExoPlayer: ");
        ExoPlayer.Builder builder = new ExoPlayer.Builder(getApplicationContext());
        // q is checked and then set, so this builder serves a single player.
        /* Not compiled: the builder's single-use check inlined; build() makes it.
        u6.a_2.k(!builder.q);
        builder.q = true;
        */
        ExoPlayer player = builder.build();
        // requireNonNull throws when videoUri is null, so loadData depends on onCreate having set it.
        MediaItem mediaItem = MediaItem.fromUri(Objects.requireNonNull(this.videoUri));
        /* Not compiled: MediaItem.Builder.build() inlined (exoplayer 2.13 internals); MediaItem.fromUri above builds the same item.
        Collections.emptyList();
        Collections.emptyMap();
        List emptyList = Collections.emptyList();
        List emptyList2 = Collections.emptyList();
        Uri uri = this.videoUri;
        String uriString;
        D_2 playbackProperties;
        if (uri != null) {
            playbackProperties = new D_2(uri, null, null, emptyList, emptyList2);
            uriString = uri.toString();
        } else {
            uriString = null;
            playbackProperties = null;
        }
        // requireNonNull throws when videoUri is null, so loadData depends on onCreate having set
        // it.
        u5.E_2 mediaItem = new u5.E_2(Objects.requireNonNull(uriString), new B_2(Long.MIN_VALUE), playbackProperties, new C_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), new F_2());
        */
        // Set the video as the player's only media item
        player.setMediaItem(mediaItem);
        /* Not compiled: setMediaItems inlined (the playlist and playback-thread internals of exoplayer 2.13); called above.
        player.h0();
        J0.b_2 analyticsCollector = player.y;
        analyticsCollector.getClass();
        u5.r_2 exoPlayerImpl = player.c;
        exoPlayerImpl.getClass();
        List<u5.E_2> singletonList = Collections.singletonList(mediaItem);
        exoPlayerImpl.getClass();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < singletonList.size(); i++) {
            arrayList.add(exoPlayerImpl.A.a(singletonList.get(i)));
        }
        exoPlayerImpl.Y();
        exoPlayerImpl.J();
        // H counts pending operations and is raised before the playlist is replaced.
        exoPlayerImpl.H++;
        ArrayList arrayList2 = exoPlayerImpl.y;
        // Any existing sources are removed before the new ones are inserted from index 0.
        if (!arrayList2.isEmpty()) {
            exoPlayerImpl.c0(arrayList2.size());
        }
        ArrayList arrayList3 = new ArrayList();
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            M_2 sourceHolder = new M_2((X5.a_2) arrayList.get(i2), exoPlayerImpl.z);
            arrayList3.add(sourceHolder);
            arrayList2.add(i2, new u5.q_2(sourceHolder.b, sourceHolder.a.C));
        }
        X_2 shuffleOrder = exoPlayerImpl.M.a(arrayList3.size());
        exoPlayerImpl.M = shuffleOrder;
        u5.X_2 timeline = new u5.X_2(arrayList2, shuffleOrder);
        if (!timeline.p() && -1 >= timeline.d) {
            throw new IllegalSeekPositionException();
        }
        int windowIndex = timeline.a(exoPlayerImpl.G);
        u5.O playbackInfo = exoPlayerImpl.b0(exoPlayerImpl.N, timeline, exoPlayerImpl.Z(timeline, windowIndex, -9223372036854775807L));
        int state = playbackInfo.d;
        // State stays as it is when no window is chosen or it is already 1. Otherwise it becomes 4
        // for an empty timeline or an index past the end, and 2 in all other cases.
        if (!(windowIndex == -1 || state == 1)) {
            if (timeline.p() || windowIndex >= timeline.d) {
                state = 4;
            } else {
                state = 2;
            }
        }
        u5.O newPlaybackInfo = playbackInfo.g(state);
        long startPosition = u5.e_2.a(-9223372036854775807L);
        X_2 currentShuffleOrder = exoPlayerImpl.M;
        u5.w_2 internalPlayer = exoPlayerImpl.q;
        internalPlayer.getClass();
        t_2 mediaSources = new t_2(arrayList3, currentShuffleOrder, windowIndex, startPosition);
        // Message 17 hands the sources to the playback thread, and f0 then publishes the new
        // playbackInfo.
        internalPlayer.q.a.obtainMessage(17, mediaSources).sendToTarget();
        exoPlayerImpl.f0(newPlaybackInfo, false, 4, 0, 1, false);
        */
        player.setSeekParameters(SeekParameters.DEFAULT);
        /* Not compiled: setSeekParameters inlined; called above.
        Z_2 seekParameters = Z_2.c;
        player.h0();
        if (seekParameters == null) {
            seekParameters = Z_2.d;
        }
        // Seek parameters go to the playback thread only when they differ from L.
        if (!exoPlayerImpl.L.equals(seekParameters)) {
            exoPlayerImpl.L = seekParameters;
            exoPlayerImpl.q.q.a.obtainMessage(5, seekParameters).sendToTarget();
        }
        */
        player.setAudioAttributes(AudioAttributes.DEFAULT, true);
        /* Not compiled: setAudioAttributes(attributes, true) inlined (audio renderers and focus manager internals); called above.
        w5.b_2 audioAttributes = new w5.b_2();
        player.h0();
        // The whole audio setup is skipped once V marks the player as released.
        if (!player.V) {
            if (!s_2.a(player.N, audioAttributes)) {
                player.N = audioAttributes;
                player.c0(1, 3, audioAttributes);
                player.B.f(3);
                analyticsCollector.F(analyticsCollector.C(), 1016, new v5.b_2(14));
                Iterator iterator = player.f.iterator();
                if (iterator.hasNext()) {
                    throw Formatter2.unexpectedElement(iterator);
                }
            }
            c_2 audioFocusManager = player.A;
            audioFocusManager.b(audioAttributes);
            boolean playWhenReady = player.l();
            int focusResult = audioFocusManager.d(player.f(), playWhenReady);
            // The second argument is 2 only when playWhenReady holds and focusResult is not 1;
            // otherwise it is 1.
            player.g0(focusResult, playWhenReady && focusResult != 1 ? 2 : 1, playWhenReady);
        }
        */
        player.prepare();
        this.exoPlayer = player;
        try {
            // A failed session construction is swallowed. mediaSession then stays null and
            // playback runs without a session.
            this.mediaSession = new MediaSessionCompat(this, "sample");
        } catch (Exception ignored) {
        }
        MediaSessionCompat mediaSessionCompat = this.mediaSession;
        if (mediaSessionCompat != null) {
            /* Not compiled: exoplayer-extension-mediasession's MediaSessionConnector (A5.c_2) inlined; that extension is not among the build's dependencies.
            // Connect the media session to the player
            A5.c_2 connector = new A5.c_2(mediaSessionCompat);
            c0_2 connectedPlayer = this.exoPlayer;
            u6.a_2.g(connectedPlayer == null || connectedPlayer.c.C == connector.b);
            V_2 previousPlayer = connector.j;
            A5.a_2 componentListener = connector.c;
            // The listener leaves the previous player before joining the new one, so only one
            // player feeds the session.
            if (previousPlayer != null) {
                previousPlayer.t(componentListener);
            }
            connector.j = connectedPlayer;
            if (connectedPlayer != null) {
                connectedPlayer.j(componentListener);
            }
            connector.c();
            connector.b();
            */
        }
        ExoPlayer startPlayer = this.exoPlayer;
        if (startPlayer != null) {
            // Playback is requested before the view is attached to the player.
            startPlayer.setPlayWhenReady(true);
        }
        getBinding().playerView.setPlayer(this.exoPlayer);
        Log.d(this.logTag, "initExoPlayerListeners: ");
        ExoPlayer listenedPlayer = this.exoPlayer;
        if (listenedPlayer != null) {
            listenedPlayer.addListener(new VideoSizeListener(this));
        }
        // Runs 500 ms later on the main thread, after the player and view are connected.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(this, 28), 500L);
    }

    @Override
    public final void setupObservers() {
    }
}
