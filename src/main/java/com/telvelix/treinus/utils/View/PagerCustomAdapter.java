/*
 * A PagerAdapter that also supplies each page's indicator color resource id.
 */
package com.telvelix.treinus.utils.View;

import androidx.viewpager.widget.PagerAdapter;

public abstract class PagerCustomAdapter extends PagerAdapter {

    public abstract int getViewColor(int status);
}
