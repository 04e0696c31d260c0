package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.c_2;
import androidx.databinding.h_2;

import com.andrognito.patternlockview.PatternLockView;

/**
 * Stores the six views in argument order without checks, so null arguments stay null. defaultTag
 * is always 0.
 */
public abstract class BasePatternLockBinding extends h_2 {
   public static final int defaultTag;
   public final TextView title;
   public final AppCompatImageView icon;
   public final ConstraintLayout container;
   public final PatternLockView patternLock;
   public final TextView hint;
   public final TextView subtitle;

   static {
     defaultTag = 0;
   }

   public BasePatternLockBinding(c_2 _bindingComponent, View _root, TextView title, AppCompatImageView icon, ConstraintLayout container, PatternLockView patternLock, TextView hint, TextView subtitle) {
     super(0, _root, _bindingComponent);
     this.title = title;
     this.icon = icon;
     this.container = container;
     this.patternLock = patternLock;
     this.hint = hint;
     this.subtitle = subtitle;
   }
 }
