package filesearch;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/** Rows of the search results: the file name over its path. */
public final class SearchResultsAdapter extends CursorAdapter {

    public SearchResultsAdapter(Context context, Cursor cursor) {
        super(context, cursor, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(data.CursorHelper.getString(cursor, "NAME", ""));
        ((TextView) view.findViewById(android.R.id.text2)).setText(data.CursorHelper.getString(cursor, "PATH", ""));
    }
}
