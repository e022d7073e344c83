// Stand-in for MPAndroidChart's chart base (library not served): keeps axes, settings and data; draws axes, lines and bubbles plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.YAxis.AxisDependency;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * Partly stands in for MPAndroidChart's BarLineChartBase: axis ranges are fitted to the data, and
 * axes, lines, fills and bubbles are drawn in one pass. There is no legend, description, border,
 * animation, touch highlight or zoom here, unlike the library.
 */
abstract class ChartBase extends View implements LineDataProvider {

    private static final int BOTTOM = 0, LEFT = 1, RIGHT = 2;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    /**
     * Stored but never drawn in this stub; MPAndroidChart draws the border and grid background
     * when these are set.
     */
    private boolean drawBorders;
    private boolean drawGridBackground;
    /**
     * The highlight and scale flags are only stored; this stub handles no touch, unlike
     * MPAndroidChart, which highlights entries and zooms on gestures.
     */
    private boolean highlightPerTap = true;
    private boolean highlightPerDrag = true;
    private boolean scaleEnabled = true;
    private float extraLeftOffset;
    private float extraRightOffset;
    /** Without anti-aliasing, so line pixels keep their exact colour. */
    private final Paint linePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    private final float[] point = new float[2];

    ChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setAntiAlias(false);
        textPaint.setColor(Color.DKGRAY);
    }

    /** All data sets, in drawing order. */
    abstract List<IDataSet<?>> dataSets();

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** In dp. */
    public void setExtraLeftOffset(float offset) {
        extraLeftOffset = offset;
    }

    /** In dp. */
    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    /** Draws the whole chart at once on the next frame. */
    public void animateX(int durationMillis) {
        // The duration is ignored: this stub redraws at once, whereas MPAndroidChart reveals the
        // data along x over that many milliseconds.
        invalidate();
    }

    void dataChanged() {
        calcRanges();
        invalidate();
    }

    /** Fits the axes to the data: x to its range, each y axis to its sets' range plus 10% (the other axis's if it has none). */
    private boolean calcRanges() {
        float[] x = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] left = x.clone();
        float[] right = x.clone();
        for (IDataSet<?> set : dataSets()) {
            float[] y = set.getAxisDependency() == AxisDependency.RIGHT ? right : left;
            for (Entry e : set.getEntries()) {
                x[0] = Math.min(x[0], e.getX());
                x[1] = Math.max(x[1], e.getX());
                y[0] = Math.min(y[0], e.getY());
                y[1] = Math.max(y[1], e.getY());
            }
        }
        if (x[0] > x[1]) {
            return false;
        }
        fit(xAxis, x, 0f, 0.5f);
        fit(axisLeft, left[0] > left[1] ? right : left, 0.1f, 1f);
        fit(axisRight, right[0] > right[1] ? left : right, 0.1f, 1f);
        return true;
    }

    private static void fit(AxisBase axis, float[] range, float share, float whenFlat) {
        float space = range[1] > range[0] ? (range[1] - range[0]) * share : whenFlat;
        axis.calculate(range[0] - space, range[1] + space);
    }

    /** Maps data values of the sets on this y axis to pixels of the content rect. */
    private Matrix toPixels(YAxis axis) {
        Matrix m = new Matrix();
        float sx = content.width() / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
        float sy = content.height() / (axis.getAxisMaximum() - axis.getAxisMinimum());
        m.setTranslate(-xAxis.getAxisMinimum(), -axis.getAxisMinimum());
        m.postScale(sx, axis.isInverted() ? sy : -sy);
        m.postTranslate(content.left, axis.isInverted() ? content.top : content.bottom);
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<IDataSet<?>> sets = dataSets();
        if (!calcRanges()) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(10 * dp);
        float text = textPaint.getTextSize();
        content.set(extraLeftOffset * dp + labelWidth(axisLeft, dp) + 2 * dp, text,
                getWidth() - extraRightOffset * dp - labelWidth(axisRight, dp) - 2 * dp,
                getHeight() - 2 * dp - (xAxis.isDrawLabelsEnabled() ? text + 4 * dp : 0));
        drawAxis(canvas, xAxis, BOTTOM, dp);
        drawAxis(canvas, axisLeft, LEFT, dp);
        drawAxis(canvas, axisRight, RIGHT, dp);
        for (IDataSet<?> set : sets) {
            drawSet(canvas, set, true, dp);
        }
        for (IDataSet<?> set : sets) {
            drawSet(canvas, set, false, dp);
        }
    }

    private float labelWidth(YAxis axis, float dp) {
        float width = 0;
        if (axis.isDrawLabelsEnabled()) {
            for (float v : axis.getTicks()) {
                width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(v)) + 4 * dp);
            }
        }
        return width;
    }

    /** Grid lines and labels at the ticks, then the axis line, on the bottom, left or right of the content. */
    private void drawAxis(Canvas canvas, AxisBase axis, int side, float dp) {
        Matrix m = toPixels(side == RIGHT ? axisRight : axisLeft);
        boolean x = side == BOTTOM;
        float edge = side == RIGHT ? content.right : content.left;
        float text = textPaint.getTextSize();
        linePaint.setStrokeWidth(0);
        textPaint.setTextAlign(x ? Paint.Align.CENTER : side == LEFT ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : axis.getTicks()) {
            point[0] = v;
            point[1] = v;
            m.mapPoints(point);
            linePaint.setColor(Color.LTGRAY);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x ? point[0] : content.left, x ? content.top : point[1],
                        x ? point[0] : content.right, x ? content.bottom : point[1], linePaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(v), x ? point[0] : edge + (side == LEFT ? -4 : 4) * dp,
                        x ? content.bottom + text + 2 * dp : point[1] + text / 3, textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            linePaint.setColor(Color.GRAY);
            canvas.drawLine(edge, x ? content.bottom : content.top, x ? content.right : edge, content.bottom, linePaint);
        }
    }

    /** Lines as polylines (their fills in the first pass), bubbles as circles of their size in dp. */
    private void drawSet(Canvas canvas, IDataSet<?> set, boolean fillPass, float dp) {
        YAxis axis = set.getAxisDependency() == AxisDependency.RIGHT ? axisRight : axisLeft;
        Matrix m = toPixels(axis);
        List<? extends Entry> entries = set.getEntries();
        if (set instanceof BubbleDataSet) {
            linePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < entries.size() && !fillPass; i++) {
                point[0] = entries.get(i).getX();
                point[1] = entries.get(i).getY();
                m.mapPoints(point);
                linePaint.setColor(set.getColor(i));
                canvas.drawCircle(point[0], point[1], ((BubbleEntry) entries.get(i)).getSize() * dp / 2, linePaint);
            }
            return;
        }
        LineDataSet line = (LineDataSet) set;
        if (entries.isEmpty() || (fillPass && !line.isDrawFilledEnabled())) {
            return;
        }
        path.reset();
        path.moveTo(entries.get(0).getX(), entries.get(0).getY());
        for (int i = 1; i < entries.size(); i++) {
            path.lineTo(entries.get(i).getX(), entries.get(i).getY());
        }
        if (fillPass) {
            float fillY = line.getFillFormatter() != null
                    ? line.getFillFormatter().getFillLinePosition(line, this) : axis.getAxisMinimum();
            path.lineTo(entries.get(entries.size() - 1).getX(), fillY);
            path.lineTo(entries.get(0).getX(), fillY);
            path.close();
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(line.getFillColor());
            linePaint.setAlpha(85);
        } else {
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(line.getLineWidth() * dp);
            linePaint.setColor(line.getColor(0));
        }
        path.transform(m);
        canvas.drawPath(path, linePaint);
    }
}
