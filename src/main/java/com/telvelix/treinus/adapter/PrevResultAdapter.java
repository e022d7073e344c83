/*
 * Lists PredResultListItem rows for a list view, each with a title, a predicted value and a dot.
 * The dot is chosen by comparing the row position with TRSContext's shared selection. Rows are
 * reused through their binding, and the position serves as the id.
 */
package com.telvelix.treinus.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.telvelix.treinus.R;
import com.telvelix.treinus.TreinusLib.Lib.TRSContext;
import com.telvelix.treinus.databinding.ItemPrevResultBinding;
import com.telvelix.treinus.objects.PredResult.PredResultListItem;

import java.util.List;

/**
 * Race distances of the prediction chart with their last predicted time; the row chosen last
 * (TRSContext) shows the selected dot.
 */
public class PrevResultAdapter extends BaseAdapter {

    private FragmentActivity activity;
    private List<PredResultListItem> items;

    public PrevResultAdapter(FragmentActivity activity, List<PredResultListItem> items) {
        this.activity = activity;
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
        // Items have no id of their own, so the position is used.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemPrevResultBinding binding = view == null
                ? ItemPrevResultBinding.inflate(activity.getLayoutInflater(), parent, false)
                : ItemPrevResultBinding.bind(view);
        binding.prevResultItemTitle.setText(items.get(position).getTitle());
        binding.prevResultItemValue.setText(items.get(position).getValue());
        // The dot is only redrawn when getView runs again, so a change of the TRSContext selection
        // shows once the list is rebuilt. Example: with a selection of 2, row 2 gets
        // selecteditem_dot and every other row gets nonselecteditem_dot.
        binding.prevResultItemImg.setImageResource(TRSContext.getInstance().getSelectedItem() == position
                ? R.drawable.selecteditem_dot : R.drawable.nonselecteditem_dot);
        return binding.getRoot();
    }
}
