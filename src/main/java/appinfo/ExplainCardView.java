/*
 * Builds a card inside the given container. It inflates the card layout, wires the action button's
 * click and a lifecycle observer taken from the activity, and seeds the lines container with a
 * placeholder line. Lines are built by createLineView, which createLine exposes to the renderer;
 * flag lines get a different text size and 80% opacity.
 */
package appinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import landatro.device.manager.R;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;
import landatro.device.manager.security.spy.explain.ExplainAppCard$2;

import com.google.android.material.button.MaterialButton;

import app.listeners2.DispatchClickListener;

/** Card that shows explanation lines and an action button. */
public final class ExplainCardView {
    public final FrameLayout container;
    public final ExplainDependencies loader;

    public final Context context;
    public final View root;
    public final LinearLayout linesContainer;
    public final MaterialButton actionButton;

    public boolean loading;
    public io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver pendingJob;

    public ExplainCardView(FrameLayout container,
            ExplainDependencies loader,
            SafeRemovalActivity lifecycleOwner) {
        this.container = container;
        this.loader = loader;
        this.context = container.getContext();

        // attachToRoot is false, so the container's layout params are applied but the view is not
        // yet attached; it is added once, explicitly, below.
        this.root = LayoutInflater.from(context).inflate(2131558775, container, false);
        this.linesContainer = root.findViewById(R.id.linesContainer);
        this.actionButton = root.findViewById(R.id.actionButton);

        container.addView(this.root);

        actionButton.setOnClickListener(new DispatchClickListener(this, 12));

        lifecycleOwner.getLifecycle().addObserver(new ExplainAppCard$2(this));

        // Show a placeholder line until real content is added
        if (linesContainer.getChildCount() == 0) {
            String defaultText = context.getString(2131952378);
            linesContainer.addView(this.createLineView(defaultText, true));
        }
    }

    public final TextView createLineView(String text, boolean isFlag) {
        TextView view = new TextView(context);
        int textSizeRes = isFlag ? 2131165730 : 2131165731;
        int paddingRes = 2131165380;

        view.setText(text);
        // Unit 0 means raw pixels: getDimension already returns pixels, so a scaled unit would
        // enlarge the text a second time.
        view.setTextSize(0, view.getContext().getResources().getDimension(textSizeRes));
        // Only top padding is set, which spaces each line below the one before it.
        view.setPadding(0, view.getContext().getResources().getDimensionPixelSize(paddingRes), 0, 0);
        if (isFlag) {
            view.setAlpha(0.8F);
        }

        return view;
    }

    /** One line of the card, as the card renderer (LambdaDispatcher 17) adds them. */
    public final TextView createLine(String text, boolean isFlag) {
        return createLineView(text, isFlag);
    }
}
