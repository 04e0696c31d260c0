/*
 * Turns a menu resource into a horizontal row of icon buttons, one per top-level item.
 * setMenuResource rebuilds the whole row each time it is called. Each button carries its MenuItem
 * as its tag and gets click and long-click handlers built with this container. The container's
 * actionListener field holds whatever setOnActionSelectedListener stored.
 */
package landatro.device.manager.filemanager.view;

import app.review.ClickHandler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.view.menu.MenuBuilder;
import app.filelisteners.ActionSelectionListener;

import app.ui.folder.LongClickHandler;

public class LegacyActionContainer extends LinearLayout {

    public MenuBuilder menu = null;
    public ActionSelectionListener actionListener;

    public LegacyActionContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setMenuResource(int resourceId) {
        // Clears the old buttons so a second call replaces the row rather than appending to it.
        this.removeAllViews();
        MenuInflater inflater;
        menu = new MenuBuilder(getContext());
        inflater = new MenuInflater(getContext());

        inflater.inflate(resourceId, menu);

        ImageButton item;

        // One params object is shared by every button; weight 1 with wrap_content width splits
        // leftover width evenly, so four items each get a quarter of the extra space.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        for (int i = 0; i < menu.size(); i++) {

            item = new ImageButton(getContext());
            item.setLayoutParams(params);

            item.setImageDrawable(menu.getItem(i).getIcon());
            item.setBackgroundResource(2131230850);
            // The tag lets a handler read back which menu item the pressed button stands for.
            item.setTag(menu.getItem(i));
            item.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            item.setAdjustViewBounds(true);

            item.setOnLongClickListener(new LongClickHandler(this, 2));
            item.setOnClickListener(new ClickHandler(this, 9));
            addView(item);
        }
    }

    public void setOnActionSelectedListener(ActionSelectionListener listener) {
        this.actionListener = listener;
    }

}
