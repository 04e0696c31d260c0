/*
 * Abstract holder for the views of a pattern-entry screen: title and subtitle texts, a hint text,
 * an icon, a container layout and a PatternLockView. Subclasses pass them in, and they are kept as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andrognito.patternlockview.PatternLockView;

public abstract class BasePatternLockBinding extends ViewDataBinding {
   public static final int defaultTag;
   public final TextView title;
   public final AppCompatImageView icon;
   public final ConstraintLayout container;
   public final PatternLockView patternLock;
   public final TextView hint;
   public final TextView subtitle;

   static {
     // Always 0, assigned once in the static block.
     defaultTag = 0;
   }

   public BasePatternLockBinding(DataBindingComponent _bindingComponent, View _root, TextView title, AppCompatImageView icon, ConstraintLayout container, PatternLockView patternLock, TextView hint, TextView subtitle) {
     // The trailing 0 tells ViewDataBinding that this layout has no observable local fields.
     super(_bindingComponent, _root, 0);
     this.title = title;
     this.icon = icon;
     this.container = container;
     this.patternLock = patternLock;
     this.hint = hint;
     this.subtitle = subtitle;
   }
 }
