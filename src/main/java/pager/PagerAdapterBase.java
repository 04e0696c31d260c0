/*
 * Abstract pager adapter contract. Subclasses supply the page count, fragment creation, titles,
 * view-to-object matching, removal, update finishing and state save and restore, while the base
 * owns a shared observable.
 */
package pager;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase {

    /**
     * Created with the adapter and never replaced, so observers registered on it stay attached for
     * the adapter's whole life.
     */
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void destroyPage(int position, Object object);

    public abstract int getCount();

    public abstract Fragment instantiateItem(ViewPager container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract CharSequence getPageTitle(int position);

    public abstract void notifyDataChanged();

    public abstract Parcelable saveState();

    public abstract void restoreState(Parcelable state, ClassLoader loader);

    public abstract void removeItem(Object object);

    public abstract void finishUpdate(ViewPager container);
}
