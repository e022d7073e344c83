// Stand-in for DecoView's arc view (library not served): keeps series and draws each as an arc over the configured angles, moved by events.
package com.hookedonplay.decoviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {

    public enum HorizGravity { GRAVITY_HORIZONTAL_CENTER }

    private final List<SeriesItem> series = new ArrayList<>();
    private final List<Float> positions = new ArrayList<>();
    private final List<Boolean> visible = new ArrayList<>();
    private int totalAngle = 360;
    private int rotateAngle;
    private HorizGravity horizGravity = HorizGravity.GRAVITY_HORIZONTAL_CENTER;
    private final RectF bounds = new RectF();

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Returns the index that events use to move this series. */
    public int addSeries(SeriesItem item) {
        series.add(item);
        positions.add(item.getInitialValue());
        visible.add(item.isInitialVisibility());
        invalidate();
        return series.size() - 1;
    }

    /** The arcs span totalAngle degrees clockwise, the gap centred at the bottom, turned by rotateAngle. */
    public void configureAngles(int totalAngle, int rotateAngle) {
        this.totalAngle = totalAngle;
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    public void setHorizGravity(HorizGravity gravity) {
        horizGravity = gravity;
        invalidate();
    }

    /** Shows the event's series and moves it to the event's position over the event's duration. */
    public void addEvent(DecoEvent event) {
        final int index = event.getIndex();
        visible.set(index, true);
        ValueAnimator animator = ValueAnimator.ofFloat(positions.get(index), event.getPosition());
        animator.setDuration(event.getDuration());
        animator.addUpdateListener(a -> {
            positions.set(index, (Float) a.getAnimatedValue());
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2;
        bounds.set(left, (getHeight() - size) / 2, left + size, (getHeight() + size) / 2);
        for (int i = 0; i < series.size(); i++) {
            if (visible.get(i)) {
                series.get(i).draw(canvas, bounds, 90 + (360 - totalAngle) / 2f + rotateAngle, totalAngle, positions.get(i));
            }
        }
    }
}
