package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.widget.ExpandableListView;

public class CustomExpListView extends ExpandableListView {

	public CustomExpListView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Set a huge fake height for the expanded listview's parent to always reports its full child view height
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(20000, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
