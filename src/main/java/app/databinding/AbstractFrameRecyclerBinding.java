package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFrameRecyclerBinding extends h_2 {

    public final FrameLayout frameContainer;

    public final FormInputBinding includedHeader;

    public final RecyclerView recyclerView;

    public AbstractFrameRecyclerBinding(c_2 bindingComponent, View root, FrameLayout frameContainer, FormInputBinding includedHeader, RecyclerView recyclerView) {
        // Passes 1, not DEFAULT_FLAG. The one tracked field is the included header, localFieldId 0
        // in ContactListBinding.W().
        super(1, root, bindingComponent);

        this.frameContainer = frameContainer;

        this.includedHeader = includedHeader;

        this.recyclerView = recyclerView;
    }

    public static final int DEFAULT_FLAG = 0;
}
