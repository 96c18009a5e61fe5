// Stand-in for MPAndroidChart (not served by any registry here): only the members this app calls. See README.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Stand-in for MPAndroidChart, which no registry here serves, and a renderer: it keeps the data and description it is given and draws each data set as a
 * plain line across the view, scaled between its lowest and highest value.
 */
public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
        paint.setTextSize(28);
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data != null) {
            for (int i = 0; i < data.getDataSetCount(); i++) {
                drawLine(canvas, data.getDataSetByIndex(i));
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - 8, getHeight() - 8, paint);
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (int i = 0; i < count; i++) {
            min = Math.min(min, set.getEntryForIndex(i).getY());
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        float margin = 40;
        float stepX = count > 1 ? (getWidth() - 2 * margin) / (count - 1) : 0;
        float range = max > min ? max - min : 1;
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            Entry entry = set.getEntryForIndex(i);
            float x = margin + i * stepX;
            float y = getHeight() - margin - (entry.getY() - min) / range * (getHeight() - 2 * margin);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        canvas.drawPath(path, paint);
    }
}
