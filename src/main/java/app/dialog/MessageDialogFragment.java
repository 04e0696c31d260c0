/*
 * A non-cancelable confirm dialog built on BaseHiltFragment, showing a title, a message and up to
 * two buttons. onCreate reads the texts from the arguments bundle, and onCreateView inflates
 * text_quad_base. BaseHiltFragment's onViewCreated then runs setListeners and bindData, which
 * attach AdminAppsClickListener to the two button texts and fill all four text views. What OK does
 * depends on callback, a plain field that is not read from the arguments.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.callbacks.ActionHandler;
import app.core.StringUtils;
import app.databinding.TextQuadBaseBinding;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageDialogFragment extends BaseHiltFragment {

   public String negText;

   public String okText;

   public String message;
   public String title;

   /**
    * When null, both buttons only dismiss the dialog, as handled in AdminAppsClickListener.
    */
   public ActionHandler callback;

   public TextQuadBaseBinding binding;

   /**
    * These empty values last only when there is no arguments bundle. With a bundle, onCreate
    * overwrites each one, using null for any missing key.
    */
   public MessageDialogFragment() {
      this.title = "";
      this.message = "";
      this.okText = "";
      this.negText = "";
   }


   @Override
   @NotNull
   public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
      // Built directly with the CustomDialog style; feature 1 (FEATURE_NO_TITLE) is requested
      // before any content is set.
      Dialog dialog = new Dialog(this.requireActivity(), R.style.CustomDialog);
      dialog.requestWindowFeature(1);
      dialog.setCanceledOnTouchOutside(false);
      // Neither the back key nor an outside touch closes it, so pressing a button is the only way
      // out.
      dialog.setCancelable(false);
      if (dialog.getWindow() != null) {
         Window window = dialog.getWindow();
         Intrinsics.checkNotNull(window);
         // Full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT), then centred on a
         // transparent background.
         window.setLayout(-1, -2);
         window = dialog.getWindow();
         Intrinsics.checkNotNull(window);
         window.setGravity(Gravity.CENTER);
         window = dialog.getWindow();
         Intrinsics.checkNotNull(window);
         window.setBackgroundDrawable((Drawable)(new ColorDrawable(0)));
      }

      return dialog;
   }

   @Override
   public void setupViews(@NotNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
   }

   @Override
   public void bindData() {
      TextQuadBaseBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      int sourceNone = StringUtils.SOURCE_NONE;
      String title = this.title;
      CharSequence titleText = (CharSequence)title;
      String shownTitle;
      // A blank title is replaced by the set_as_admin string.
      if (StringUtils.isBlank(titleText)) {
         titleText = (CharSequence)this.getString(R.string.set_as_admin);
         shownTitle = (String)titleText;
      } else {
         shownTitle = title;
      }

      currentBinding.fourthText.setText((CharSequence)shownTitle);
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // The message has no fallback; TextView shows null as empty text.
      currentBinding.thirdText.setText((CharSequence)this.message);
      String okLabel;
      // The OK label falls back to the ok string when okText is blank.
      if (!StringUtils.isBlank((CharSequence)this.okText)) {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         currentBinding.secondText.setText((CharSequence)this.okText);
      } else {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         okLabel = this.getString(R.string.ok);
         currentBinding.secondText.setText((CharSequence)okLabel);
      }

      if (!StringUtils.isBlank((CharSequence)this.negText)) {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         currentBinding.firstText.setText((CharSequence)this.negText);
      } else {
         currentBinding = this.binding;
         if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // 8 is View.GONE: with no negative text, that button is removed from the layout and only
         // OK is left.
         currentBinding.firstText.setVisibility(8);
      }

   }

   @Override
   public void setListeners() {
      TextQuadBaseBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      // secondText acts as the OK button (mode 0) and firstText as the negative button (mode 1).
      currentBinding.secondText.setOnClickListener(new AdminAppsClickListener(this, 0));
      currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      currentBinding.firstText.setOnClickListener((View.OnClickListener)(new AdminAppsClickListener(this, 1)));
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Each key is read separately; getString returns null for an absent key, which replaces the
      // empty default.
      if (this.getArguments() != null) {
         Bundle arguments = this.getArguments();
         this.title = arguments != null ? arguments.getString("ARG_TITLE") : null;
         arguments = this.getArguments();
         this.message = arguments != null ? arguments.getString("ARG_MSG") : null;
         arguments = this.getArguments();
         this.okText = arguments != null ? arguments.getString("ARG_OK_BTN") : null;
         arguments = this.getArguments();
         this.negText = arguments != null ? arguments.getString("ARG_NEG_BTN") : null;
      }

   }

   @Override
   @NotNull
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");

      // Stored in the field because setListeners and bindData, run later from onViewCreated, read
      // binding.
      binding = (TextQuadBaseBinding) DataBindingUtil.inflate(inflater, R.layout.text_quad_base, container, false);
      TextQuadBaseBinding currentBinding = binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return currentBinding.getRoot();
   }

   /**
    * Nothing is written here; on recreation the texts come back from the arguments in onCreate.
    */
   @Override
   public void onSaveInstanceState(@NotNull Bundle outState) {
   }

}
