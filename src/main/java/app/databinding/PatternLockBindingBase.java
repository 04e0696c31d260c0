/*
 * Defines the shared base for a pattern-lock screen: a PatternLockView inside a container layout,
 * with a title and a message text. No observable fields are involved.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;

public abstract class PatternLockBindingBase extends ViewDataBinding {
    @NonNull
    public final RelativeLayout patternContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final PatternLockView patternLockView;
    @NonNull
    public final TextView messageView;

    public PatternLockBindingBase(DataBindingComponent dataBindingComponent, View root, TextView tvEmail, RelativeLayout relativeLayout, PatternLockView patternLockView, TextView tvMessage) {
        // The 0 means no observable slots are watched.
        super(dataBindingComponent, root, 0);
        // The parameter tvEmail fills titleView and tvMessage fills messageView, so the
        // constructor's argument order decides which text view is which.
        this.titleView = tvEmail;
        this.patternContainer = relativeLayout;
        this.patternLockView = patternLockView;
        this.messageView = tvMessage;
    }

}
