/*
 * Holds the views of an alarm settings layout for data binding: three check boxes, an included
 * toolbar binding, a seek bar and three text views. It also holds the AlarmSettings being shown.
 * The constructor stores each view under two names, and a subclass supplies setSettings and the
 * rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import app.model3.AlarmSettings;

public abstract class SettingsBinding2 extends ViewDataBinding {
	
	public static final int NONE;
	/**
	 * Null until setSettings is called; the subclass reads it on each pass.
	 */
	public AlarmSettings settings;
	public final MaterialCheckBox firstCheckBox;
	public final MaterialCheckBox secondCheckBox;
	public final MaterialCheckBox thirdCheckBox;
	public final ConstraintTextBinding toolbar;
	public final AppCompatSeekBar seekBar;
	public final MaterialTextView titleText;
	public final MaterialTextView subtitleText;
	public final MaterialTextView valueText;
	// The settings screen's names for the same views: the capture, fall and pocket switches (each
	// on the box that shows the setting its listener sets), the sensitivity bar and its label,
	// and the two tone rows.
	public final MaterialCheckBox captureSwitch;
	public final MaterialCheckBox fallSwitch;
	public final MaterialCheckBox pocketSwitch;
	public final AppCompatSeekBar sensitivitySeekBar;
	public final MaterialTextView sensitivityText;
	public final MaterialTextView chooseToneView;
	public final MaterialTextView toneUriView;

	static {
		NONE = 0;
	}

	public SettingsBinding2(final DataBindingComponent dataBindingComponent, final View view, final MaterialCheckBox firstCheckBox, final MaterialCheckBox secondCheckBox, final MaterialCheckBox thirdCheckBox, final ConstraintTextBinding toolbar, final AppCompatSeekBar seekBar, final MaterialTextView titleText, final MaterialTextView subtitleText, final MaterialTextView valueText) {
		// Requests one observable local field, which SettingsFragmentBinding uses to watch the
		// included toolbar binding.
		super(dataBindingComponent, view, 1);
		this.firstCheckBox = firstCheckBox;
		this.secondCheckBox = secondCheckBox;
		this.thirdCheckBox = thirdCheckBox;
		this.toolbar = toolbar;
		this.seekBar = seekBar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
		// The first box is paired with capture, the third with fall and the second with pocket.
		// The order of the check box parameters therefore decides which box each switch name
		// refers to.
		this.captureSwitch = firstCheckBox;
		this.fallSwitch = thirdCheckBox;
		this.pocketSwitch = secondCheckBox;
		this.sensitivitySeekBar = seekBar;
		this.sensitivityText = valueText;
		this.chooseToneView = titleText;
		this.toneUriView = subtitleText;
	}
	
	/**
	 * SettingsFragmentBinding implements this by storing the value, setting its dirty bit,
	 * notifying id 7 and requesting a rebind.
	 */
	public abstract void setSettings(final AlarmSettings p0);
}
