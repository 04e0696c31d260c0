/*
 * Reports long presses to the fragment as "longpress" for the Int index in the view's tag.
 */
package app.adapter

import android.view.View
import app.filebrowser.FileBrowserFragment

class LongPressListener(val handler: FileBrowserFragment) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val position = v.tag as Int
        handler.onItemChanged(position, "longpress")
        return true
    }
}
