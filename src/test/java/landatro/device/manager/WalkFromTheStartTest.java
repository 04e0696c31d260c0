package landatro.device.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.karumi.dexter.DexterActivity;

import landatro.device.manager.activity.InformativeActivity;
import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.MainScreenTest;
import landatro.device.manager.activity.SplashActivity2;
import landatro.device.manager.applock.CreatePasswordActivity;
import landatro.device.manager.ui.walkthroughs.WalkthroughActivity;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app on a phone of 360 by 740 dp, walked by touch from the launcher: each bottom tab, then each
 * control a tab shows (Home's tiles, the other tabs' rows and buttons), then the screen or dialog
 * that control opens. On every window reached, each shown control has a size, lies on the screen
 * (or in a scrolling parent) and is the view a touch on its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class}, qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkFromTheStartTest {

    private static final int WIDTH = 1080;
    private static final int HEIGHT = 2220;

    /** What the walk found unusable, all reported at its end. */
    private static final List<String> faults = new ArrayList<>();

    private static void check(boolean usable, String fault) {
        if (!usable && !faults.contains(fault)) {
            faults.add(fault);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layOut(View root, boolean window) {
        root.measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, window ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
        root.layout(0, 0, WIDTH, window ? root.getMeasuredHeight() : HEIGHT);
    }

    private static Rect box(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static boolean scrolls(View v) {
        for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) {
            if (p instanceof ScrollView || p instanceof HorizontalScrollView || p instanceof NestedScrollView
                    || p instanceof RecyclerView || p instanceof AdapterView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static boolean shown(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getVisibility() != View.VISIBLE || p.getAlpha() == 0f) {
                return false;
            }
        }
        return true;
    }

    /** The view a touch at (x, y) of the window reaches: the topmost one there that takes a tap. */
    private static View reached(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || !box(v).contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                children.add(((ViewGroup) v).getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = reached(children.get(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static void controls(View v, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.hasOnClickListeners() || v instanceof EditText) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                controls(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    private static String name(View v) {
        return v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
    }

    /** Each shown control of the window has a size, lies on the screen and takes the touch on its middle. */
    private static List<View> usable(View root, String where) {
        return usable(root, root, where);
    }

    /** The same for the controls of a part of the window (what lies under it is the window's). */
    private static List<View> usable(View root, View part, String where) {
        List<View> found = new ArrayList<>();
        controls(part, found);
        List<View> reachable = new ArrayList<>();
        for (View control : found) {
            if (!shown(control)) {
                continue;
            }
            String what = where + ": " + name(control);
            check(control.getWidth() > 1 && control.getHeight() > 1, what + " has no size");
            if (control.getWidth() <= 1 || control.getHeight() <= 1) {
                continue;
            }
            Rect r = box(control);
            if (!scrolls(control)) {
                check(r.left >= 0 && r.right <= root.getWidth() + 1 && r.centerY() >= 0 && r.centerY() < root.getHeight(), what + " lies off the screen " + r);
            }
            Rect seen = new Rect();
            if (control.getGlobalVisibleRect(seen) && seen.height() > 1 && seen.width() > 1) {
                View hit = reached(root, seen.centerX(), seen.centerY());
                boolean ownTouch = false;
                for (View p = hit; p != null && !ownTouch; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                    ownTouch = p == control;
                }
                check(ownTouch, what + " is covered by " + (hit == null ? "nothing that takes it" : name(hit)));
                reachable.add(control);
            } else {
                check(scrolls(control), what + " is hidden by its parent");
            }
        }
        return reachable;
    }

    /** A finger's tap on the middle of the view's shown part, as the window receives it. */
    private static void tap(View root, View view) {
        Rect seen = new Rect();
        view.getGlobalVisibleRect(seen);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, seen.exactCenterX(), seen.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, seen.exactCenterX(), seen.exactCenterY(), 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        idle();
    }

    /** Opens what a touch on the control shows, a screen of the app or a dialog, and checks it. */
    private static void follow(Application app, View root, View control, String where, boolean further) {
        Dialog before = ShadowDialog.getLatestDialog();
        try {
            tap(root, control);
        } catch (RuntimeException e) {
            check(false, where + " > " + name(control) + " throws " + e);
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        String what = where + " > " + name(control);
        if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
            try {
                Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                if (screen == DexterActivity.class) {
                    return;
                }
                org.robolectric.android.controller.ActivityController<? extends Activity> started = Robolectric.buildActivity(screen, next).setup();
                idle();
                View window = started.get().getWindow().getDecorView();
                layOut(window, false);
                List<View> reachable = usable(window, what + " (" + screen.getSimpleName() + ")");
                for (int i = 0; further && i < reachable.size() && !started.get().isFinishing(); i++) {
                    layOut(window, false);
                    if (shown(reachable.get(i))) {
                        follow(app, window, reachable.get(i), what + " (" + screen.getSimpleName() + ")", false);
                    }
                }
                started.pause().stop().destroy();
            } catch (ClassNotFoundException | RuntimeException e) {
                check(false, what + " throws " + e);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != before && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            layOut(window, true);
            usable(window, what + " (dialog)");
            dialog.dismiss();
            idle();
        }
        while (shadowOf(app).getNextStartedActivity() != null) {
            idle();
        }
    }

    /** Starts the screen that the one before it opened, laid out on the phone, its controls checked. */
    private static <T extends Activity> T next(Activity before, Class<T> screen) {
        Intent intent = shadowOf(before).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T shown = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        layOut(shown.getWindow().getDecorView(), false);
        usable(shown.getWindow().getDecorView(), screen.getSimpleName());
        return shown;
    }

    @Test
    public void everyControlWithinThreeTouchesIsShownAndTakesItsTouch() throws Exception {
        faults.clear();
        Application app = UserDevice.consented();
        // The first run: the terms, accepted by touch, open the walkthrough, whose pages lead to the password setup.
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        InformativeActivity terms = next(splash, InformativeActivity.class);
        tap(terms.getWindow().getDecorView(), terms.getBinding().checkBox);
        tap(terms.getWindow().getDecorView(), terms.getBinding().actionButton);
        WalkthroughActivity walkthrough = next(terms, WalkthroughActivity.class);
        for (int page = 0; page < walkthrough.binding.viewPager.getAdapter().getItemCount(); page++) {
            layOut(walkthrough.getWindow().getDecorView(), false);
            usable(walkthrough.getWindow().getDecorView(), "WalkthroughActivity page " + page);
            tap(walkthrough.getWindow().getDecorView(), walkthrough.binding.button);
        }
        next(walkthrough, CreatePasswordActivity.class);

        // Later runs: the main screen, its tabs, what each tab's controls open and what those screens' controls open.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        MainActivity main = MainScreenTest.laterRun(app);
        // The Home tab asks for notifications through Dexter's screen; the user has allowed them.
        Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idle();
        View root = main.getWindow().getDecorView();
        View[] tabs = {main.binding.secondTab, main.binding.thirdTab, main.binding.fourthTab, main.binding.firstTab};
        for (View tab : tabs) {
            layOut(root, false);
            Fragment before = MainScreenTest.shownTab(main);
            tap(root, tab);
            layOut(root, false);
            Fragment shown = MainScreenTest.shownTab(main);
            assertTrue(name(tab) + " does not take its touch", shown != before && shown.getView().isAttachedToWindow());
            usable(root, shown.getClass().getSimpleName());
            List<View> inTab = new ArrayList<>();
            controls(shown.requireView(), inTab);
            for (View control : inTab) {
                if (!shown(control)) {
                    continue;
                }
                control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
                layOut(root, false);
                usable(root, shown.getClass().getSimpleName());
                follow(app, root, control, shown.getClass().getSimpleName(), true);
                assertEquals(shown, MainScreenTest.shownTab(main));
            }
        }
        // The drawer, opened by the menu button.
        layOut(root, false);
        for (int i = 0; i < main.binding.toolbar.getChildCount(); i++) {
            if (main.binding.toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                tap(root, main.binding.toolbar.getChildAt(i));
            }
        }
        for (int i = 0; i < 100 && main.binding.motionLayout.getProgress() < 1f; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
            layOut(root, false);
            root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(WIDTH, HEIGHT, android.graphics.Bitmap.Config.ARGB_8888)));
        }
        assertEquals(main.binding.motionLayout.getEndState(), main.binding.motionLayout.getCurrentState());
        usable(root, main.getSupportFragmentManager().findFragmentById(R.id.main_find_fragment_by_id).requireView(), "drawer");
        assertEquals("", String.join("\n", faults));
    }
}
