// Part of the stand-in for firebase-database (not served here): the database tree of one FirebaseApp,
// kept on this machine in a JSON file under the app's files directory. Every write is saved at once
// and the value listeners whose location it touches hear the new value on the main thread.
package com.google.firebase.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LocalStore {
    private final File file;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Map<String, Object> root;

    LocalStore(Context context, String appName) {
        this.file = new File(context.getFilesDir(), "firebase-database-" + appName + ".json");
        this.root = load(file);
    }

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return Values.copy(node);
    }

    void write(List<String> path, Object value) {
        Object normalized = Values.normalize(value);
        synchronized (this) {
            if (path.isEmpty()) {
                root = normalized instanceof Map ? Values.castMap(normalized) : new LinkedHashMap<String, Object>();
            } else {
                put(root, path, 0, normalized);
            }
            save();
        }
        notifyListeners(path);
    }

    void addListener(List<String> path, ValueEventListener listener, boolean once, DatabaseReference ref) {
        Registration registration = new Registration(path, listener, once, ref);
        if (!once) {
            synchronized (this) {
                registrations.add(registration);
            }
        }
        deliver(registration);
    }

    synchronized void removeListener(ValueEventListener listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            if (it.next().listener == listener) {
                it.remove();
            }
        }
    }

    private void notifyListeners(List<String> changed) {
        List<Registration> touched = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (isPrefix(registration.path, changed) || isPrefix(changed, registration.path)) {
                    touched.add(registration);
                }
            }
        }
        for (Registration registration : touched) {
            deliver(registration);
        }
    }

    private void deliver(final Registration registration) {
        final DataSnapshot snapshot = new DataSnapshot(registration.ref, read(registration.path));
        main.post(new Runnable() {
            @Override
            public void run() {
                synchronized (LocalStore.this) {
                    if (!registration.once && !registrations.contains(registration)) {
                        return;
                    }
                }
                registration.listener.onDataChange(snapshot);
            }
        });
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> node, List<String> path, int index, Object value) {
        String key = path.get(index);
        if (index == path.size() - 1) {
            if (value == null) {
                node.remove(key);
            } else {
                node.put(key, value);
            }
            return;
        }
        Object child = node.get(key);
        if (!(child instanceof Map)) {
            if (value == null) {
                return;
            }
            child = new LinkedHashMap<String, Object>();
            node.put(key, child);
        }
        Map<String, Object> childMap = (Map<String, Object>) child;
        put(childMap, path, index + 1, value);
        // A location left without children no longer exists.
        if (childMap.isEmpty()) {
            node.remove(key);
        }
    }

    private void save() {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(Values.toJson(root).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new DatabaseException("Could not save the local database to " + file, e);
        }
    }

    private static Map<String, Object> load(File file) {
        if (!file.isFile()) {
            return new LinkedHashMap<>();
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Values.fromJson(new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8)));
        } catch (IOException | JSONException e) {
            throw new DatabaseException("Could not read the local database " + file, e);
        }
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        final boolean once;
        final DatabaseReference ref;

        Registration(List<String> path, ValueEventListener listener, boolean once, DatabaseReference ref) {
            this.path = path;
            this.listener = listener;
            this.once = once;
            this.ref = ref;
        }
    }
}
