package landatro.device.manager.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.filelisteners.NameCallback;
import app.review.ClickHandler;

/**
 * The file picker's bottom bar: a name field and a pick button. The button (ClickHandler, kind 10)
 * hands the typed name to callback; the keyboard's done key presses the button.
 */
public class PickBar extends LinearLayout {
    public final EditText nameInput;
    private final Button pickButton;
    public NameCallback callback;

    public PickBar(Context context) {
        this(context, null);
    }

    public PickBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        nameInput = new EditText(context);
        nameInput.setSingleLine();
        nameInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        nameInput.setHint(landatro.device.manager.R.string.picker_file_name);
        pickButton = new Button(context);
        pickButton.setText(android.R.string.ok);
        addView(nameInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(pickButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        pickButton.setOnClickListener(new ClickHandler(this, 10));
        nameInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            pickButton.performClick();
            return true;
        });
    }

    /** A null text keeps the button's default label. */
    public void setButtonText(String text) {
        if (text != null) {
            pickButton.setText(text);
        }
    }

    public void setText(String text) {
        nameInput.setText(text);
    }

    public void setOnPickRequestedListener(NameCallback callback) {
        this.callback = callback;
    }
}
