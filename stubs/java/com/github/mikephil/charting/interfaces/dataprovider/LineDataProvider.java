// Stand-in for MPAndroidChart's LineDataProvider (library not served): the chart handed to fill formatters.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
