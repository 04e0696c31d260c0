/*
 * Resolves data-binding objects for one layout. layoutIdMap turns the layout's resource id into
 * local index 1, getDataBinder checks the root view's tag and builds the binding, and getLayoutId
 * maps the tag back to the id. collectDependencies adds the base adapters mapper so that its
 * layouts resolve too.
 */
package com.dalrirex.universal_adapter;

import app.databinding.ItemListBinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperBindings;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import strings.StringUtils;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(2131558756, 1);
    }

    @Override
    public final List collectDependencies() {
        ArrayList<DataBinderMapper> localBinderMappers_2 = new ArrayList<DataBinderMapper>(1);
        // Without this delegate, layouts from the base adapters library would not be found.
        localBinderMappers_2.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return localBinderMappers_2;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray returns 0 for unknown ids, so any layout not registered here falls
        // through to null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must match exactly; a view inflated from another layout variant
                    // fails with IllegalArgumentException instead of being bound.
                    if("layout/item_simple_0".equals(tag)) {
                        Object[] bindings = MapperBindings.mapBindings(view, 1, null, null);
                        ItemListBinding2 binding = new ItemListBinding2(1, view, null);
                        // -1 sets every dirty bit, so every binding counts as changed on the first
                        // pass.
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        MapperBindings.setRootTag(binding, view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for item_simple is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array gives null. Otherwise only the tag is checked, and even a registered
        // layout returns null from this overload.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * The tag of the one registered layout gives its id; any other tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if ("layout/item_simple_0".equals(tag)) {
            return 2131558756;
        }
        return 0;
    }

    /**
     * This module's layouts declare no variables, so no id has a name here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

}
