package images

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageUtils {
    /**
     * Loads [image] (a drawable, bitmap, uri, file or path, whatever Glide takes) into [view];
     * [placeholder] and [error] are drawable resource ids, or null for none. A null image clears
     * the view.
     */
    @JvmStatic
    fun setImage(view: ImageView, image: Any?, placeholder: Int?, error: Int?) {
        var request = Glide.with(view).load(image)
        if (placeholder != null) request = request.placeholder(placeholder)
        if (error != null) request = request.error(error)
        request.into(view)
    }
}
