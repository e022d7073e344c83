// Stand-in for MPAndroidChart's Legend (library not served): the legend settings, kept (the callers all switch it off).
package com.github.mikephil.charting.components;

/**
 * These settings are only stored and no legend is ever drawn, whereas MPAndroidChart draws an
 * enabled legend.
 */
public class Legend {

    public enum LegendHorizontalAlignment { CENTER }

    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendOrientation { HORIZONTAL }

    private boolean enabled = true;
    private boolean drawInside;
    private boolean wordWrap;
    private LegendHorizontalAlignment horizontalAlignment;
    private LegendVerticalAlignment verticalAlignment;
    private LegendOrientation orientation;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawInside(boolean enabled) {
        drawInside = enabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrap = enabled;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }
}
