package landatro.device.manager.filemanager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.filelisteners.NameCallback;

/**
 * The file picker's bottom bar: a name field and a pick button. Pressing the button (or the
 * keyboard's done key) hands the typed name to the listener.
 */
public class PickBar extends LinearLayout {
    private final EditText nameField;
    private final Button pickButton;
    private NameCallback listener;

    public PickBar(Context context) {
        this(context, null);
    }

    public PickBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        nameField = new EditText(context);
        nameField.setSingleLine();
        nameField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        pickButton = new Button(context);
        pickButton.setText(android.R.string.ok);
        addView(nameField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(pickButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        pickButton.setOnClickListener(v -> requestPick());
        nameField.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            requestPick();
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
        nameField.setText(text);
    }

    public void setOnPickRequestedListener(NameCallback listener) {
        this.listener = listener;
    }

    private void requestPick() {
        if (listener != null) {
            listener.onNameEntered(nameField.getText().toString());
        }
    }
}
