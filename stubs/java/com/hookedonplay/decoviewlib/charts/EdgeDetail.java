// Stand-in for DecoView's EdgeDetail (library not served): a band of colour along the inner edge of an arc, as a share of its width.
package com.hookedonplay.decoviewlib.charts;

public class EdgeDetail {

    public enum EdgeType { EDGE_INNER }

    final EdgeType type;
    final int color;
    final float ratio;

    public EdgeDetail(EdgeType type, int color, float ratio) {
        this.type = type;
        this.color = color;
        this.ratio = ratio;
    }
}
