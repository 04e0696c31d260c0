package com.bumptech.glide;

import app.callbacks2.BaseActivity;

/* Not compiled: ads SDK internals (settings and signals holders, loggers, view helper) under invented names, used only by G to O below.
import adclient.AdSettingsHolder;
import adclient.AdSignalsHolder;

import app.tasks.AdSdkHolder;

import adsupport.AdErrorLogger;

import adutil.AdLogger;
import adutil.ViewCompatHelper;
*/

import android.app.KeyguardManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EdgeEffect;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.anim.Interpolators;

import landatro.device.manager.security.spy.DeviceTier;

import com.github.mikephil.charting.components.LimitLine;

import com.github.mikephil.charting.data.Entry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.common.internal.Preconditions;
/* Not compiled: gms ads internals (zzbbn, zzbbw, zzfel, zzfui, zzfvh) have no public form.
import com.google.android.gms.internal.ads.zzbbn;
import com.google.android.gms.internal.ads.zzbbw;
import com.google.android.gms.internal.ads.zzfel;
import com.google.android.gms.internal.ads.zzfui;
import com.google.android.gms.internal.ads.zzfvh;
*/

import androidx.core.content.ContextCompat;

/* Not compiled: CachedSqlHelper, a library's internal statement cache, used only by m below.
import database.CachedSqlHelper;
*/

import app.util2.DispatchAdapter;

import app.delegate.DelegatingHandler;

import app.core.BackGate;
import app.core.BackPressInterceptor;
import app.core.DateUtils2;

import java.io.DataInput;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;
import java.util.zip.ZipException;

import org.joda.time.IllegalFieldValueException;
import org.json.JSONException;
import org.json.JSONObject;

/* Not compiled: ParcelableHolder, used only by d below.
import parcel.ParcelableHolder;
*/

import com.google.android.exoplayer2.util.ParsableByteArray;

import app.chart.RoundedBarRenderer;

import androidx.sqlite.SQLiteStatement;

/* Not compiled: LongPairTable, used only by u below.
import tables.LongPairTable;
*/

/* Not compiled: StringConcat, a compiler string-concat helper; A concatenates directly.
import text.StringConcat;
*/

import org.joda.time.DateTimeField;

import androidx.core.widget.EdgeEffectCompat;
import androidx.core.widget.EdgeEffectCompat;

/* Not compiled: ZipEndRecord, used only by f below.
import zip.ZipEndRecord;
*/

public abstract class CommonHelpers {
    public static final int a = 0;

    public static int safeToInt(long value) {
        // Range check rather than a plain cast, since (int) silently drops the high bits. For
        // example, 2147483648L would become -2147483648.
        if (value >= -2147483648L && value <= 2147483647L) {
            return (int) value;
        }
        throw new ArithmeticException("Value cannot fit in an int: " + value);
    }

