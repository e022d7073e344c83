/*
 * Keeps one shared instance for the process, created on the first getInstance call under the class
 * lock. selectedItem starts at 0, so row 0 counts as selected until a setter call changes it.
 */
package com.telvelix.treinus.TreinusLib.Lib;

/**
 * Holds the prediction row chosen on the result chart.
 */
public class TRSContext {
    private static TRSContext instance;
    private int selectedItem;

    public static synchronized TRSContext getInstance() {
        if (instance == null) {
            instance = new TRSContext();
        }
        return instance;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }
}
