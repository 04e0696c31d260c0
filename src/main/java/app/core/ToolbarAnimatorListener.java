package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import landatro.device.manager.utils.SearchAnimationToolbar;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener type serves three targets. kind selects the branch and target is cast back to that
 * kind's type, so both must come from the matching constructor.
 */
public final class ToolbarAnimatorListener extends AnimatorListenerAdapter
{
    // 0: search toolbar, 1: recycler view scroller, 2: b8 animated view
    public final int kind;
    public final Object target;
    /**
     * For kinds 1 and 2 this marks a cancelled run, so the end callback that follows skips its
     * normal work. For kind 0 it is fixed by the constructor.
     */
    public boolean ignoreEnd;

    /* Not compiled: the kind 1 and 2 constructors take the library internals named in onAnimationEnd; no public form, no caller.
    public ToolbarAnimatorListener(final androidx.recyclerview.widget.y_2 scroller) {
        this.kind = 1;
        this.target = scroller;
        this.ignoreEnd = false;
    }

    public ToolbarAnimatorListener(final b8.i_2 animatedTarget) {
        this.kind = 2;
        this.target = animatedTarget;
    }
    */

    public ToolbarAnimatorListener(final boolean ignoreEnd, final SearchAnimationToolbar toolbar) {
        this.kind = 0;
        this.ignoreEnd = ignoreEnd;
        this.target = toolbar;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        // Kind 0 does not set the flag, so a cancelled search-toolbar animation still hides the
        // toolbar at its end unless it was constructed with ignoreEnd true.
        switch (this.kind) {
            case 1:
                this.ignoreEnd = true;
                return;
            case 2:
                this.ignoreEnd = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Object)animator, "animation");
                // Visibility 4 is View.INVISIBLE, so the toolbar keeps its layout space.
                if (!this.ignoreEnd) {
                    super.onAnimationEnd(animator);
                    final SearchAnimationToolbar toolbar = (SearchAnimationToolbar)this.target;
                    final View searchToolbar = toolbar.searchToolbar;
                    if (searchToolbar != null) {
                        searchToolbar.setVisibility(4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchToolbar");
                    }
                }
                return;
    /* Not compiled: kinds 1 and 2 drive RecyclerView's internal fast-scroller animation (androidx.recyclerview.widget.y_2: A, z, l(), s are package-private there) and the unidentified b8.i_2; no public form, nothing in the app builds them.
            case 1:
                // Kind 1 consumes the flag here because its start callback does not reset it;
                // otherwise every later run would be skipped.
                if (this.ignoreEnd) {
                    this.ignoreEnd = false;
                } else {
                    final androidx.recyclerview.widget.y_2 scroller = (androidx.recyclerview.widget.y_2)this.target;
                    if (((Float)scroller.z.getAnimatedValue()).floatValue() == 0.0F) {
                        scroller.A = 0;
                        scroller.l(0);
                    } else {
                        scroller.A = 2;
                        scroller.s.invalidate();
                    }
                }
                return;
            default: {
                final b8.i_2 animatedTarget = (b8.i_2)this.target;
                animatedTarget.t = 0;
                animatedTarget.n = null;
                // Both fields are reset even after a cancel; only the call on u is skipped.
                if (!this.ignoreEnd) {
                    animatedTarget.u.a(4, false);
                }
                return;
            }
    */
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        switch (this.kind) {
    /* Not compiled: kind 2 drives an unidentified library class's animation state (b8.i_2 fields t, n, u; no public form); nothing in the app builds it.
            case 2: {
                final b8.i_2 animatedTarget = (b8.i_2)this.target;
                animatedTarget.u.a(0, false);
                animatedTarget.t = 1;
                animatedTarget.n = animator;
                // Cleared at start so that a cancel from an earlier run cannot suppress this run's
                // end handling.
                this.ignoreEnd = false;
                return;
            }
    */
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
