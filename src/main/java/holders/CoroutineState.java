package holders;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.databinding.FormInputBinding;
import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * The views of the extract-VCF screen (layout activity_extract_vcf) that ExtractVcfActivity
 * looks up in onCreate: the banner slot, the contacts list, the search/select-all header, the
 * progress bar and the import bar shown while contacts are selected.
 */
public final class CoroutineState {
    public final RelativeLayout rootView;
    public final FrameLayout adContainer;
    public final IndexFastScrollRecyclerView recyclerView;
    public final FormInputBinding formInput;
    public final ProgressBar progressBar;
    public final RelativeLayout emptyLayout;
    public final LinearLayout selectAllLayout;

    public CoroutineState(RelativeLayout rootView, FrameLayout adContainer, IndexFastScrollRecyclerView recyclerView,
            FormInputBinding formInput, ProgressBar progressBar, RelativeLayout emptyLayout, LinearLayout selectAllLayout) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.formInput = formInput;
        this.progressBar = progressBar;
        this.emptyLayout = emptyLayout;
        this.selectAllLayout = selectAllLayout;
    }
}
