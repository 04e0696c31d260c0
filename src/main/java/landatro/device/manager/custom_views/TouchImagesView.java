package landatro.device.manager.custom_views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The full-size image view of the media screens (media_activity's image pager). It shows its image
 * as an ImageView does; the pinch-zoom and fling handling that GestureHandler drives are members
 * this class does not hold yet.
 */
public class TouchImagesView extends AppCompatImageView {

    public TouchImagesView(Context context) {
        this(context, null);
    }

    public TouchImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchImagesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
