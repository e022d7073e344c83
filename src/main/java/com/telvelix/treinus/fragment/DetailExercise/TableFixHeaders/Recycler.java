/*
 * Keeps one stack of detached views per view type so a table can reuse them. Views are pushed when
 * released and popped most recent first. An empty pool returns null instead of throwing, while a
 * type outside 0 to typeCount-1 throws.
 */
package com.telvelix.treinus.fragment.DetailExercise.TableFixHeaders;

import android.view.View;

import java.util.EmptyStackException;
import java.util.Stack;

public class Recycler {

    private Stack<View>[] views;

    public Recycler(int typeCount) {
        views = new Stack[typeCount];
        for (int i = 0; i < typeCount; i++) {
            views[i] = new Stack<View>();
        }
    }

    public void addRecycledView(View view, int itemViewType) {
        views[itemViewType].push(view);
    }

    public View getRecycledView(int itemViewType) {
        try {
            return views[itemViewType].pop();
        } catch (EmptyStackException e) {
            return null;
        }
    }
}
