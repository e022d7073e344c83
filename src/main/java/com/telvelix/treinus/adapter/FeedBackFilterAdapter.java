/*
 * Adapts a list of FeedBackFilterGenericType for a spinner or list view, one label per entry.
 * getItemId returns the entry's own id rather than its position, so the id a selection reports is
 * the filter's id. getView binds a recycled row when one is given and otherwise inflates a new row
 * without attaching it.
 */
package com.telvelix.treinus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvelix.treinus.databinding.PatternItemFeedBackFilterBinding;
import com.telvelix.treinus.objects.FeedBackFilterGenericType;

import java.util.List;

/**
 * Spinner items of the feedback filters: one name per coach, athlete, group, category or genre.
 */
public class FeedBackFilterAdapter extends BaseAdapter {

    private Context context;
    private List<FeedBackFilterGenericType> items;

    public FeedBackFilterAdapter(Context context, List<FeedBackFilterGenericType> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Example: an entry with id 42 at position 0 reports 42 as its id.
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Binding the convert view reuses the row, so only the name text changes between entries.
        PatternItemFeedBackFilterBinding binding = view == null
                ? PatternItemFeedBackFilterBinding.inflate(LayoutInflater.from(context), parent, false)
                : PatternItemFeedBackFilterBinding.bind(view);
        binding.filterName.setText(items.get(position).getName());
        return binding.getRoot();
    }
}
