// Stand-in for MPAndroidChart's MarkerView (library not served): a RelativeLayout holding the given layout, sized to it.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    private MPPointF offset = new MPPointF(0, 0);

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        fitContent();
    }

    /** Subclasses fill their views for the entry, then call this so the marker takes their new size. */
    public void refreshContent(Entry e, Highlight highlight) {
        fitContent();
    }

    public MPPointF getOffset() {
        return offset;
    }

    public void setOffset(MPPointF offset) {
        this.offset = offset;
    }

    private void fitContent() {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }
}
