package com.telvelix.treinus.chart;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.telvelix.treinus.R;
import com.telvelix.treinus.TreinusLib.Lib.TRSChart;
import com.telvelix.treinus.TreinusLib.Lib.TRSChartAttributes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TRSChartTest {

    /** Draws two series through TRSChart and returns the row of each line's last point. */
    private int[] endRows(double[] first, double[] second) {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout view = new LinearLayout(context);
        LineChart chart = new LineChart(context);
        chart.setId(R.id.chart_result);
        TextView title = new TextView(context);
        title.setId(R.id.title_chart_result);
        view.addView(title);
        view.addView(chart, new LinearLayout.LayoutParams(400, 200));

        TRSChart trsChart = new TRSChart(view);
        trsChart.setColor(Color.BLUE);
        ArrayList<TRSChartAttributes> series = new ArrayList<>();
        for (double[] values : new double[][]{first, second}) {
            TRSChartAttributes attributes = new TRSChartAttributes();
            ArrayList<Double> list = new ArrayList<>();
            for (double v : values) list.add(v);
            attributes.setChartDouble("pace", "s", list, new ArrayList<>(Arrays.asList("a", "b", "c")), false);
            series.add(attributes);
        }
        trsChart.setLstCharts(series);
        trsChart.process();

        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 200);
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        return new int[]{lastRow(bitmap, Color.BLUE), lastRow(bitmap, Color.RED)};
    }

    private int lastRow(Bitmap bitmap, int color) {
        for (int x = bitmap.getWidth() - 1; x >= 0; x--)
            for (int y = 0; y < bitmap.getHeight(); y++)
                if (bitmap.getPixel(x, y) == color) return y;
        return -1;
    }

    @Test
    public void linesAreDrawnAndTheirEndPointsFollowTheData() {
        int[] before = endRows(new double[]{300, 320, 400}, new double[]{400, 350, 300});
        int[] after = endRows(new double[]{300, 320, 300}, new double[]{400, 350, 400});
        assertTrue(before[0] >= 0 && before[1] >= 0);
        assertTrue("the first line ends lower on screen when its last value drops", after[0] > before[0]);
        assertNotEquals(before[1], after[1]);
    }
}
