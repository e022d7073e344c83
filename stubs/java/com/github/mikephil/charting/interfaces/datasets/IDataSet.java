// Stand-in for MPAndroidChart's IDataSet (library not served): what a chart reads of any data set to draw it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet<T extends Entry> {

    List<T> getEntries();

    String getLabel();

    AxisDependency getAxisDependency();

    /** The colour of the entry at this index. */
    int getColor(int index);
}
