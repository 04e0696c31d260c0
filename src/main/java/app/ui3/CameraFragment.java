/*
 * Lists the device's cameras as tappable rows and wires Hilt for the fragment. onCreateView
 * collects the IDs CameraManager reports plus probed IDs "0" to "14", and for each ID with
 * readable characteristics calls addCameraOption, also walking physical sub-cameras on API 28 and
 * later. addCameraOption drops repeats by ID and by a facing-plus-pixel-count key, using two sets
 * that onCreateView clears first, and highlights the row matching selectedCameraId. Two static
 * helpers turn a StreamConfigurationMap into a JSON array and join the sizes of the first format
 * into text. The Hilt context wrapper is made lazily by whichever attach, context or inflater call
 * comes first.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Size;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

import app.appactions.ClickDispatcher;
import app.tasks.BackgroundTask;
import app.util3.AppUtils;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {

    public CameraManager cameraManager;
    public RecyclerView recyclerView;
    public View rootView;
    public LinearLayout cameraListLayout;
    public FragmentActivity activity;
    /**
     * Volatile together with componentLock, it lets generatedComponent create the manager at most
     * once under double-checked locking.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();

    /**
     * Hilt context wrapper, created once per fragment instance by initComponentManager.
     */
    public android.content.ContextWrapper componentManager;
    public List cameraList;
    public boolean disableGetContext;
    /**
     * Guards the component lookup so it runs only on the first attach.
     */
    public boolean injected = false;


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // A wrapper already tied to a different activity makes checkState fail, so an instance
        // kept across activities is rejected at attach.
        if (componentManager != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentManager) != activity) {
            sameActivity = false;
        }

        dagger.hilt.internal.Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component type is checked
            generatedComponent().getClass();
        }
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // Built from the host context, so this must run while the fragment is attached.
            componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached, returns null unless the Hilt flag disables that behaviour; otherwise
        // callers receive the wrapper, not the raw host context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }
    /**
     * Returns the last element of the list AppUtils.splitString produces for the pattern "\\."; it
     * relies on that list being non-empty.
     */
    public static String lastDotSegment(String versionString) {
        List parts = AppUtils.splitString(versionString,"\\.");
        return (String) parts.get(parts.size()-1);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            generatedComponent().getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a wrapper-backed clone gives the inflated views the Hilt context
        // instead of the plain activity context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
    public final ArrayList pendingCameras = new ArrayList<>();
    /**
     * Defaults to "0"; onCreateView replaces it when no row with this ID is added.
     */
    public String selectedCameraId = "0";
    /**
     * IDs that already have a row; onCreateView reads it to choose a fallback selection.
     */
    public final HashSet processedCameraIds = new HashSet();
    /**
     * Facing-plus-pixel-count keys, used to hide cameras that report the same facing and
     * resolution under different IDs.
     */
    public final HashSet seenCameraKeys = new HashSet();
    public android.support.v4.media.session.SharedScreenHandler mainHandler;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_camera_v2, container, false);
        activity = getActivity();
        cameraListLayout = rootView.findViewById(R.id.camera_list_layout);
        recyclerView = rootView.findViewById(R.id.resolutions_list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        cameraManager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        // These fields outlive the view, so without clearing them a recreated view would return
        // early for every ID and show an empty list.
        cameraListLayout.removeAllViews();
        processedCameraIds.clear();
        seenCameraKeys.clear();
        try {
            // A LinkedHashSet keeps the reported order and drops the probed IDs that are already
            // present.
            Set<String> allIds = new LinkedHashSet<>(Arrays.asList(cameraManager.getCameraIdList()));
            // Probing IDs "0" to "14" can reach cameras missing from getCameraIdList; unknown IDs
            // throw and the inner catch skips them.
            for (int i = 0; i < 15; i++)
                allIds.add(String.valueOf(i));
            for (String id : allIds) {
                try {
                    CameraCharacteristics backCharacteristics = cameraManager.getCameraCharacteristics(id);
                    addCameraOption(id, backCharacteristics, false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // A logical multi-camera lists its physical sensors; each gets its own row
                        // marked "Phys" unless its ID or key is already taken.
                        for (String physicalId : backCharacteristics.getPhysicalCameraIds()) {
                            try {
                                CameraCharacteristics physicalCharacteristics = cameraManager.getCameraCharacteristics(physicalId);
                                addCameraOption(physicalId, physicalCharacteristics, true);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        // If the default ID got no row, some processed ID becomes selected; HashSet order decides
        // which, not insertion order.
        if (!processedCameraIds.contains(selectedCameraId) && !processedCameraIds.isEmpty()) {
            selectedCameraId = (String) processedCameraIds.iterator().next();
            // Rows were added before this choice, so the matching row is found by its tag and
            // recoloured afterwards.
            for (int i = 0; i < cameraListLayout.getChildCount(); i++) {
                View child = cameraListLayout.getChildAt(i);
                if (selectedCameraId.equals(child.getTag())) {
                    child.setBackgroundColor(selectedColor());
                }
            }
        }
        new BackgroundTask(this,5).execute();
        mainHandler = new android.support.v4.media.session.SharedScreenHandler(this, Looper.getMainLooper(),2);
        return rootView;
    }
    public final void addCameraOption(String cameraId, CameraCharacteristics characteristics, boolean isPhysical) {
        // An ID shown already, for instance as both a logical and a probed camera, is ignored.
        if (processedCameraIds.contains(cameraId)) return;
        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        long megapixels = 0;
        // Uses the sensor pixel array; without it, falls back to the first JPEG output size in the
        // order the map returns them.
        android.util.Size pixelArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
        if (pixelArraySize == null) {
            StreamConfigurationMap configMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (configMap != null) {
                android.util.Size[] sizes = configMap.getOutputSizes(ImageFormat.JPEG);
                if (sizes != null && sizes.length > 0) {
                    pixelArraySize = sizes[0];
                }
            }
        }
        if (pixelArraySize != null) {
            final long width = pixelArraySize.getWidth();
            // The width is held in a long so the area is computed in long arithmetic, e.g. 4032 *
            // 3024 = 12,192,768.
            megapixels = width * pixelArraySize.getHeight();
        }
        // Deduplicate: skip if we've already added a camera with the same facing + megapixel count
        String uniqueKey = facing + ":" + megapixels;
        // The ID is recorded only after this check, so an ID skipped for a duplicate key stays
        // unprocessed.
        if (seenCameraKeys.contains(uniqueKey)) return;
        processedCameraIds.add(cameraId);
        seenCameraKeys.add(uniqueKey);
        // Divides by one million and rounds, so 12,192,768 pixels shows as "12".
        String meg = String.valueOf(Math.round(megapixels / 1E06));
        String facingStr;
        String front = "";
        if (facing != null) {
            if (facing == CameraCharacteristics.LENS_FACING_BACK) {
                // Only rear cameras with ID "0" or "1" get the "Main " or "Secondary " prefix.
                if (cameraId.equals("0")) {
                    front = "Main ";
                } else if (cameraId.equals("1")) {
                    front = "Secondary ";
                }
                facingStr = "Rear";
            } else if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
                facingStr = "Front";
            } else if (facing == CameraCharacteristics.LENS_FACING_EXTERNAL) {
                facingStr = "External";
            } else {
                facingStr = "Unknown";
            }
        } else {
            facingStr = "Unknown";
        }
        // E.g. logical ID "0" facing back gives "Main Rear", while physical ID "2" facing back
        // gives "Phys Rear".
        String label = isPhysical ? ("Phys " + front + facingStr) : (front + facingStr);
        LayoutInflater from = LayoutInflater.from(activity);
        final View cameraView = from.inflate(R.layout.camera_view, cameraListLayout, false);
        ((TextView) cameraView.findViewById(R.id.camera_model)).setText(label + "\n(" + meg + " MP)");
        // The click handler gets code 8, this fragment and the camera ID.
        cameraView.setOnClickListener(new ClickDispatcher(8, this, cameraId));
        // The tag lets onCreateView find this row by camera ID when it changes the selection.
        cameraView.setTag(cameraId);
        if (cameraId.equals(selectedCameraId)) {
            cameraView.setBackgroundColor(selectedColor());
        } else
            cameraView.setBackgroundColor(activity.getResources().getColor(R.color.colorLightGrey, null));
        cameraListLayout.addView(cameraView);
    }

    /** The theme's primary colour, which marks the selected camera's row. */
    private int selectedColor() {
        // Stays 0 if the theme lookup throws.
        int color = 0;
        try {
            TypedValue value = new TypedValue();
            activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
            int resourceId = value.resourceId;
            // The attribute resolves either to a colour resource, read through ContextCompat, or
            // to an inline colour held in data.
            color = resourceId != 0 ? androidx.core.content.ContextCompat.getColor(activity, resourceId) : value.data;
        } catch (Exception e) {
        }
        return color;
    }
    /**
     * Keeps the entries whose "format" text equals the first entry's, ignoring case, and writes
     * each as "width*height". For [{format 256, 4000x3000}, {format 256, 1920x1080}, {format 35,
     * 640x480}] the result is "4000*3000, 1920*1080"; an empty array or unparsable JSON gives "".
     * If a JSONException stops the loop, the entries already collected are still joined.
     */
    public static String joinResolutions(String json) {
        ArrayList resolutions = new ArrayList();
        String joined = "";

        try {
            JSONArray jsonArray = new JSONArray(json);
            if (jsonArray.length() != 0) {
                String firstFormat;
                if (jsonArray.length() > 0) {
                    JSONObject firstEntry = jsonArray.getJSONObject(0);
                    firstFormat = firstEntry.getString("format");
                } else {
                    firstFormat = "";
                }

                for(int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.getString("format").equalsIgnoreCase(firstFormat)) {
                        resolutions.add(jsonObject.getString("width") + "*" + jsonObject.getString("height"));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!resolutions.isEmpty()) {
            for(int i = 0; i < resolutions.size(); ++i) {
                String next;
                // Every item except the last is followed by ", ".
                if (i < resolutions.size() - 1) {
                    next = joined + ((String)resolutions.get(i)) + ", ";
                } else {
                    next = joined + ((String) resolutions.get(i));
                }

                joined = next;
            }
        }

        return joined;
    }
    /**
     * Emits one object per output format and size, with input set to false and the minimum frame
     * duration in nanoseconds from the map. Only the array's text is returned, not the wrapping
     * object; a null format list gives "[]", and a format with null sizes adds nothing.
     */
    public static String buildStreamConfigJson(StreamConfigurationMap map) throws JSONException {
        JSONObject root = new JSONObject();
        JSONArray configs = new JSONArray();
        int[] formats = map.getOutputFormats();
        if (formats != null) {
            for(int formatIndex = 0; formatIndex < Array.getLength(formats); ++formatIndex) {
                Size[] resolutions = map.getOutputSizes(formats[formatIndex]);
                if (resolutions != null) {
                    for(int sizeIndex = 0; sizeIndex < Array.getLength(resolutions); ++sizeIndex) {
                        JSONObject entry = new JSONObject();
                        entry.put("format", formats[formatIndex]);
                        entry.put("width", resolutions[sizeIndex].getWidth());
                        entry.put("height", resolutions[sizeIndex].getHeight());
                        entry.put("input", false);
                        entry.put("minFrameDuration", map.getOutputMinFrameDuration(formats[formatIndex], resolutions[sizeIndex]));
                        configs.put(entry);
                    }
                }
            }
        }

        root.put("availableStreamConfigurations", configs);
        Objects.toString(root.get("availableStreamConfigurations"));
        return root.get("availableStreamConfigurations").toString();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from both creating it.
        if (generatedComponentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }

        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so view models requested from this fragment go
        // through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
