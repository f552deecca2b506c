// Stand-in for MPAndroidChart's pie chart (no registry here serves it): a view that keeps the data it is
// given and draws its slices, their values and labels, and the hole; it draws no legend or description
// and does not animate.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends View {
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private PieData data;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f; // in per cent of the chart's radius

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(dp(10f));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public int getHoleColor() {
        return holeColor;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        labelPaint.setTypeface(typeface);
    }

    public void setEntryLabelColor(int color) {
        labelPaint.setColor(color);
    }

    public void setEntryLabelTextSize(float size) {
        labelPaint.setTextSize(dp(size));
    }

    // The slices are drawn whole at once
    public void animateXY(int durationX, int durationY) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, while MPAndroidChart's chart draws its no-data
        // text.
        if (data == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getValues();
        float total = 0f;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        if (total <= 0f) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float labelRadius = radius * (1f + holeRadius / 100f) / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        valuePaint.setTextSize(dp(data.getValueTextSize()));
        valuePaint.setTypeface(data.getValueTypeface());

        float start = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * entries.get(i).getValue() / total;
            slicePaint.setColor(dataSet.getColor(i));
            // This stub subtracts the slice space from the end of each slice as degrees, while
            // MPAndroidChart treats it as a gap in dp.
            canvas.drawArc(bounds, start, Math.max(sweep - dataSet.getSliceSpace(), 0f), true, slicePaint);
            start += sweep;
        }
        slicePaint.setColor(holeColor);
        canvas.drawCircle(cx, cy, radius * holeRadius / 100f, slicePaint);

        start = -90f;
        for (PieEntry entry : entries) {
            float sweep = 360f * entry.getValue() / total;
            if (sweep > 0f) {
                double middle = Math.toRadians(start + sweep / 2f);
                float x = cx + labelRadius * (float) Math.cos(middle);
                float y = cy + labelRadius * (float) Math.sin(middle);
                canvas.drawText(data.getFormattedValue(entry.getValue()), x, y, valuePaint);
                canvas.drawText(entry.getLabel(), x, y + labelPaint.getTextSize(), labelPaint);
            }
            start += sweep;
        }
    }
}
