package app.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.model3.FileEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import layouts.IncludedLayouts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Drive contacts-import list: one row per backup file with its name and date, a tap picks it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HtmlDateAdapterTest {

    private static FileEntry entry(String name, long createdMillis) {
        FileEntry entry = new FileEntry();
        entry.name = name;
        entry.size = createdMillis;
        return entry;
    }

    @Test
    public void rowShowsTheFileNameAndItsDateAndATapHandsTheEntryOn() {
        Context context = ApplicationProvider.getApplicationContext();
        ArrayList<Object> picked = new ArrayList<>();
        HtmlDateAdapter adapter = new HtmlDateAdapter(picked::add);
        long created = 1_700_000_000_000L;
        FileEntry first = entry("<b>contacts.vcf</b>", created);
        FileEntry second = entry("work.vcf", 0L);
        ArrayList<FileEntry> files = new ArrayList<>();
        files.add(first);
        files.add(second);
        adapter.setContacts(files);

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, adapter.getItemCount());
        ClickableViewHolder row = (ClickableViewHolder) list.findViewHolderForAdapterPosition(0);
        IncludedLayouts binding = row.binding;
        // The name is shown as HTML, so the markup does not appear.
        assertEquals("contacts.vcf", ((TextView) binding.thirdView).getText().toString());
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(created));
        assertEquals(context.getString(2131952059) + " " + day, ((TextView) binding.secondView).getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, picked.size());
        assertSame(second, picked.get(0));
    }
}