    public static void setTextIfChanged(TextView textView, CharSequence newText) {
        CharSequence text = textView.getText();
        if (newText == text) {
            return;
        }
        // A null new text against an empty current text counts as unchanged, so setText is
        // skipped.
        if (newText != null || text.length() != 0) {
            // Spanned text is compared with equals, so a change in spans alone still updates the
            // view.
            if (newText instanceof Spanned) {
                if (newText.equals(text)) {
                    return;
                }
            } else if ((newText == null) == (text == null)) {
                if (newText == null) {
                    return;
                }
                int length = newText.length();
                if (length == text.length()) {
                    int i = 0;
                    while (i < length) {
                        if (newText.charAt(i) != text.charAt(i)) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    // Same characters: nothing to update
                    if (i >= length) {
                        return;
                    }
                }
            }
            textView.setText(newText);
        }
    }

    public static boolean isDarkThemeOff(FragmentActivity activity) {
        // The preference defaults to true, so this returns true only when dark theme has been
        // stored as off.
        return !PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("usedarktheme", true);
    }

    public static final void blockBackPress(BaseActivity activity) {
        addBackPressInterceptor(new DispatchAdapter(11), activity);
    }

    public static void verifyValueBounds(DateTimeField field, int value, int lowerBound, int upperBound) {
        // Both bounds are inclusive; a value equal to either bound passes.
        if (value < lowerBound || value > upperBound) {
            throw new IllegalFieldValueException(field.getType(), Integer.valueOf(value), Integer.valueOf(lowerBound), Integer.valueOf(upperBound));
        }
    }

    // Maps a zero-based index to the matching one-based constant, or 1 if none matches.
    public static int toOneBasedConstant(int index) {
        for (int constant : new int[]{1, 2, 3, 4, 5, 6}) {
            if (constant - 1 == index) {
                return constant;
            }
        }
        return 1;
    }

    /* Not compiled: G to O are the gms ads SDK's native-ad and overlay helpers (R8 merged them here): they read ads settings and signals that have no public form; no app code calls them.
    public static WindowManager.LayoutParams G() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, 0, 0, -2);
        zzbbn flagsSetting = zzbbw.zzhj;
        layoutParams.flags = ((Integer) AdSettingsHolder.settings.values.zza(flagsSetting)).intValue();
        layoutParams.type = 2;
        layoutParams.gravity = 8388659;
        return layoutParams;
    }

    public static JSONObject H(String assetId, Context context, Point startPoint, Point point) {
        JSONObject result;
        try {
            // Only a failure to create the object returns null. Later failures return whatever was
            // put so far.
            result = new JSONObject();
        } catch (Exception e) {
            AdErrorLogger.error("Error occurred while grabbing click signals.", e);
            return null;
        }
        try {
            JSONObject clickPoint = null;
            JSONObject coordinates = new JSONObject();
            try {
                coordinates.put("x", AdSignalsHolder.instance.pixelConverter.toPixels(context, point.x));
                coordinates.put("y", AdSignalsHolder.instance.pixelConverter.toPixels(context, point.y));
                coordinates.put("start_x", AdSignalsHolder.instance.pixelConverter.toPixels(context, startPoint.x));
                coordinates.put("start_y", AdSignalsHolder.instance.pixelConverter.toPixels(context, startPoint.y));
                // coordinates is assigned only after all four puts succeed, so a failure leaves
                // click_point null rather than partly filled.
                clickPoint = coordinates;
            } catch (JSONException e) {
                AdErrorLogger.error("Error occurred while putting signals into JSON object.", e);
            }
            result.put("click_point", clickPoint);
            result.put("asset_id", assetId);
            return result;
        } catch (Exception e) {
            AdErrorLogger.error("Error occurred while grabbing click signals.", e);
            return result;
        }
    }

    public static JSONObject I(Context context, Map<String, WeakReference<View>> assetViews, Map<String, WeakReference<View>> clickableViews, View adView, ImageView.ScaleType scaleType) {
        JSONObject result = new JSONObject();
        // A null asset map or ad view yields an empty object.
        if (!(assetViews == null || adView == null)) {
            int[] adLocation = new int[2];
            adView.getLocationOnScreen(adLocation);
            for (Map.Entry<String, WeakReference<View>> entry : assetViews.entrySet()) {
                // Views whose references have been cleared are skipped.
                View assetView = entry.getValue().get();
                if (assetView != null) {
                    int[] assetLocation = new int[2];
                    assetView.getLocationOnScreen(assetLocation);
                    JSONObject assetInfo = new JSONObject();
                    JSONObject frame = new JSONObject();
                    try {
                        int measuredWidth = assetView.getMeasuredWidth();
                        int measuredHeight = assetView.getMeasuredHeight();
                        // Positions are relative to the ad view, found by subtracting its screen
                        // location.
                        int relativeX = assetLocation[0] - adLocation[0];
                        int relativeY = assetLocation[1] - adLocation[1];
                        frame.put("width", AdSignalsHolder.instance.pixelConverter.toPixels(context, measuredWidth));
                        frame.put("height", AdSignalsHolder.instance.pixelConverter.toPixels(context, measuredHeight));
                        frame.put("x", AdSignalsHolder.instance.pixelConverter.toPixels(context, relativeX));
                        frame.put("y", AdSignalsHolder.instance.pixelConverter.toPixels(context, relativeY));
                        frame.put("relative_to", "ad_view");
                        assetInfo.put("frame", frame);
                        Rect rect = new Rect();
                        if (assetView.getLocalVisibleRect(rect)) {
                            assetInfo.put("visible_bounds", O(context, rect));
                        } else {
                            // A view with no visible part reports zero width and height at its
                            // frame position.
                            JSONObject emptyBounds = new JSONObject();
                            emptyBounds.put("width", 0);
                            emptyBounds.put("height", 0);
                            emptyBounds.put("x", AdSignalsHolder.instance.pixelConverter.toPixels(context, relativeX));
                            emptyBounds.put("y", AdSignalsHolder.instance.pixelConverter.toPixels(context, relativeY));
                            emptyBounds.put("relative_to", "ad_view");
                            assetInfo.put("visible_bounds", emptyBounds);
                        }
                        // The extra details are recorded only for the "3010" entry, each gated by
                        // its own setting.
                        if (entry.getKey().equals("3010")) {
                            zzbbn matrixSetting = zzbbw.zzhe;
                            if (((Boolean) AdSettingsHolder.settings.values.zza(matrixSetting)).booleanValue()) {
                                assetInfo.put("mediaview_graphics_matrix", assetView.getMatrix().toShortString());
                            }
                            zzbbn layoutTypeSetting = zzbbw.zzhf;
                            if (((Boolean) AdSettingsHolder.settings.values.zza(layoutTypeSetting)).booleanValue()) {
                                ViewGroup.LayoutParams layoutParams = assetView.getLayoutParams();
                                // layoutTypeCode returns 4, 3 or 2, so these store 3 for WRAP_CONTENT, 2 for
                                // MATCH_PARENT and 1 for an exact size.
                                assetInfo.put("view_width_layout_type", layoutTypeCode(layoutParams.width) - 1);
                                assetInfo.put("view_height_layout_type", layoutTypeCode(layoutParams.height) - 1);
                            }
                            zzbbn viewPathSetting = zzbbw.zzhg;
                            if (((Boolean) AdSettingsHolder.settings.values.zza(viewPathSetting)).booleanValue()) {
                                ArrayList viewIds = new ArrayList();
                                viewIds.add(Integer.valueOf(assetView.getId()));
                                // The path lists ids from the asset upward and stops at the first
                                // parent that is not a View.
                                for (ViewParent parent = assetView.getParent(); parent instanceof View; parent = parent.getParent()) {
                                    viewIds.add(Integer.valueOf(((View) parent).getId()));
                                }
                                assetInfo.put("view_path", TextUtils.join("/", viewIds));
                            }
                            if (scaleType != null) {
                                assetInfo.put("mediaview_scale_type", scaleType.ordinal());
                            }
                        }
                        if (assetView instanceof TextView) {
                            TextView textView = (TextView) assetView;
                            assetInfo.put("text_color", textView.getCurrentTextColor());
                            assetInfo.put("font_size", (double) textView.getTextSize());
                            assetInfo.put("text", textView.getText());
                        }
                        boolean clickable;
                        if (clickableViews == null) {
                            clickable = false;
                        } else {
                            // An asset counts as clickable only if it is listed in clickableViews
                            // and the view itself is clickable. A null map means none are
                            // clickable.
                            clickable = clickableViews.containsKey(entry.getKey()) && assetView.isClickable();
                        }
                        assetInfo.put("is_clickable", clickable);
                        result.put(entry.getKey(), assetInfo);
                    } catch (JSONException e) {
                        AdErrorLogger.warning("Unable to get asset views information");
                    }
                }
            }
        }
        return result;
    }

    public static JSONObject J(Context context, View view) {
        JSONObject result = new JSONObject();
        if (view != null) {
            try {
                result.put("can_show_on_lock_screen", AdSdkHolder.INSTANCE.viewCompatHelper.canShowOnLockScreen(view));
                boolean keyguardLocked = false;
                // A null context, or a keyguard service of another type, reports
                // is_keyguard_locked as false.
                if (context != null) {
                    Object systemService = context.getSystemService("keyguard");
                    if (!(systemService instanceof KeyguardManager)) {
                        systemService = null;
                    }
                    KeyguardManager keyguardManager = (KeyguardManager) systemService;
                    if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                        keyguardLocked = true;
                    }
                }
                result.put("is_keyguard_locked", keyguardLocked);
            } catch (JSONException e) {
                AdErrorLogger.warning("Unable to get lock screen information");
            }
        }
        return result;
    }

    public static JSONObject K(View view) {
        JSONObject result = new JSONObject();
        if (view != null) {
            try {
                zzbbn scrollViewSetting = zzbbw.zzhd;
                boolean checkScrollView = ((Boolean) AdSettingsHolder.settings.values.zza(scrollViewSetting)).booleanValue();
                boolean inAdapterView = true;
                if (checkScrollView) {
                    ViewCompatHelper helper = AdSdkHolder.INSTANCE.viewCompatHelper;
                    boolean inScrollView;
                    ViewParent parent = view.getParent();
                    // Walks the ancestors and stops at the first ScrollView, or at the top of the
                    // hierarchy.
                    while (true) {
                        if (parent == null) {
                            inScrollView = false;
                            break;
                        } else if (parent instanceof ScrollView) {
                            inScrollView = true;
                            break;
                        } else {
                            parent = parent.getParent();
                        }
                    }
                    result.put("contained_in_scroll_view", inScrollView);
                    // With the setting on, only the scroll-view check runs.
                    return result;
                }
                ViewCompatHelper helper = AdSdkHolder.INSTANCE.viewCompatHelper;
                ViewParent adapterParent = view.getParent();
                while (true) {
                    if (adapterParent == null) {
                        break;
                    } else if (adapterParent instanceof AdapterView) {
                        break;
                    } else {
                        adapterParent = adapterParent.getParent();
                    }
                }
                AdapterView adapterView = (AdapterView) adapterParent;
                // This is true only when an AdapterView ancestor exists and returns a position for
                // the view; -1 means the view was not found.
                if (adapterView == null || adapterView.getPositionForView(view) == -1) {
                    inAdapterView = false;
                }
                result.put("contained_in_scroll_view", inAdapterView);
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static JSONObject L(Context context, View view) {
        String templateName;
        JSONObject result = new JSONObject();
        if (view != null) {
            try {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int[] maxVisibleSize = {view.getMeasuredWidth(), view.getMeasuredHeight()};
                ViewParent parent = view.getParent();
                // The maximum visible size is the view's measured size clipped by the measured
                // size of every ViewGroup ancestor. A 500x300 view inside a 400-wide parent gives
                // 400x300.
                while (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    maxVisibleSize[0] = Math.min(viewGroup.getMeasuredWidth(), maxVisibleSize[0]);
                    maxVisibleSize[1] = Math.min(viewGroup.getMeasuredHeight(), maxVisibleSize[1]);
                    parent = parent.getParent();
                }
                JSONObject frame = new JSONObject();
                frame.put("width", AdSignalsHolder.instance.pixelConverter.toPixels(context, view.getMeasuredWidth()));
                frame.put("height", AdSignalsHolder.instance.pixelConverter.toPixels(context, view.getMeasuredHeight()));
                frame.put("x", AdSignalsHolder.instance.pixelConverter.toPixels(context, location[0]));
                frame.put("y", AdSignalsHolder.instance.pixelConverter.toPixels(context, location[1]));
                frame.put("maximum_visible_width", AdSignalsHolder.instance.pixelConverter.toPixels(context, maxVisibleSize[0]));
                frame.put("maximum_visible_height", AdSignalsHolder.instance.pixelConverter.toPixels(context, maxVisibleSize[1]));
                frame.put("relative_to", "window");
                result.put("frame", frame);
                Rect rect = new Rect();
                if (view.getGlobalVisibleRect(rect)) {
                    result.put("visible_bounds", O(context, rect));
                } else {
                    JSONObject emptyBounds = new JSONObject();
                    emptyBounds.put("width", 0);
                    emptyBounds.put("height", 0);
                    emptyBounds.put("x", AdSignalsHolder.instance.pixelConverter.toPixels(context, location[0]));
                    emptyBounds.put("y", AdSignalsHolder.instance.pixelConverter.toPixels(context, location[1]));
                    emptyBounds.put("relative_to", "window");
                    result.put("visible_bounds", emptyBounds);
                }
            } catch (Exception e) {
                AdErrorLogger.warning("Unable to get native ad view bounding box");
            }
            // This runs even if the bounds step failed, because that catch only covers the frame
            // and visible bounds.
            ViewParent templateParent = view.getParent();
            if (templateParent != null) {
                try {
                    // Parents without getTemplateTypeName give "" silently. Other reflection
                    // failures are logged and also give "".
                    templateName = (String) templateParent.getClass().getMethod("getTemplateTypeName", new Class[0]).invoke(templateParent, new Object[0]);
                } catch (NoSuchMethodException e) {
                    templateName = "";
                } catch (SecurityException | IllegalAccessException | InvocationTargetException e) {
                    AdErrorLogger.error("Cannot access method getTemplateTypeName: ", e);
                    templateName = "";
                }
            } else {
                templateName = "";
            }
            try {
                int hashCode = templateName.hashCode();
                int templateIndex = -1;
                // The hash check narrows the name before equals. Any name other than the two below
                // leaves templateIndex at -1.
                if (hashCode != -2066603854) {
                    if (hashCode == 2019754500 && templateName.equals("medium_template")) {
                        templateIndex = 1;
                    }
                } else if (templateName.equals("small_template")) {
                    templateIndex = 0;
                }
                // small_template is stored as 1, medium_template as 2, and anything else,
                // including "", as 0.
                if (templateIndex != 0) {
                    if (templateIndex != 1) {
                        result.put("native_template_type", 0);
                    } else {
                        result.put("native_template_type", 2);
                    }
                } else {
                    result.put("native_template_type", 1);
                }
            } catch (JSONException e) {
                AdErrorLogger.error("Could not log native template signal to JSON", e);
            }
            zzbbn layoutTypeSetting = zzbbw.zzhf;
            // Same layout-type codes as the asset entries: 3 for WRAP_CONTENT, 2 for MATCH_PARENT,
            // 1 for an exact size.
            if (((Boolean) AdSettingsHolder.settings.values.zza(layoutTypeSetting)).booleanValue()) {
                try {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    result.put("view_width_layout_type", layoutTypeCode(layoutParams.width) - 1);
                    result.put("view_height_layout_type", layoutTypeCode(layoutParams.height) - 1);
                } catch (Exception e) {
                    AdLogger.warn("Unable to get native ad view layout types");
                }
            }
        }
        return result;
    }

    public static boolean M(Context context, zzfel adConfig) {
        // Returns false whenever the ad config flag is off, before any setting is read.
        if (!adConfig.zzN) {
            return false;
        }
        zzbbn overrideSetting = zzbbw.zzhh;
        AdSettingsHolder settingsHolder = AdSettingsHolder.settings;
        // When the override setting is on, its companion value alone decides the result.
        if (((Boolean) settingsHolder.values.zza(overrideSetting)).booleanValue()) {
            zzbbn overrideValueSetting = zzbbw.zzhk;
            return ((Boolean) settingsHolder.values.zza(overrideValueSetting)).booleanValue();
        }
        zzbbn packageListSetting = zzbbw.zzhi;
        String packageList = (String) settingsHolder.values.zza(packageListSetting);
        // An empty package list or a null context yields false.
        if (packageList.isEmpty() || context == null) {
            return false;
        }
        String packageName = context.getPackageName();
        // The setting holds a ';'-separated list of package names
        for (String allowedPackage : (Iterable<String>) zzfvh.zzb(zzfui.zzc(';')).zzc(packageList)) {
            // A package must match exactly; a partial match does not count.
            if (allowedPackage.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean N(int version) {
        zzbbn limitSetting = zzbbw.zzdd;
        AdSettingsHolder settingsHolder = AdSettingsHolder.settings;
        // With the limit off every version passes. Otherwise versions up to 15299999 pass, and
        // higher ones pass only if the allow-newer setting is on.
        if (!((Boolean) settingsHolder.values.zza(limitSetting)).booleanValue()) {
            return true;
        }
        zzbbn allowNewerSetting = zzbbw.zzde;
        if (((Boolean) settingsHolder.values.zza(allowNewerSetting)).booleanValue() || version <= 15299999) {
            return true;
        }
        return false;
    }

    public static JSONObject O(Context context, Rect rect) throws JSONException {
        // Rect(10, 20, 110, 70) gives width 100, height 50, x 10 and y 20, each passed through the
        // pixel converter.
        JSONObject bounds = new JSONObject();
        bounds.put("width", AdSignalsHolder.instance.pixelConverter.toPixels(context, rect.right - rect.left));
        bounds.put("height", AdSignalsHolder.instance.pixelConverter.toPixels(context, rect.bottom - rect.top));
        bounds.put("x", AdSignalsHolder.instance.pixelConverter.toPixels(context, rect.left));
        bounds.put("y", AdSignalsHolder.instance.pixelConverter.toPixels(context, rect.top));
        bounds.put("relative_to", "self");
        return bounds;
    }
    */

    // Layout size code: 4 for WRAP_CONTENT, 3 for MATCH_PARENT, 2 for an exact size
    public static int layoutTypeCode(int size) {
        if (size == -2) {
            return 4;
        }
        if (size != -1) {
            return 2;
        }
        return 3;
    }

    public static final int columnIndexOf(SQLiteStatement statement, String name) {
        // An exact match wins. Otherwise the backtick-quoted name is tried, and -1 means neither
        // form matched.
        int index = exactColumnIndexOf(statement, name);
        if (index < 0) {
            int quotedIndex = exactColumnIndexOf(statement, "`" + name + "`");
            index = quotedIndex < 0 ? -1 : quotedIndex;
        }
        return index;
    }

    public static final int exactColumnIndexOf(SQLiteStatement statement, String name) {
        int columnCount = statement.getColumnCount();
        for (int i = 0; i < columnCount; i++) {
            // The comparison is exact and case-sensitive, and the first matching column wins.
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    public static final void addAverageLimitLine(BarChart barChart, ArrayList<Entry> entries) {
        // Capacity is the entry count, or 10 when the size is unknown.
        ArrayList<Float> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Entry entry : entries) {
            values.add(Float.valueOf(entry.getY()));
        }
        // Existing limit lines are cleared, so repeated calls leave only the newest average line.
        barChart.getAxisRight().removeAllLimitLines();
        double sum = 0.0d;
        int count = 0;
        for (Number number : values) {
            sum += (double) number.floatValue();
            if (++count < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        // An empty list gives a NaN average. Entries 2, 4 and 9 give 5.
        float average = (float) (count == 0 ? Double.NaN : sum / count);
        LimitLine limitLine = new LimitLine(average);
        // The line's value is the average, given to the constructor.
        limitLine.setLineWidth(2.0f);
        limitLine.setLineColor(Color.rgb(237, 91, 91));
        limitLine.setTextStyle(Paint.Style.FILL_AND_STROKE);
        limitLine.disableDashedLine();
        limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        // The position and colour set above are overwritten here and below by the average and a
        // resource colour.
        // (The average is the value the line was constructed with.)
        limitLine.setLabel("");
        limitLine.setLineColor(ContextCompat.getColor(barChart.getContext(), 2131099839));
        limitLine.enableDashedLine(10.0f, 10.0f, 0.0f);
        java.util.List limitLines = barChart.getAxisRight().getLimitLines();
        limitLines.add(limitLine);
        if (limitLines.size() > 6) {
            Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?");
        }
    }

    /* Not compiled: d is a gms SafeParcelable deserializer for ParcelableHolder, which no app code defines or calls.
    public static ParcelableHolder d(byte[] bytes, Parcelable.Creator<ParcelableHolder> creator) {
        Preconditions.checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // The position must go back to 0 after unmarshall so the creator reads from the start.
        parcel.setDataPosition(0);
        ParcelableHolder parcelableHolder = (ParcelableHolder) creator.createFromParcel(parcel);
        parcel.recycle();
        return parcelableHolder;
    }
    */

    public static final void dispatchBackPressPast(ComponentActivity activity, BackPressInterceptor callback) {
        // The callback is disabled while activity.getOnBackPressedDispatcher().onBackPressed() runs, and re-enabled in finally even if
        // that call throws.
        callback.setEnabled(false);
        try {
            activity.getOnBackPressedDispatcher().onBackPressed();
        } finally {
            callback.setEnabled(true);
        }
    }

    /* Not compiled: f is a zip library's end-of-central-directory reader returning its internal ZipEndRecord; no app code calls it.
    public static ZipEndRecord f(RandomAccessFile file) throws IOException {
        // The end record takes at least 22 bytes, so the scan starts 22 bytes before the end of
        // the file. A shorter file cannot hold the record and throws.
        long position = file.length() - 22;
        if (position >= 0) {
            // The search reaches back at most 65536 bytes further, enough to cover the longest
            // comment a 16-bit comment length allows. It never goes below offset 0.
            long lowestPosition = Math.max(0, position - 65536);
            // Zip fields are little-endian, but RandomAccessFile.readInt reads big-endian, so the
            // signature is byte-swapped before comparing.
            int reverseBytes = Integer.reverseBytes(101010256);
            // Scan backwards for the end-of-central-directory signature
            do {
                file.seek(position);
                if (file.readInt() == reverseBytes) {
                    // These skip the four 2-byte fields that precede the central directory size.
                    file.skipBytes(2);
                    file.skipBytes(2);
                    file.skipBytes(2);
                    file.skipBytes(2);
                    ZipEndRecord zipEndRecord = new ZipEndRecord(0);
                    // The mask keeps the 32-bit field unsigned, so sizes and offsets of 2^31 or
                    // more do not turn negative.
                    zipEndRecord.centralDirectorySize = ((long) Integer.reverseBytes(file.readInt())) & 4294967295L;
                    zipEndRecord.centralDirectoryOffset = ((long) Integer.reverseBytes(file.readInt())) & 4294967295L;
                    return zipEndRecord;
                }
                position--;
            } while (position >= lowestPosition);
            throw new ZipException("End Of Central Directory signature not found");
        }
        throw new ZipException("File too short to be a zip file: " + file.length());
    }
    */

    public static final void setUpBarChart(BarChart barChart) {
        barChart.setDrawGridBackground(false);
        barChart.setScaleEnabled(false);
        barChart.setDrawBorders(false);
        barChart.getLegend().setEnabled(false);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.setFitBars(true);
        barChart.getAxisLeft().resetAxisMinimum();
        barChart.getAxisRight().resetAxisMinimum();
        barChart.setDescription(null);
        barChart.getAxisLeft().setEnabled(false);
        barChart.animateY(1500, com.github.mikephil.charting.animation.Easing.EaseInOutCubic);
        barChart.getXAxis().setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        barChart.getAxisRight().setGridColor(Color.parseColor("#E6E4E4"));
        barChart.getAxisRight().setAxisLineColor(ContextCompat.getColor(barChart.getContext(), 2131099699));
        barChart.getAxisRight().setTextColor(ContextCompat.getColor(barChart.getContext(), 2131099699));
        // Parsed but not applied to the axis
        Color.parseColor("#E6E4E4");
        RoundedBarRenderer roundedBarRenderer = new RoundedBarRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        roundedBarRenderer.cornerRadius = 7.0f;
        barChart.setRenderer(roundedBarRenderer);
    }

    public static final String formatChartLabel(int mode, long timeMillis, long bucket) {
        // Mode 0 gives a clock time, mode 2 a ten-unit bucket label, and any other mode a short
        // weekday name.
        if (mode != 0) {
            if (mode != 2) {
                Calendar calendar = DateUtils2.truncateCalendarFromMillis(timeMillis, false, false, false, false, 126);
                String format = new SimpleDateFormat("EE").format(calendar.getTime());
                return format;
            } else if (bucket == 0) {
                return "0-10";
            } else {
                if (bucket == 1) {
                    return "10-20";
                }
                if (bucket == 2) {
                    return "20-30";
                }
                if (bucket == 3) {
                    return "30-40";
                }
                // Any bucket other than 0 to 4, including a negative one, maps to "50-60".
                return bucket == 4 ? "40-50" : "50-60";
            }
        } else {
            Calendar calendar = DateUtils2.truncateCalendarFromMillis(timeMillis, false, false, false, false, 126);
            String format = new SimpleDateFormat("hh:mm aa").format(calendar.getTime());
            // Only the string "12:00 am", in either case, is replaced. The am/pm text comes from
            // the default locale.
            if (format.equalsIgnoreCase("12:00 am")) {
                return "midnight";
            }
            return format;
        }
    }

    public static final int getColumnIndex(SQLiteStatement statement, String name) {
        return columnIndexOf(statement, name);
    }

    public static final int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        int columnIndex = columnIndexOf(statement, name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int columnCount = statement.getColumnCount();
        ArrayList columnNames = new ArrayList<>(columnCount);
        for (int i = 0; i < columnCount; i++) {
            columnNames.add(statement.getColumnName(i));
        }
        // The message lists every available column so the mismatch can be seen.
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + CollectionsKt.joinToString(columnNames, ", ", "", "", -1, "...", null) + ']');
    }

    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        // Before API 31 no distance is read, and 0 is returned.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    // Returns the last element reached from start towards end with the given step.
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // For a positive step, end is pulled down to the nearest value congruent to start
                // modulo step. For example, start 1, end 10 and step 4 give endMod 2, startMod 1
                // and difference 1, so the result is 9 (1, 5, 9). Adding step back corrects Java's
                // negative remainders. When start >= end, end is returned unchanged.
                int endMod = end % step;
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                if (startMod < 0) {
                    startMod += step;
                }
                int difference = (endMod - startMod) % step;
                if (difference < 0) {
                    difference += step;
                }
                end -= difference;
            }
        } else {
            // A step of zero throws. A negative step mirrors the positive case: end is raised to
            // the nearest value congruent to start. For example, start 10, end 1 and step -4 give
            // 2 (10, 6, 2).
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                int absStep = -step;
                int startMod = start % absStep;
                if (startMod < 0) {
                    startMod += absStep;
                }
                int endMod = end % absStep;
                if (endMod < 0) {
                    endMod += absStep;
                }
                int difference = (startMod - endMod) % absStep;
                if (difference < 0) {
                    difference += absStep;
                }
                end += difference;
            }
        }
        return end;
    }

    /* Not compiled: m caches a library's internal CachedSqlHelper; no app code calls it.
    public static CachedSqlHelper m(DelegatingHandler refHolder, SQLiteDatabase sqLiteDatabase) {
        CachedSqlHelper cachedSqlHelper = (CachedSqlHelper) refHolder.target;
        // The cached helper is reused only when it wraps the same database. Otherwise a new helper
        // replaces it in refHolder.
        if (cachedSqlHelper != null && Intrinsics.areEqual(cachedSqlHelper.database, sqLiteDatabase)) {
            return cachedSqlHelper;
        }
        CachedSqlHelper newHelper = new CachedSqlHelper(sqLiteDatabase);
        refHolder.target = newHelper;
        return newHelper;
    }
    */

    public static String formatDuration(long millis) {
        // Time is truncated to whole seconds. 59999 ms gives "59s", 61000 gives "1m 1s", and
        // 3725000 gives "1h 2m 5s". Negative input stays in the first branch, so -5000 gives
        // "-5s".
        long seconds = millis / 1000;
        if (seconds < 60) {
            StringBuilder sb = new StringBuilder();
            sb.append(seconds);
            sb.append('s');
            return sb.toString();
        } else if (seconds < 3600) {
            StringBuilder sb = new StringBuilder();
            sb.append(seconds / 60);
            sb.append("m ");
            sb.append(seconds % 60);
            sb.append('s');
            return sb.toString();
        } else {
            long hours = seconds / 3600;
            long remainder = seconds % 3600;
            StringBuilder sb = new StringBuilder();
            sb.append(hours);
            sb.append("h ");
            sb.append(remainder / 60);
            sb.append("m ");
            sb.append(remainder % 60);
            sb.append('s');
            return sb.toString();
        }
    }

    public static boolean isAlertingTier(DeviceTier tier) {
        if (tier == DeviceTier.HIGH || tier == DeviceTier.CONFIRMED) {
            return true;
        }
        return false;
    }

    public static float pullEdgeEffect(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
        }
        // Before API 31 the legacy pull is applied and the whole delta is reported back.
        edgeEffect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    // Writes the value little-endian into the first four bytes and zeroes the next twelve.
    public static void writeIntLittleEndianZeroPadded(int value, byte[] bytes) {
        // bytes must be at least 16 long, or the writes below throw
        // ArrayIndexOutOfBoundsException.
        bytes[0] = (byte) value;
        bytes[1] = (byte) (value >> 8);
        bytes[2] = (byte) (value >> 16);
        bytes[3] = (byte) (value >> 24);
        bytes[4] = 0;
        bytes[5] = 0;
        bytes[6] = 0;
        bytes[7] = 0;
        bytes[8] = 0;
        bytes[9] = 0;
        bytes[10] = 0;
        bytes[11] = 0;
        bytes[12] = 0;
        bytes[13] = 0;
        bytes[14] = 0;
        bytes[15] = 0;
    }

    public static int readIntLittleEndian(byte[] bytes) {
        // Reads four bytes as a little-endian int. The & 255 stops negative bytes from
        // sign-extending. For example, {1, 2, 0, 0} gives 513, and {-1, -1, -1, -1} gives -1.
        return ((bytes[0] & 255) | ((bytes[1] & 255) << 8) | ((bytes[2] & 255) << 16)) | ((bytes[3] & 255) << 24);
    }

    public static int readIntLittleEndian(DataInput input, byte[] bytes) throws net.lingala.zip4j.exception.ZipException {
        try {
            // Exactly four bytes are read into the caller's buffer, which must hold at least four.
            // Any IOException, including running out of input, is rethrown as zip4j's
            // ZipException.
            input.readFully(bytes, 0, 4);
            return readIntLittleEndian(bytes);
        } catch (IOException e) {
            throw new net.lingala.zip4j.exception.ZipException(e);
        }
    }

    public static long readLongLittleEndian(byte[] bytes) {
        // Reads eight bytes as a little-endian long, with bytes[7] as the most significant byte.
        return ((((((((long) (bytes[7] & 255) << 8 | (bytes[6] & 255)) << 8 | (bytes[5] & 255)) << 8 | (bytes[4] & 255)) << 8 | (bytes[3] & 255)) << 8 | (bytes[2] & 255)) << 8 | (bytes[1] & 255)) << 8) | (bytes[0] & 255);
    }

    /* Not compiled: u reads an exoplayer extractor's internal seek table (LongPairTable) through ParsableByteArray internals; no app code calls it.
    public static LongPairTable u(ParsableByteArray buffer) {
        // One leading byte is skipped. The 16-bit length then gives the byte size of the table
        // that follows the length field.
        buffer.skip(1);
        int length = buffer.readUnsignedShort();
        long endPosition = (long) buffer.position + ((long) length);
        // Each entry takes 18 bytes; a value of -1 ends the table early
        long[] firstValues = new long[(length / 18)];
        long[] secondValues = new long[(length / 18)];
        // Each entry reads two longs and skips 2 bytes, 18 bytes in all. A length of 40 gives 2
        // entries, and the 4 leftover bytes are skipped at the end.
        for (int i = 0; i < firstValues.length; i++) {
            long value = buffer.readLong();
            if (value == -1) {
                // Trimming both arrays to i keeps them the same length as the number of entries
                // actually read.
                firstValues = Arrays.copyOf(firstValues, i);
                secondValues = Arrays.copyOf(secondValues, i);
                break;
            }
            firstValues[i] = value;
            secondValues[i] = buffer.readLong();
            buffer.skip(2);
        }
        // This skips whatever remains of the declared length, so the buffer always ends at
        // endPosition. That covers a remainder shorter than an entry and, after an early -1, the
        // entries left unread.
        buffer.skip((int) (endPosition - ((long) buffer.position)));
        return new LongPairTable(1, firstValues, secondValues);
    }
    */

    public static int readUnsignedShortLittleEndian(int offset, byte[] bytes) {
        // Reads an unsigned little-endian 16-bit value at offset, in the range 0..65535. For
        // example, {52, 18} gives 52 + 18 * 256 = 4660. The array needs at least offset + 2 bytes.
        return (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8);
    }

    public static final BackPressInterceptor addBackPressInterceptor(BackGate backGate, ComponentActivity activity) {
        BackPressInterceptor backPressInterceptor = new BackPressInterceptor(backGate, activity);
        activity.getOnBackPressedDispatcher().addCallback(activity, backPressInterceptor);
        return backPressInterceptor;
    }

    // -Float.MAX_VALUE marks an unset value and is passed through.
    public static float resolveTextSize(int mode, int modeOneFactor, int modeZeroFactor, float value) {
        if (value == -Float.MAX_VALUE) {
            return -Float.MAX_VALUE;
        }
        // Mode 0 multiplies by modeZeroFactor, mode 1 by modeOneFactor, mode 2 keeps the value,
        // and any other mode returns the unset marker. Mode 1 with factor 3 turns 2.5 into 7.5.
        if (mode != 0) {
            if (mode == 1) {
                value *= (float) modeOneFactor;
            } else if (mode != 2) {
                return -Float.MAX_VALUE;
            }
        } else {
            return ((float) modeZeroFactor) * value;
        }
        return value;
    }

    public static long safeAdd(long first, long second) {
        long sum = first + second;
        // Overflow is only possible when both operands share a sign, and it shows as the sum's
        // sign differing from first. Long.MAX_VALUE + 1 wraps negative and throws, while
        // Long.MAX_VALUE + (-1) passes because the signs differ.
        if (((first ^ sum) >= 0) || ((first ^ second) < 0)) {
            return sum;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("The calculation caused an overflow: ");
        sb.append(first);
        sb.append(" + ");
        sb.append(second);
        throw new ArithmeticException(sb.toString());
    }

    public static long safeSubtract(long first, long second) {
        long difference = first - second;
        // Subtraction can only overflow when the operands differ in sign and the result's sign
        // differs from first. Long.MIN_VALUE - 1 wraps to Long.MAX_VALUE and throws, while 5 - 7
        // gives -2 with no error.
        if (((first ^ difference) >= 0) || ((first ^ second) >= 0)) {
            return difference;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("The calculation caused an overflow: ");
        sb.append(first);
        sb.append(" - ");
        sb.append(second);
        throw new ArithmeticException(sb.toString());
    }
}
