/*
 * A checkbox that can take its button tint from theme colors. setUseMaterialThemeColors applies a
 * cached four-state tint list or clears the tint, and onAttachedToWindow applies it again if the
 * flag is set and the button still has no tint.
 */
package app.ui.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MaterialCheckBox2 extends AppCompatCheckBox {
    /**
     * Each row pairs two state ids, and a negated id matches when that state is off;
     * ColorStateList takes the first matching row, so rows line up with the four colors built
     * below.
     */
    public static final int[][] STATE_COLORS = {{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built only on first use and cached, so later calls reuse the same list.
        if (this.tintList == null) {
            int checkedColor = MaterialColors.getColor(this, 2130968901);
            int uncheckedColor = MaterialColors.getColor(this, 2130968911);
            int baseColor = MaterialColors.getColor(this, 2130968919);
            // Each entry layers a theme color over baseColor at an alpha of 1.0, 0.54, 0.38 and
            // 0.38, so the last two rows get the same color.
            this.tintList = new ColorStateList(STATE_COLORS, new int[]{MaterialColors.layer(baseColor, checkedColor, 1.0f), MaterialColors.layer(baseColor, uncheckedColor, 0.54f), MaterialColors.layer(baseColor, uncheckedColor, 0.38f), MaterialColors.layer(baseColor, uncheckedColor, 0.38f)});
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A button tint already set elsewhere is left alone.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }

    public MaterialCheckBox2(Context context, AttributeSet set) {
        super(context, set);
    }
}
