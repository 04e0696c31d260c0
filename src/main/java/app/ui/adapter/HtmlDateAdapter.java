/*
 * Lists FileEntry items as rows. Each row has a title rendered from HTML and a line that joins a
 * fixed string with a date. The list starts null and is set later through setContacts; while it is
 * null, no rows are shown. onCreateViewHolder inflates the row and checks its required child views
 * before wrapping them in IncludedLayouts. Each bound holder acts as its row's click listener and
 * passes the tapped entry to the listener.
 */
package app.ui.adapter;

import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.FileEntry;
import landatro.device.manager.R;
import callbacks.AppActionCallback;
import layouts.IncludedLayouts;
import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public final class HtmlDateAdapter extends RecyclerView.Adapter {

    public ArrayList<FileEntry> items;
    public final AppActionCallback listener;

    public HtmlDateAdapter(AppActionCallback valueCallback) {
        // Until setContacts is called, getItemCount returns 0 and binding does nothing.
        this.items = null;
        this.listener = valueCallback;
    }

    /** The listed files; the contacts import screens read and replace the list under this name. */
    public ArrayList getContacts() {
        return items;
    }

    public void setContacts(ArrayList contacts) {
        this.items = contacts;
    }

    @Override
    public int getItemCount() {
        ArrayList<FileEntry> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        ClickableViewHolder viewHolder2 = (ClickableViewHolder) viewHolder;
        ArrayList<FileEntry> list = this.items;
        Object obj = null;
        if (list != null) {
            obj = list.get(i2);
        }
        FileEntry item = (FileEntry) obj;
        // A null entry leaves the row as it was, with no listener set and its old text kept.
        if (item == null) return;
        Object[] objArr = new Object[2];
        IncludedLayouts binding = viewHolder2.binding;
        ((LinearLayout) binding.rootView).setOnClickListener(viewHolder2);

        // Flag 0 is FROM_HTML_MODE_LEGACY, so block elements are separated by blank lines.
        Spanned fromHtml = Html.fromHtml(item.name, 0);
        ((TextView) binding.thirdView).setText(fromHtml);

        TextView textView2 = (TextView) binding.secondView;
        objArr[0] = textView2.getContext().getString(2131952059);

        // The entry's size field is used as epoch milliseconds and formatted in the device's
        // default time zone; for example, 86400000 is 1970-01-02 in UTC.
        Date date = new java.util.Date(item.size);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String text = sdf.format(date);

        objArr[1] = text;
        // The text is the fixed string, a space, then the date; Arrays.copyOf only copies the
        // two-element argument array.
        textView2.setText(String.format("%s %s", Arrays.copyOf(objArr, objArr.length)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558922, viewGroup, false);
        int i2 = R.id.button;
        // Each required child is looked up in turn, and the first one missing throws with its
        // resource name, so a layout change fails at inflation rather than at bind.
        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.button);
        if (textView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // ivExit and toolbar_button are only checked for presence; they are not kept in the
        // binding.
        if (((ImageButton) ViewBindings.findChildViewById(inflate, R.id.ivExit)) != null) {
            i2 = R.id.title;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView3 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            } else if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.toolbar_button)) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.toolbar_button)));

            } else {
                IncludedLayouts binding = new IncludedLayouts((LinearLayout) inflate, textView2, textView3, 9);
                return new ClickableViewHolder(this, binding);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.ivExit)));
    }

}
