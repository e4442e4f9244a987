/*
 * Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart), which Maven Central
 * does not serve. A View that draws the data set's slices clockwise from the top on a Canvas, with
 * the centre hole, the transparent ring around it, each slice's value (as a share of the total
 * when percent values are on) and label, and, when enabled, the legend and the description.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * MPAndroidChart's PieChart handles touch, highlighting, rotation and animation; this stub has
 * none of these and only draws.
 */
public class PieChart extends View {

    private static final float START_ANGLE = 270f;

    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private PieData mData;
    private boolean mUsePercentValues = false;
    private boolean mDrawEntryLabels = true;
    private String mNoDataText = "No chart data available.";
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBox = new RectF();
    private final DecimalFormat mDefaultFormat = new DecimalFormat("###,###,##0.0");

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mSlicePaint.setStyle(Paint.Style.FILL);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setColor(Color.BLACK);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setTextSize(dp(10f));
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(dp(12f));
        mLegendPaint.setColor(Color.BLACK);
        mLegendPaint.setTextSize(dp(11f));
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public PieData getData() {
        return mData;
    }

    public void setData(PieData data) {
        mData = data;
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Radius of the transparent ring around the hole, in percent of the pie radius. */
    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        PieDataSet set = mData != null ? mData.getDataSet() : null;
        float total = mData != null ? mData.getYValueSum() : 0f;
        // The library draws the no-data text only while no data is set; this stub also draws it
        // for a data set with no entries or with a total of zero or less.
        if (set == null || set.getEntries().isEmpty() || total <= 0f) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        List<PieEntry> entries = set.getEntries();

        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();

        // Room under the pie for the legend and the description.
        float legendHeight = mLegend.isEnabled() ? mLegendPaint.getTextSize() * 2f : 0f;
        float descriptionHeight = mDescription.isEnabled() ? mLegendPaint.getTextSize() * 1.5f : 0f;
        float pieBottom = bottom - descriptionHeight - legendHeight;

        float offset = dp(5f);
        float radius = Math.min(right - left, pieBottom - top) / 2f - offset;
        if (radius <= 0f) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + pieBottom) / 2f;
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // Slices.
        float angle = START_ANGLE;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f;
            if (sweep > 0f) {
                mSlicePaint.setColor(set.getColor(i));
                canvas.drawArc(mCircleBox, angle, sweep, true, mSlicePaint);
            }
            angle += sweep;
        }

        // Transparent ring, then the hole.
        float holeRadius = radius * mHoleRadiusPercent / 100f;
        float ringRadius = radius * mTransparentCircleRadiusPercent / 100f;
        if (ringRadius > holeRadius) {
            canvas.drawCircle(cx, cy, ringRadius, mTransparentCirclePaint);
        }
        if (holeRadius > 0f) {
            canvas.drawCircle(cx, cy, holeRadius, mHolePaint);
        }

        // Values and labels at the middle of each slice's visible band.
        mValuePaint.setTextSize(dp(set.getValueTextSize()));
        ValueFormatter formatter = set.getValueFormatter();
        float textRadius = holeRadius > 0f ? (Math.max(holeRadius, ringRadius) + radius) / 2f : radius * 0.6f;
        angle = START_ANGLE;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = Math.abs(entry.getValue()) / total * 360f;
            if (sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float x = cx + (float) (textRadius * Math.cos(mid));
                float y = cy + (float) (textRadius * Math.sin(mid));
                float shown = mUsePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                String text = formatter != null ? formatter.getFormattedValue(shown) : mDefaultFormat.format(shown);
                boolean drawLabel = mDrawEntryLabels && !TextUtils.isEmpty(entry.getLabel());
                float lineHeight = mValuePaint.getTextSize();
                float valueY = drawLabel ? y : y + lineHeight / 3f;
                canvas.drawText(text, x, valueY, mValuePaint);
                if (drawLabel) {
                    canvas.drawText(entry.getLabel(), x, valueY + mEntryLabelPaint.getTextSize() * 1.2f, mEntryLabelPaint);
                }
            }
            angle += sweep;
        }

        if (mLegend.isEnabled()) {
            drawLegend(canvas, set, entries, left, right, pieBottom + legendHeight * 0.75f);
        }
        if (mDescription.isEnabled()) {
            Paint.Align align = mLegendPaint.getTextAlign();
            mLegendPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), right - offset, bottom - offset, mLegendPaint);
            mLegendPaint.setTextAlign(align);
        }
    }

    /** One colour box and label per slice, centred in a row under the pie. */
    private void drawLegend(Canvas canvas, PieDataSet set, List<PieEntry> entries, float left, float right, float baseline) {
        float box = mLegendPaint.getTextSize();
        float gap = box / 2f;
        float width = 0f;
        for (PieEntry e : entries) {
            width += box + gap + mLegendPaint.measureText(e.getLabel() != null ? e.getLabel() : "") + box;
        }
        float x = Math.max(left, (left + right - width) / 2f);
        Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel() != null ? entries.get(i).getLabel() : "";
            boxPaint.setColor(set.getColor(i));
            canvas.drawRect(x, baseline - box, x + box, baseline, boxPaint);
            x += box + gap;
            canvas.drawText(label, x, baseline, mLegendPaint);
            x += mLegendPaint.measureText(label) + box;
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
