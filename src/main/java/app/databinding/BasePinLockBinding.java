package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

/**
 * Abstract holder for the views of a PIN-entry screen: title, subtitle and footer texts, the
 * PinLockView keypad and its IndicatorDots. Subclasses pass them in, and they are kept as final
 * fields.
 */
public abstract class BasePinLockBinding extends ViewDataBinding {
   public final TextView title;
   public final IndicatorDots indicator;
   public final TextView subtitle;
   public final PinLockView pinLock;
   public final TextView footer;

   public BasePinLockBinding(DataBindingComponent _bindingComponent, View _root, TextView title, IndicatorDots indicator, TextView subtitle, PinLockView pinLock, TextView footer) {
     // The 0 means this binding declares no observable local fields.
     super(_bindingComponent, _root, 0);
     this.title = title;
     this.indicator = indicator;
     this.subtitle = subtitle;
     this.pinLock = pinLock;
     this.footer = footer;
   }
 }
