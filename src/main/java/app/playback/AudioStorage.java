package app.playback;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import app.loaders.ModelLoader;
import app.loaders.ModelLoaderFactory;
import app.loaders.ModelLoaderRegistry;
import app.loaders.ResourceModelLoader;
import app.loaders.ResourceOpener;
import app.supply.ObjectSupplier;

/** Stores the current audio index and opens raw resources as asset file descriptors. */
public final class AudioStorage implements ModelLoaderFactory, ResourceOpener, ObjectSupplier {
    /**
     * Created on the first getInstance call; later calls return it and ignore their context.
     */
    public static AudioStorage instance;
    public Context context;

    public AudioStorage() {
    }

    public AudioStorage(Context context, boolean flag) {
        this.context = context;
    }

    public AudioStorage(FragmentActivity activity) {
        // Keeps the application context so the storage does not hold on to the activity.
        this.context = activity.getApplicationContext();
    }

    public static AudioStorage getInstance(Context context) {
        if (instance == null) {
            AudioStorage audioStorage = new AudioStorage();
            audioStorage.context = context;
            instance = audioStorage;
        }
        return instance;
    }

    @Override
    public Object get() {
        return this.context;
    }

    @Override
    public Object open(Resources.Theme theme, Resources resources, int i) {
        return resources.openRawResourceFd(i);
    }

    @Override
    public Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public ModelLoader build(ModelLoaderRegistry modelLoaderRegistry) {
        // The loader is given this instance as its opener.
        return new ResourceModelLoader(this.context, this);
    }

    public void saveAudioIndex(int i) {
        // The file name starts with a space, so readers must use exactly this string. Mode 0 keeps
        // the file private to the app.
        SharedPreferences.Editor edit = this.context.getSharedPreferences(" com.example.audioplayer.STORAGE", 0).edit();
        edit.putInt("audioIndex", i);
        edit.apply();
    }
}
