/*
 * Keeps a Context for the player. getInstance shares one lazily made instance, and saveAudioIndex
 * writes the current track index to private shared preferences. As a Glide ModelLoaderFactory, it
 * hands out a loader that opens raw resources as AssetFileDescriptor. open, getDataClass and close
 * describe the same open, type and release steps for a single descriptor.
 */
package app.playback;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Stores the current audio index and opens raw resources as asset file descriptors. */
public final class AudioStorage implements ModelLoaderFactory {
    public static AudioStorage instance;
    public Context context;

    public AudioStorage() {
    }

    public AudioStorage(Context context, boolean flag) {
        this.context = context;
    }

    public AudioStorage(FragmentActivity activity) {
        this.context = activity.getApplicationContext();
    }

    /**
     * The first call's context is kept; later calls return the same instance and ignore their
     * argument.
     */
    public static AudioStorage getInstance(Context context) {
        if (instance == null) {
            AudioStorage audioStorage = new AudioStorage();
            audioStorage.context = context;
            instance = audioStorage;
        }
        return instance;
    }

    public Object get() {
        return this.context;
    }

    public Object open(Resources.Theme theme, Resources resources, int i) {
        return resources.openRawResourceFd(i);
    }

    public Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    /**
     * obj must be a descriptor returned by open; any other type throws ClassCastException.
     */
    public void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory modelLoaderRegistry) {
        // The loader opens raw resources as asset file descriptors, as open() does.
        return DirectResourceLoader.assetFileDescriptorFactory(this.context).build(modelLoaderRegistry);
    }

    @Override
    public void teardown() {
    }

    /**
     * Needs a non-null context, which the no-argument constructor leaves unset. apply updates
     * memory at once and writes the file in the background.
     */
    public void saveAudioIndex(int i) {
        SharedPreferences.Editor edit = this.context.getSharedPreferences(" com.example.audioplayer.STORAGE", 0).edit();
        edit.putInt("audioIndex", i);
        edit.apply();
    }
}
