/*
 * Forwards ViewPager2 page-change events to a single target object, and the kind number decides
 * how the target is cast and what each event does. Only kind 2 forwards every event, fanning out
 * to a list of callbacks, while the other kinds react to at most two events and ignore the rest.
 * Page selection updates screen state: the current position and an info caption on the media
 * folder screen, the start position on the image viewer, or work posted to the tab host's UI
 * thread.
 */
package app.filemanager;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.HomePagerBinding;
import app.media.MediaUtils;
import app.task.RunnableTask;
import app.text.StringUtils;
import app.widget.ScrollCallback;
import landatro.device.manager.activity.ImageViewerActivity;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.filemanager.activity.MediaFolderActivity;
import landatro.device.manager.room.main.tables.mediaModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

// The kind selects what the target is: 0 media folder screen, 1 adapter lifecycle enforcer,
// 2 list of callbacks to dispatch to, 3 scroll listener, 4 image viewer, 5 tab host.
public final class PagerDispatcher extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    /**
     * The target's type depends on kind, so a mismatched pair fails with ClassCastException the
     * first time an event casts it.
     */
    public final Object target;

    /**
     * The no-argument form builds the kind 2 fan-out with an empty list, which callers then fill.
     */
    public PagerDispatcher() {
        super();
        this.kind = 2;
        this.target = new ArrayList(3);
    }

    public PagerDispatcher(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void noopIndex(int index) {}

    private final void noopScroll(float offset, int index, int pixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 1:
                /* Not compiled: FragmentStateAdapter's internal max-lifecycle enforcer (no public form).
                ((androidx.viewpager2.adapter.c_2) this.target).c(false);
                */
                return;
            case 2:
                try {
                    // Iterating the live list means a callback added or removed mid-dispatch makes
                    // the iterator throw ConcurrentModificationException, which is rethrown as
                    // IllegalStateException with that exception as its cause.
                    for (ViewPager2.OnPageChangeCallback pageChangeCallback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.target) {
                        pageChangeCallback.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        Object target = this.target;
        switch (this.kind) {
            case 2:
                try {
                    for (ViewPager2.OnPageChangeCallback pageChangeCallback : (ArrayList<ViewPager2.OnPageChangeCallback>) target) {
                        pageChangeCallback.onPageScrolled(i, f, i2);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // Passes the offset first and the position second, the reverse of this method's own
            // parameter order.
            case 3:
                ((ScrollCallback) target).onScroll(f, i);
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageSelected(int i) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                MediaFolderActivity mediaFolderActivity = (MediaFolderActivity) target;
                // The position is stored before the binding check, so it is kept even when the
                // binding is missing and the method throws.
                mediaFolderActivity.selectedPosition = i;
                HomePagerBinding homePagerBinding = mediaFolderActivity.binding;
                if (homePagerBinding != null) {
                    ArrayList mediaList = mediaFolderActivity.mediaList;
                    // The position indexes mediaList directly, so the list must hold at least i +
                    // 1 entries or get throws IndexOutOfBoundsException.
                    String fileName = ((mediaModel) mediaList.get(i)).fileName;
                    String filePath = ((mediaModel) mediaList.get(i)).filePath;
                    boolean selectAll = MediaFolderActivity.selectAllMode;
                    String formatFileSize = MediaUtils.formatFileSize(((mediaModel) mediaList.get(i)).fileSize);
                    // trimIndent drops the blank first and last lines and the shared leading
                    // spaces, leaving three lines such as Name :  a.jpg, File Path :  /x/a.jpg and
                    // File Size :  followed by the formatted size.
                    String trimIndent = kotlin.text.StringsKt.trimIndent(StringUtils.newBuilder("\n                    Name :  ", fileName,
                            "\n                    File Path :  ", filePath, "\n                    File Size :  ")
                            .append(formatFileSize).append("\n                    ").toString());
                    homePagerBinding.titleText.setText(trimIndent);
                    return;
                }
                // A null binding is reported as an uninitialized binding property, and throw null
                // is never reached because that call always throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1:
                /* Not compiled: FragmentStateAdapter's internal max-lifecycle enforcer (no public form).
                ((androidx.viewpager2.adapter.c_2) target).c(false);
                */
                return;
            case 2:
                try {
                    for (ViewPager2.OnPageChangeCallback pageChangeCallback : (ArrayList<ViewPager2.OnPageChangeCallback>) target) {
                        pageChangeCallback.onPageSelected(i);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            // The position is boxed to an Integer for the viewer's startPosition field.
            case 4: {
                Integer position = i;
                ((ImageViewerActivity) target).startPosition = position;
                return;
            }
            // The position and this dispatcher go to a RunnableTask that runs on the tab host's UI
            // thread.
            case 5:
                ((TabHostViewActivity) target).runOnUiThread(new RunnableTask(i, 4, this));
                return;
            default:
                return;
        }
    }
}
