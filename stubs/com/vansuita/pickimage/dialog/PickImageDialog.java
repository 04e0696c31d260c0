// Stand-in for com.vansuita.pickimage.dialog.PickImageDialog (PickImage, not served here): a dialog
// offering the camera or the gallery. The image the chosen app returns is copied into the app's
// cache folder and reported as a PickResult to the listener set with setOnPickResult, else to the
// host activity when it is an IPickResult; then the dialog closes. Cancel, or a pick that returns
// nothing, closes it without a result.
package com.vansuita.pickimage.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.enums.EPickType;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PickImageDialog extends DialogFragment {
    static final String SETUP_TAG = "SETUP_TAG";
    static final int REQUESTER = 99;

    private IPickResult onPickResult;
    private EPickType pickType;

    public PickImageDialog setOnPickResult(IPickResult onPickResult) {
        this.onPickResult = onPickResult;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        PickSetup setup = getArguments() != null ? (PickSetup) getArguments().getSerializable(SETUP_TAG) : null;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(row(context, setup != null ? setup.getTitle() : "Choose", null));
        layout.addView(row(context, "Camera", v -> launchCamera()));
        layout.addView(row(context, "Gallery", v -> launchGallery()));
        layout.addView(row(context, context.getString(android.R.string.cancel), v -> dismissAllowingStateLoss()));
        return layout;
    }

    private static TextView row(Context context, CharSequence text, View.OnClickListener listener) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setMinHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        if (listener != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    private void launchCamera() {
        Context context = requireContext();
        // An app that declares the camera permission must hold it to start the camera.
        if (declaresCamera(context) && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUESTER);
            return;
        }
        launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), EPickType.CAMERA);
    }

    private void launchGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        launch(intent, EPickType.GALLERY);
    }

    private void launch(Intent intent, EPickType type) {
        pickType = type;
        try {
            startActivityForResult(intent, REQUESTER);
        } catch (ActivityNotFoundException e) {
            deliver(new PickResult().setError(e));
        }
    }

    private static boolean declaresCamera(Context context) {
        try {
            String[] requested = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requested != null) {
                for (String permission : requested) {
                    if (Manifest.permission.CAMERA.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUESTER) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launch(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), EPickType.CAMERA);
        } else {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUESTER) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            dismissAllowingStateLoss();
            return;
        }
        Context app = requireContext().getApplicationContext();
        EPickType type = pickType;
        Handler main = new Handler(Looper.getMainLooper());
        // The image is read and written off the main thread; the result is delivered on it.
        new Thread(() -> {
            PickResult result = read(app, data, type);
            main.post(() -> deliver(result));
        }).start();
    }

    /** Copies the returned image to a new file in the cache folder's "picked" directory. */
    static PickResult read(Context context, Intent data, EPickType type) {
        PickResult result = new PickResult();
        result.setPickType(type);
        File dir = new File(context.getCacheDir(), "picked");
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            if (type == EPickType.CAMERA) {
                // Without an output uri the camera app returns the photo as a bitmap in "data".
                Object photo = data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
                if (!(photo instanceof Bitmap)) {
                    throw new IOException("The camera returned no image");
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 100, os);
                }
            } else {
                Uri uri = data != null ? data.getData() : null;
                if (uri == null) {
                    throw new IOException("No image was picked");
                }
                try (InputStream is = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
                    if (is == null) {
                        throw new IOException("Cannot read " + uri);
                    }
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = is.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                    }
                }
            }
            return result.setPath(out.getAbsolutePath()).setUri(Uri.fromFile(out));
        } catch (Exception e) {
            out.delete();
            return result.setError(e);
        }
    }

    private void deliver(PickResult result) {
        IPickResult listener = onPickResult;
        if (listener == null && getActivity() instanceof IPickResult) {
            listener = (IPickResult) getActivity();
        }
        if (listener != null) {
            listener.onPickResult(result);
        }
        dismissAllowingStateLoss();
    }
}
