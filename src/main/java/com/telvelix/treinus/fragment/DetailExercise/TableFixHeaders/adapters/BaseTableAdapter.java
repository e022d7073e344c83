package com.telvelix.treinus.fragment.DetailExercise.TableFixHeaders.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Cells of a TableFixHeaders. Row -1 is the fixed header row and column -1 the fixed first column;
 * view types lie in 0 to getViewTypeCount()-1, sizes are in pixels.
 */
public abstract class BaseTableAdapter {

    public abstract int getRowCount();

    public abstract int getColumnCount();

    public abstract View getView(int row, int column, View convertView, ViewGroup parent);

    public abstract int getWidth(int column);

    public abstract int getHeight(int row);

    public abstract int getItemViewType(int row, int column);

    public abstract int getViewTypeCount();
}
