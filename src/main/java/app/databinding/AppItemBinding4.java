/*
 * Binds one AppsModel to a list row: name, version label, formatted size, installed app icon and
 * lock badge, plus a click target on the card. setVariable stores the model (id 7) or the
 * selection listener (id 4), ORs dirty bit 1 or 2 into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, reads the model once and pushes
 * the values into the views. Card clicks go through clickHandler to onClick, which hands the
 * current model to the listener.
 */
package app.databinding;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.utils.MaskedCardView;

import app.ads.AdUtils;
import app.core.StringUtils;
import app.dialog3.DialogUtils;
import listeners.ClickListener;
import listeners.ItemClickListener;
import app.util3.AppUtils;
import callbacks.AppSelectionListener;

public final class AppItemBinding4 extends ViewDataBinding implements ItemClickListener {
   public AppsModel appModel;
   public AppSelectionListener clickListener;
   public final AppCompatImageView iconView;
   public final AppCompatImageView lockIcon;
   public final TextView nameView;
   public final TextView versionView;
   public final TextView sizeView;
   public long dirtyFlags;
   public final MaskedCardView card;
   public final ClickListener clickHandler;

   public AppItemBinding4(View root) {
     super(null, root, 0);
     // Seven slots are mapped with no id map. The casts below fix the slot order: 0 is the root
     // layout, 1 the card, 2 the icon, 3 to 5 the name, version and size texts, and 6 the lock
     // badge.
     final Object[] bindings = ViewDataBinding.mapBindings(null, root, 7, null, null);
     this.iconView = (AppCompatImageView) bindings[2];
     this.lockIcon = (AppCompatImageView) bindings[6];
     this.nameView = (TextView) bindings[3];
     this.versionView = (TextView) bindings[4];
     this.sizeView = (TextView) bindings[5];
     // -1 marks every bit dirty until invalidateAll below replaces it with 4.
     this.dirtyFlags = -1L;
     this.iconView.setTag(null);
     this.lockIcon.setTag(null);
     ((ConstraintLayout) bindings[0]).setTag(null);
     this.card = (MaskedCardView) bindings[1];
     this.card.setTag(null);
     this.nameView.setTag(null);
     this.versionView.setTag(null);
     this.sizeView.setTag(null);
     this.setRootTag(root);
     // Built once with this binding as its ItemClickListener, so card clicks reach onClick.
     // executeBindings attaches this same instance to the card.
     this.clickHandler = new ClickListener(1, 0, this);
     // Leaves flags at 4, so the first pass binds the model fields and attaches the click handler.
     this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
     long flags = 0L;
     // Copying and clearing under the lock means a setVariable that runs during this pass sets its
     // bit again for the next pass instead of being wiped.
     synchronized (this) {
       flags = this.dirtyFlags;
       this.dirtyFlags = 0L;
     }

     AppsModel model = this.appModel;
     boolean locked = false;
     int lockVisibility = 0;
     long codeSize = 0L;
     int sizeVisibility = 0;
     String versionName = null;
     int versionVisibility = 0;
     Drawable iconDrawable = null;
     String appName = null;
     String packageName = null;
     String sizeText = null;
     String versionText = null;
     // Mask 5 is bit 1 (model set) or bit 4 (invalidateAll). A listener-only change (bit 2) skips
     // every view update, because onClick reads the listener field at click time.
     if ((flags & 5L) != 0L) {

       // With a null model the defaults stay: not locked and a size of 0, so the lock badge and
       // the size text are hidden, and the name is set to null.
       if (model != null) {
         locked = model.isAppLocked();
         codeSize = model.getCodeSize();
         versionName = model.getVersionName();
         appName = model.getAppName();
         packageName = model.getPackageName();
       }

       if ((flags & 5L) != 0L) {
         if (locked) {
           flags |= 256L;
         } else {
           flags |= 128L;
         }
       }

       // 0 is View.VISIBLE and 8 is View.GONE.
       if (locked) {
         lockVisibility = 0;
       } else {
         lockVisibility = 8;
       }

       boolean noSize;
       // Zero or negative sizes count as no size. For example, 0 hides the size text, while 2048
       // leaves it visible with the formatted size.
       if (codeSize <= 0L) {
         noSize = true;
       } else {
         noSize = false;
       }

       sizeText = AppUtils.formatFileSizePrecise(codeSize);
       // The version label comes from a string resource, with the version name as its only format
       // argument.
       versionText = this.versionView.getResources().getString(2131953684, new Object[]{versionName});
       boolean noVersion = StringUtils.isBlank(versionName);
       Context context = this.getRoot().getContext();
       // The icon lookup needs both a context and a package name. Without them, iconDrawable stays
       // null and a null drawable is posted.
       if (context != null && packageName != null) {
         try {
           PackageManager packageManager = context.getPackageManager();
           if (packageManager != null) {
             // Throws NameNotFoundException when the package is not installed, which switches to
             // the bundled drawable below.
             iconDrawable = packageManager.getApplicationIcon(packageName);
           }
         } catch (PackageManager.NameNotFoundException e) {
           // Fall back to the bundled placeholder icon
           try {
             Resources res = context.getResources();
             // If loading this drawable fails as well, the icon ends up null.
             iconDrawable = res.getDrawable(2131231283, null);
           } catch (Exception ignored) {
             iconDrawable = null;
           }
         }
       }

       if ((flags & 5L) != 0L) {
         if (noSize) {
           flags |= 64L;
         } else {
           flags |= 32L;
         }
       }

       if ((flags & 5L) != 0L) {
         if (noVersion) {
           flags |= 16L;
         } else {
           flags |= 8L;
         }
       }

       // Otherwise sizeVisibility keeps its initial 0, so the size text shows.
       if (noSize) {
         sizeVisibility = 8;
       }

       if (noVersion) {
         versionVisibility = 8;
       }
     }

     // All row views change together, so the name, version, size, icon and lock badge always come
     // from the same model snapshot.
     if ((5L & flags) != 0L) {
       DialogUtils.postImage(this.iconView, iconDrawable, null, null);
       AdUtils.bindLockState(this.lockIcon, locked);
       this.lockIcon.setVisibility(lockVisibility);
       androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, appName);
       androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionView, versionText);
       this.versionView.setVisibility(versionVisibility);
       androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeView, sizeText);
       this.sizeView.setVisibility(sizeVisibility);
     }

     // Only bit 4 attaches the listener, so it happens after invalidateAll. Model changes don't
     // re-attach it, since the same handler instance stays in place.
     if ((flags & 4L) != 0L) {
       this.card.setOnClickListener(this.clickHandler);
     }

   }

   @Override
   public final boolean hasPendingBindings() {
     synchronized (this) {
       if (this.dirtyFlags != 0L) {

         return true;
       }
     }

     return false;
   }

   @Override
   public final void invalidateAll() {
     synchronized (this) {
       // Assigns instead of ORing. Pending bits 1 and 2 are dropped, but bit 4 alone passes the
       // mask-5 test, so the model is still rebound.
       this.dirtyFlags = 4L;
     }

     this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
     // The binding observes no fields, so nothing outside triggers a rebind.
     return false;
   }

   @Override
   public final void onClick(int sourceId) {
     // Both fields are read at click time, so the latest setVariable values apply. A null model is
     // passed to the listener as is.
     AppsModel model = this.appModel;
     AppSelectionListener listener = this.clickListener;
     if (listener != null) {
       listener.onAppSelected(model);
     }
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
     // Any id other than 7 or 4 returns false, meaning it was not handled. A value of the wrong
     // type throws ClassCastException at the cast.
     if (7 == variableId) {
       this.appModel = (AppsModel) variable;
       synchronized (this) {
         this.dirtyFlags |= 1L;
       }

       this.notifyPropertyChanged(7);
       this.requestRebind();
     } else {
       if (4 != variableId) {
         return false;
       }

       this.clickListener = (AppSelectionListener) variable;
       synchronized (this) {
         this.dirtyFlags |= 2L;
       }

       this.notifyPropertyChanged(4);
       this.requestRebind();
     }

     return true;
   }
 }
