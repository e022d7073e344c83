// Stand-in for DecoView's SeriesItem (library not served): one arc's colour, range, width, inset and edges, and how it is drawn.
package com.hookedonplay.decoviewlib.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class SeriesItem {

    private final Builder b;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private SeriesItem(Builder builder) {
        b = builder;
        paint.setStyle(Paint.Style.STROKE);
    }

    public float getInitialValue() {
        return b.initial;
    }

    public boolean isInitialVisibility() {
        return b.initialVisibility;
    }

    /** Draws the share of totalAngle that value takes of the range, clockwise from startAngle, inside bounds less the inset. */
    public void draw(Canvas canvas, RectF bounds, float startAngle, float totalAngle, float value) {
        float sweep = totalAngle * Math.max(0, Math.min(1, (value - b.min) / (b.max - b.min)));
        float half = b.lineWidth / 2;
        rect.set(bounds.left + half + b.inset.x, bounds.top + half + b.inset.y,
                bounds.right - half - b.inset.x, bounds.bottom - half - b.inset.y);
        arc(canvas, startAngle, sweep, b.color, b.lineWidth);
        // The edge's type is never read, so every edge is drawn on the arc's inner side, whereas
        // DecoView's EdgeDetail also offers EDGE_OUTER for a band on the outer side. For example,
        // lineWidth 30 and ratio 0.2 give width 6 and inward 12, so the band covers the innermost
        // 6 px.
        for (EdgeDetail edge : b.edges) {
            float width = b.lineWidth * edge.ratio;
            float inward = (b.lineWidth - width) / 2;
            rect.inset(inward, inward);
            arc(canvas, startAngle, sweep, edge.color, width);
            rect.inset(-inward, -inward);
        }
    }

    private void arc(Canvas canvas, float start, float sweep, int color, float width) {
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawArc(rect, start, sweep, false, paint);
    }

    public static class Builder {

        private final int color;
        private float min;
        private float max = 100;
        private float initial;
        private boolean initialVisibility;
        private float lineWidth = 30;
        private PointF inset = new PointF();
        private final List<EdgeDetail> edges = new ArrayList<>();

        public Builder(int color) {
            this.color = color;
        }

        public Builder setRange(float min, float max, float initial) {
            this.min = min;
            this.max = max;
            this.initial = initial;
            return this;
        }

        /** Hidden series show at the first event that moves them. */
        public Builder setInitialVisibility(boolean visible) {
            initialVisibility = visible;
            return this;
        }

        /** In px. */
        public Builder setLineWidth(float width) {
            lineWidth = width;
            return this;
        }

        public Builder setInset(PointF inset) {
            this.inset = inset;
            return this;
        }

        public Builder addEdgeDetail(EdgeDetail edge) {
            edges.add(edge);
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
