/*
 * Abstract binding that keeps twelve views of a progress card layout as final fields set once by
 * the constructor: two cards, two progress bars with their texts, stat texts and a log text. It
 * registers no observed local fields with ViewDataBinding and declares none of the rebinding
 * steps, leaving those to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardProgressBinding extends ViewDataBinding {
    public final MaterialCardView bottomCard;
    public final MaterialCardView bottomCard2;
    public final TextView headerText1;
    public final ProgressBar historyProgress;
    public final TextView historyText;
    public final ProgressBar localDataProgress;
    public final TextView localDataText;
    public final MaterialTextView statSessions;
    public final MaterialTextView statTasks;
    public final MaterialTextView statTime;
    public final TextView systemLogText;
    public final MaterialTextView valueSessions;
    
    /**
     * Each argument goes into the field of the same name, so callers must pass views in exactly
     * this order. Swapping two views of the same type, such as historyText and localDataText,
     * still compiles but binds the wrong view.
     */
    public CardProgressBinding(final DataBindingComponent bindingComponent, final View view, final MaterialCardView bottomCard, final MaterialCardView bottomCard2, final TextView headerText1, final ProgressBar historyProgress, final TextView historyText, final ProgressBar localDataProgress, final TextView localDataText, final MaterialTextView statSessions, final MaterialTextView statTasks, final MaterialTextView statTime, final TextView systemLogText, final MaterialTextView valueSessions) {
        super(bindingComponent, view, 0);
        this.bottomCard = bottomCard;
        this.bottomCard2 = bottomCard2;
        this.headerText1 = headerText1;
        this.historyProgress = historyProgress;
        this.historyText = historyText;
        this.localDataProgress = localDataProgress;
        this.localDataText = localDataText;
        this.statSessions = statSessions;
        this.statTasks = statTasks;
        this.statTime = statTime;
        this.systemLogText = systemLogText;
        this.valueSessions = valueSessions;
    }
}
