package app.sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet with a close button and two actions; ClickHandler kind 20 closes it or hands the
 * action to its listener (an ActionSheetListener).
 */
public class ActionSheet extends BottomSheetDialogFragment {
    public Object listener;
}
