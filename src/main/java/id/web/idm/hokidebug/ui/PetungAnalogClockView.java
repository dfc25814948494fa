/*
 * Draws a layered circular chart with clock hands. From the edge inward there is a rim whose 12
 * segments are coloured by each hour's pola5 value and carry Roman numerals, then three 12-segment
 * rings (petung labels, pola2, pola5) coloured through PetungCallback, then a two-ring,
 * four-direction compass around a small core, and finally hour, minute and second hands for the
 * current time. Every radius is a fraction of `radius`, which onDraw sets to half the smaller side
 * of the view. startAnimations drives four progress setters through ObjectAnimator, which scales
 * the rings in and fades the numerals in. onDraw reschedules itself every 50 ms, and that redraw
 * also picks up progress values whose setters do not invalidate.
 */
package id.web.idm.hokidebug.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Keep;

import clock.ClockEntry;

import id.web.idm.hokidebug.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import ui.hourly.PetungCallback;

import petung.PolaGrid;

public final class PetungAnalogClockView extends View {
    /**
     * One Rect reused for every text measurement; each getTextBounds call overwrites it just
     * before its height is read.
     */
    public final Rect textBounds;
    public final Paint ringPaint;
    /**
     * Scale about the centre for the pola5 ring, written by setAnimProgressPola5. It stays 0 until
     * animated, and a scale of 0 collapses the ring to a point, so the ring is not visible.
     */
    public float outerScale;
    public float innerScale;
    /**
     * Recomputed at the start of every onDraw. drawLabelRing and drawSegmentRing read it, so they
     * size themselves correctly only after onDraw has set it.
     */
    public float radius;
    /**
     * Passed with each hour label to every PolaGrid lookup, so all ring values and rim colours
     * follow it.
     */
    public String dayName;
    public int backgroundColor;
    /**
     * Looked up by the keys "Utara", "Timur", "Selatan" and "Barat" for the outer compass ring;
     * accentMap does the same for the inner ring. Both start empty, so each lookup yields null,
     * and that null is what reaches the colour callback.
     */
    public Map colorMap;
    public Map accentMap;
    public final Paint handPaint;
    public final Paint numeralPaint;
    public final Paint labelPaint;
    public final Paint valuePaint;
    /**
     * Order fixes placement: index 0 ("6") is centred at the top and each next entry sits 30
     * degrees clockwise, so "12" lands at the bottom, opposite the numeral XII.
     */
    public final List hourLabels;
    public final List romanLabels;
    public final Paint segmentLabelPaint;
    /**
     * Scales the petung ring, and also gates all ring text in onDraw (pola2 and pola5 values
     * included) once it exceeds 0.01.
     */
    @Keep
    private float animProgressPetung;
    @Keep
    private float animProgressNumbers;
    /**
     * Degrees by which both compass rings turn about the centre in drawSegmentRing. It is 0 unless
     * assigned.
     */
    public float rotation;

    /**
     * Text paints are centre-aligned so each drawText x is the middle of the label. The four
     * progress values are not set here, so they keep their default 0 until startAnimations runs.
     */
    public PetungAnalogClockView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.dayName = "Minggu";
        this.textBounds = new Rect();
        this.backgroundColor = Color.WHITE;
        this.colorMap = Collections.emptyMap();
        this.accentMap = this.colorMap;
        this.ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.handPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.handPaint.setStrokeWidth(8.0F);
        this.handPaint.setStrokeCap(Paint.Cap.ROUND);
        this.numeralPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.numeralPaint.setColor(Color.BLACK);
        this.numeralPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.labelPaint.setColor(Color.WHITE);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setShadowLayer(5.0F, 2.0F, 2.0F, Color.argb(150, 0, 0, 0));
        this.valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.valuePaint.setColor(Color.WHITE);
        this.valuePaint.setTextAlign(Paint.Align.CENTER);
        this.valuePaint.setShadowLayer(4.0F, 1.0F, 1.0F, Color.argb(100, 0, 0, 0));
        this.hourLabels = Arrays.asList(new String[]{"6", "7", "8", "9", "10", "11", "12", "1", "2", "3", "4", "5"});
        this.romanLabels = Arrays.asList(new String[]{"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X", "XI", "XII"});
        // Replaces the white set above with the themed background colour.
        this.backgroundColor = context.getColor(R.color.app_background);
        this.segmentLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.segmentLabelPaint.setColor(Color.WHITE);
        this.segmentLabelPaint.setTextAlign(Paint.Align.CENTER);
        this.segmentLabelPaint.setShadowLayer(4.0F, 1.0F, 1.0F, Color.argb(128, 0, 0, 0));
    }

    @Keep
    public final void setAnimProgressNumbers(float progress) {
        this.animProgressNumbers = progress;
        this.invalidate();
    }

    /**
     * Does not invalidate. The new scale appears on the next frame, which the 50 ms redraw from
     * onDraw or an invalidate from setAnimProgressNumbers brings.
     */
    @Keep
    public final void setAnimProgressPetung(float progress) {
        this.animProgressPetung = progress;
    }

    /**
     * Bound by ObjectAnimator to the property name "animProgressPola5". Renaming the method breaks
     * that binding.
     */
    @Keep
    public final void setAnimProgressPola5(float progress) {
        this.outerScale = progress;
    }

    @Keep
    public final void setAnimProgressPola2(float progress) {
        this.innerScale = progress;
    }


    /**
     * Draws four 90-degree coloured arcs between innerRadius and outerRadius, each with an
     * optional tangential label, then a faint outline at outerRadius. Text size depends on
     * `radius`, so it is meant to be called from onDraw.
     */
    public final void drawSegmentRing(Canvas canvas, float centerX, float centerY, float outerRadius, float innerRadius, int[] colors, String[] labels) {
        Rect bounds = this.textBounds;
        Paint textPaint = this.segmentLabelPaint;
        float thickness = outerRadius - innerRadius;
        // Draws nothing when the band has no width or fewer than four colours or labels are given.
        // Entries past index 3 are ignored.
        if (thickness <= 0.0F || colors.length < 4 || labels.length < 4) {
            return;
        }

        float midRadius = (outerRadius + innerRadius) / 2.0F;
        // A stroked arc is centred on its path, so a stroke as wide as the band, drawn at the mid
        // radius, fills exactly from innerRadius to outerRadius.
        RectF arcRect = new RectF(centerX - midRadius, centerY - midRadius, centerX + midRadius, centerY + midRadius);
        Paint paint = this.ringPaint;
        Paint.Style oldStyle = paint.getStyle();
        float oldStrokeWidth = paint.getStrokeWidth();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thickness);
        paint.setStrokeCap(Paint.Cap.BUTT);
        // Canvas angles grow clockwise from 3 o'clock, so index 0 spans 225 to 315 degrees
        // (centred at the top), index 1 is centred on the right, index 2 at the bottom and index 3
        // on the left.
        float[] startAngles = new float[]{225.0F, 315.0F, 45.0F, 135.0F};
        float angle = this.rotation;
        int saveCount = canvas.save();
        // Rotates arcs and labels together; the save count is restored in the finally block even
        // if drawing throws.
        canvas.rotate(angle, centerX, centerY);

        try {
            for (int index = 0; index < 4; ++index) {
                paint.setColor(colors[index]);
                canvas.drawArc(arcRect, startAngles[index], 90.0F, false, paint);
            }

            textPaint.setTextSize(this.radius * 0.055F);

            for (int index = 0; index < 4; ++index) {
                String label = labels[index];
                // Empty labels leave their segment without text, but the segment is still
                // coloured.
                if (label.length() == 0) {
                    continue;
                }

                textPaint.setColor(contrastingColor(colors[index]));
                // Label sits in the middle of its 90 degree segment
                float labelAngle = startAngles[index] + 45.0F;
                double radians = Math.toRadians(labelAngle);
                double distance = midRadius;
                float labelX = (float) (distance * Math.cos(radians)) + centerX;
                float labelY = (float) (distance * Math.sin(radians)) + centerY;
                // Adding 90 degrees lays the text along the ring with its top facing away from the
                // centre; for example, the top segment at 270 degrees is rotated by 360, so it is
                // upright.
                float textAngle = labelAngle + 90.0F;
                int labelSave = canvas.save();
                try {
                    canvas.rotate(textAngle, labelX, labelY);
                    textPaint.getTextBounds(label, 0, label.length(), bounds);
                    // Shifting the baseline down by half the text height roughly centres the
                    // glyphs on the ring's mid line.
                    canvas.drawText(label, labelX, bounds.height() / 2.0F + labelY, textPaint);
                } finally {
                    canvas.restoreToCount(labelSave);
                }
            }
        } finally {
            canvas.restoreToCount(saveCount);
        }

        // The outline is drawn after the rotation is undone; the paint is still in STROKE style
        // here, so only a 2 px ring is drawn.
        paint.setColor(Color.argb(40, 0, 0, 0));
        paint.setStrokeWidth(2.0F);
        canvas.drawCircle(centerX, centerY, outerRadius, paint);
        // Style and width are put back, but the cap is set to ROUND rather than to its earlier
        // value, and the colour stays at the outline's.
        paint.setStyle(oldStyle);
        paint.setStrokeWidth(oldStrokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }


    /**
     * Angle = value * pi / 30 - pi / 2, so 0 points up and 15 points right (angle 0). Because
     * screen y grows downward, larger values turn clockwise.
     */
    public final void drawHand(Canvas canvas, float centerX, float centerY, double value, float length) {
        // value is in minute units (0..60), 0 pointing up
        double angle = Math.PI * value / 30 - Math.PI / 2;
        double cos = Math.cos(angle);
        double handLength = length;
        canvas.drawLine(centerX, centerY, (float) (cos * handLength + centerX), (float) (Math.sin(angle) * handLength + centerY), this.handPaint);
    }


    /**
     * Weighted luminance: pure yellow (255, 255, 0) gives (0.299 + 0.587) = 0.886 > 0.5 and
     * returns black, while pure red gives 0.299 and returns white. Alpha is ignored.
     */
    public static final int contrastingColor(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // Perceived luminance decides between black and white text
        if ((blue * 0.114 + (green * 0.587 + red * 0.299)) / 255 > 0.5) {
            return Color.BLACK;
        }

        return Color.WHITE;
    }


    /**
     * Ring radii for R = radius: ring 0 spans 0.63R to 0.83R, ring 2 spans 0.45R to 0.62R, and any
     * other value spans 0.28R to 0.44R, with 0.01R gaps between them. onDraw passes 5 for the
     * innermost ring.
     */
    public final void drawLabelRing(Canvas canvas, float centerX, float centerY, int ring) {
        float outerRadius;
        float innerRadius;
        if (ring == 0) {
            float size = this.radius;
            outerRadius = size - 0.16F * size - 0.01F * size;
            innerRadius = outerRadius - size * 0.2F;
        } else if (ring != 2) {
            float size = this.radius;
            float rimWidth = 0.16F * size;
            float gap = 0.01F * size;
            outerRadius = size - rimWidth - gap - 0.2F * size - gap - size * 0.17F - gap;
            innerRadius = outerRadius - rimWidth;
        } else {
            float size = this.radius;
            float gap = 0.01F * size;
            outerRadius = size - 0.16F * size - gap - 0.2F * size - gap;
            innerRadius = outerRadius - size * 0.17F;
        }

        float midRadius = (outerRadius + innerRadius) / 2.0F;
        float thickness = outerRadius - innerRadius;
        if (thickness <= 0.0F) {
            return;
        }

        RectF arcRect = new RectF(centerX - midRadius, centerY - midRadius, centerX + midRadius, midRadius + centerY);
        Paint paint = this.ringPaint;
        Paint.Style oldStyle = paint.getStyle();
        float oldStrokeWidth = paint.getStrokeWidth();
        Paint.Cap oldCap = paint.getStrokeCap();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thickness);
        paint.setStrokeCap(Paint.Cap.BUTT);
        Function1 colorSource;
        // Ring 0 uses callback mode 0, ring 2 uses mode 1, and every other ring value uses mode 2.
        // The callback must return a ClockEntry whose color is a Number, or the casts below throw.
        switch (ring) {
            case 0:
                colorSource = new PetungCallback(0, this);
                break;
            case 1:
            default:
                colorSource = new PetungCallback(2, this);
                break;
            case 2:
                colorSource = new PetungCallback(1, this);
        }

        Iterator iterator = this.hourLabels.iterator();

        for (int index = 0; iterator.hasNext(); ++index) {
            String hour = (String) iterator.next();
            paint.setColor(((Number) ((ClockEntry) colorSource.invoke(hour)).color).intValue());
            // Segment i covers index*30 - 105 degrees plus 30 degrees, so "6" is centred at the
            // top. Starting 0.25 degrees early and sweeping 30.5 degrees makes neighbours overlap
            // by half a degree, so no background shows between them.
            canvas.drawArc(arcRect, index * 30.0F + -105.0F - 0.25F, 30.5F, false, paint);
        }

        paint.setColor(Color.argb(50, 0, 0, 0));
        paint.setStrokeWidth(1.0F);
        canvas.drawCircle(centerX, centerY, outerRadius, paint);
        paint.setStyle(oldStyle);
        paint.setStrokeWidth(oldStrokeWidth);
        paint.setStrokeCap(oldCap);
    }


    /**
     * Upper-casing with Locale.ROOT lets "x" match "X" whatever the device locale is. Values 2, 5
     * and 9 share one colour, and anything else, including an empty string, falls to muted. A null
     * value throws NullPointerException from toUpperCase.
     */
    public final int colorForValue(String value) {
        Context context = this.getContext();
        String upper = value.toUpperCase(Locale.ROOT);
        int colorRes;
        switch (upper) {
            case "0":
                colorRes = R.color.lv3_yellow;
                break;
            case "1":
                colorRes = R.color.lv4_green;
                break;
            case "2":
            case "5":
            case "9":
                colorRes = R.color.lv5_gold;
                break;
            case "X":
                colorRes = R.color.lv1_red;
                break;
            default:
                colorRes = R.color.muted;
        }

        return context.getColor(colorRes);
    }

    /**
     * Resets all four progress values, then starts four 600 ms decelerating animators to 1,
     * staggered by 150 ms: the pola5 ring, then the pola2 ring, then the petung ring and its text,
     * and last the numerals.
     */
    public final void startAnimations() {
        this.outerScale = 0.0F;
        this.innerScale = 0.0F;
        this.animProgressPetung = 0.0F;
        // Goes through the setter so that the view invalidates and the zeroed state is drawn at
        // once.
        this.setAnimProgressNumbers(0.0F);
        DecelerateInterpolator interpolator = new DecelerateInterpolator(1.5F);
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "animProgressPola5", new float[]{0.0F, 1.0F});
        long duration = 600L;
        animator.setDuration(duration);
        animator.setStartDelay(0L);
        animator.setInterpolator(interpolator);
        animator.start();
        animator = ObjectAnimator.ofFloat(this, "animProgressPola2", new float[]{0.0F, 1.0F});
        animator.setDuration(duration);
        animator.setStartDelay(150L);
        animator.setInterpolator(interpolator);
        animator.start();
        animator = ObjectAnimator.ofFloat(this, "animProgressPetung", new float[]{0.0F, 1.0F});
        animator.setDuration(duration);
        animator.setStartDelay(300L);
        animator.setInterpolator(interpolator);
        animator.start();
        animator = ObjectAnimator.ofFloat(this, "animProgressNumbers", new float[]{0.0F, 1.0F});
        animator.setDuration(duration);
        animator.setStartDelay(450L);
        animator.setInterpolator(interpolator);
        animator.start();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = this.getWidth() / 2.0F;
        float centerY = this.getHeight() / 2.0F;
        // Using the smaller half makes the face fit the shorter side, centred in the view.
        this.radius = Math.min(centerX, centerY);
        this.numeralPaint.setTextSize(this.radius * 0.065F);
        this.labelPaint.setTextSize(this.radius * 0.09F);
        this.valuePaint.setTextSize(this.radius * 0.08F);
        float size = this.radius;
        float rimInner = size - size * 0.16F;
        float rimWidth = size - rimInner;
        Iterable hours = this.hourLabels;
        Paint paint = this.ringPaint;

        // Outer rim coloured by the pola 5 value of each hour
        if (rimWidth > 0.0F) {
            float rimMid = (size + rimInner) / 2.0F;
            RectF rimRect = new RectF(centerX - rimMid, centerY - rimMid, centerX + rimMid, rimMid + centerY);
            Paint.Style oldStyle = paint.getStyle();
            float oldStrokeWidth = paint.getStrokeWidth();
            Paint.Cap oldCap = paint.getStrokeCap();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(rimWidth);
            paint.setStrokeCap(Paint.Cap.BUTT);
            int index = 0;

            for (Object item : hours) {
                String hour = (String) item;
                paint.setColor(this.colorForValue(PolaGrid.getPola5Value(this.dayName, hour)));
                canvas.drawArc(rimRect, index * 30.0F + -105.0F - 0.25F, 30.5F, false, paint);
                ++index;
            }

            paint.setStyle(oldStyle);
            paint.setStrokeWidth(oldStrokeWidth);
            paint.setStrokeCap(oldCap);
            // This filled disc of radius 0.84R covers the interior, so the rings drawn next start
            // on a plain background.
            paint.setColor(this.getContext().getColor(R.color.app_background));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(centerX, centerY, rimInner, paint);
        }

        float outer = this.outerScale;
        int saveCount = canvas.save();
        // Scaling about the centre grows the ring from a point as the progress moves from 0 to 1.
        canvas.scale(outer, outer, centerX, centerY);
        try {
            this.drawLabelRing(canvas, centerX, centerY, 5);
        } finally {
            canvas.restoreToCount(saveCount);
        }

        float inner = this.innerScale;
        saveCount = canvas.save();
        canvas.scale(inner, inner, centerX, centerY);
        try {
            this.drawLabelRing(canvas, centerX, centerY, 2);
        } finally {
            canvas.restoreToCount(saveCount);
        }

        float petung = this.animProgressPetung;
        saveCount = canvas.save();
        canvas.scale(petung, petung, centerX, centerY);
        try {
            this.drawLabelRing(canvas, centerX, centerY, 0);
        } finally {
            canvas.restoreToCount(saveCount);
        }

        Rect bounds = this.textBounds;
        // The text is drawn at full size outside the scaled layers, so it appears at its final
        // positions as soon as the petung ring starts growing.
        if (this.animProgressPetung > 0.01F) {
            float labelSize = this.radius;
            float labelRimWidth = labelSize * 0.16F;
            float gap = labelSize * 0.01F;
            float petungOuter = labelSize - labelRimWidth - gap;
            float petungInner = petungOuter - labelSize * 0.2F;
            float half = 2;
            float petungMid = (petungInner + petungOuter) / half;
            float pola2Outer = petungInner - gap;
            float pola2Inner = pola2Outer - labelSize * 0.17F;
            float pola2Mid = (pola2Inner + pola2Outer) / half;
            float pola5Outer = pola2Inner - gap;
            // Mid radius of the innermost ring: (0.44R - 0.16R + 0.44R) / 2 = 0.36R. It matches
            // drawLabelRing's default-branch band.
            float pola5Mid = (pola5Outer - labelRimWidth + pola5Outer) / half;
            int index = 0;

            for (Object item : hours) {
                String hour = (String) item;
                // Centre of segment i: i*30 - 105 + 15 = i*30 - 90 degrees, the same angle at
                // which drawLabelRing's arcs are centred.
                float angle = 30.0F / half + (index * 30.0F + -105.0F);
                double radians = Math.toRadians(angle);
                String label = PolaGrid.getLabel(this.dayName, hour);
                double labelDistance = petungMid;
                float labelX = (float) (Math.cos(radians) * labelDistance) + centerX;
                float labelY = (float) (Math.sin(radians) * labelDistance) + centerY;
                int labelSave = canvas.save();
                float textAngle = angle + 90.0F;
                try {
                    canvas.rotate(textAngle, labelX, labelY);
                    this.labelPaint.setColor(Color.WHITE);
                    this.labelPaint.getTextBounds(label, 0, label.length(), bounds);
                    canvas.drawText(label, labelX, bounds.height() / 2.0F + labelY, this.labelPaint);
                } finally {
                    canvas.restoreToCount(labelSave);
                }

                String pola2Value = PolaGrid.getPola2Value(this.dayName, hour);
                int pola2Color = this.colorForValue(pola2Value);
                double pola2Distance = pola2Mid;
                // pola2 and pola5 values are drawn upright, unlike the rotated petung label, with
                // a text colour picked against colorForValue for that value.
                this.valuePaint.setColor(contrastingColor(pola2Color));
                this.valuePaint.getTextBounds(pola2Value, 0, pola2Value.length(), bounds);
                canvas.drawText(pola2Value, (float) (Math.cos(radians) * pola2Distance) + centerX, (float) (Math.sin(radians) * pola2Distance) + centerY + bounds.height() / 2, this.valuePaint);
                String pola5Value = PolaGrid.getPola5Value(this.dayName, hour);
                int pola5Color = this.colorForValue(pola5Value);
                double pola5Distance = pola5Mid;
                float pola5X = (float) (Math.cos(radians) * pola5Distance) + centerX;
                float pola5Y = centerY + (float) (pola5Distance * Math.sin(radians));
                this.valuePaint.setColor(contrastingColor(pola5Color));
                this.valuePaint.getTextBounds(pola5Value, 0, pola5Value.length(), bounds);
                canvas.drawText(pola5Value, pola5X, pola5Y + bounds.height() / 2, this.valuePaint);
                ++index;
            }
        }

        float numeralSize = this.radius;
        // (0.84R + R) / 2 = 0.92R, the middle of the outer rim, so the numerals sit on the
        // coloured rim.
        float numeralRadius = (numeralSize - numeralSize * 0.16F + numeralSize) / 2;
        this.numeralPaint.setColor(Color.WHITE);
        // The alpha must follow setColor, because setColor(WHITE) resets alpha to 255. Progress
        // 0.5 gives alpha 127.
        this.numeralPaint.setAlpha((int) (255 * this.animProgressNumbers));
        this.numeralPaint.setShadowLayer(4.0F, 1.0F, 1.0F, Color.argb(128, 0, 0, 0));
        float textSize = this.numeralPaint.getTextSize();
        this.numeralPaint.setTextSize(0.9F * textSize);

        for (int number = 1; number < 13; ++number) {
            // 30 degrees per hour, XII at the top
            double angle = (number - 3) * (Math.PI / 6);
            double distance = numeralRadius;
            float numeralY = (float) (Math.sin(angle) * distance) + centerY;
            String numeral = (String) this.romanLabels.get(number - 1);
            this.numeralPaint.getTextBounds(numeral, 0, numeral.length(), bounds);
            canvas.drawText(numeral, (float) (Math.cos(angle) * distance) + centerX, bounds.height() / 2.0F + numeralY, this.numeralPaint);
        }

        this.numeralPaint.setTextSize(textSize);
        this.numeralPaint.setAlpha(255);
        float centerSize = this.radius;
        float centerRimWidth = centerSize * 0.16F;
        float centerGap = centerSize * 0.01F;
        // R minus the rim, the three rings, their gaps and another rim width gives 0.28R, which is
        // the inner edge of the innermost ring.
        float compassOuter = centerSize - centerRimWidth - centerGap - centerSize * 0.2F - centerGap - centerSize * 0.17F - centerGap - centerRimWidth;
        float compassGap = centerSize * 0.015F;
        // With compassOuter = 0.28R: the split is 0.168R, the inner ring spans 0.041R to 0.153R
        // (the same 0.112R width as the outer band), and the core radius is 0.026R.
        float compassSplit = compassOuter * 0.6F;
        float innerRingOuter = compassSplit - compassGap;
        float innerRingInner = innerRingOuter - (compassOuter - compassSplit);
        float coreRadius = innerRingInner - compassGap;
        paint.setColor(this.backgroundColor);
        Paint.Style fill = Paint.Style.FILL;
        paint.setStyle(fill);
        canvas.drawCircle(centerX, centerY, coreRadius, paint);
        int[] accentColors = new int[4];
        int[] directionColors = new int[4];
        PetungCallback directionColor = new PetungCallback(3, this);
        // Callback mode 3 must return a Number here. Array order north, east, south, west matches
        // drawSegmentRing's top, right, bottom, left segments.
        directionColors[0] = ((Number) directionColor.invoke(this.colorMap.get("Utara"))).intValue();
        directionColors[1] = ((Number) directionColor.invoke(this.colorMap.get("Timur"))).intValue();
        directionColors[2] = ((Number) directionColor.invoke(this.colorMap.get("Selatan"))).intValue();
        directionColors[3] = ((Number) directionColor.invoke(this.colorMap.get("Barat"))).intValue();
        String[] directionLabels = new String[]{"i=U", "i=T", "i=S", "i=B"};
        accentColors[0] = ((Number) directionColor.invoke(this.accentMap.get("Utara"))).intValue();
        accentColors[1] = ((Number) directionColor.invoke(this.accentMap.get("Timur"))).intValue();
        accentColors[2] = ((Number) directionColor.invoke(this.accentMap.get("Selatan"))).intValue();
        accentColors[3] = ((Number) directionColor.invoke(this.accentMap.get("Barat"))).intValue();
        // accentMap colours fill the inner band and colorMap colours fill the outer band.
        this.drawSegmentRing(canvas, centerX, centerY, innerRingOuter, innerRingInner, accentColors, new String[]{"o=U", "o=T", "o=S", "o=B"});
        this.drawSegmentRing(canvas, centerX, centerY, compassOuter, compassSplit, directionColors, directionLabels);
        paint.setColor(Color.argb(40, 0, 0, 0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0F);
        canvas.drawCircle(centerX, centerY, coreRadius, paint);
        paint.setStyle(fill);
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR runs 0 to 11, which suits a 12-hour dial.
        int hour = calendar.get(Calendar.HOUR);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        float handSize = this.radius;
        float handRimWidth = handSize * 0.16F;
        float handGap = handSize * 0.01F;
        float handBase = handSize - handRimWidth - handGap - handSize * 0.2F - handGap - handSize * 0.17F - handGap - handRimWidth;
        this.handPaint.setColor(Color.BLACK);
        double minutes = minute;
        // The hour hand in minute units: at 3:30, (30/60 + 3) * 5 = 17.5, which is 105 degrees
        // clockwise from the top.
        this.drawHand(canvas, centerX, centerY, (minutes / 60.0 + hour) * 5.0, 0.8F * handBase);
        this.handPaint.setColor(Color.DKGRAY);
        // Uses whole minutes only, so the minute hand steps once a minute.
        this.drawHand(canvas, centerX, centerY, minutes, handBase * 1.5F);
        this.handPaint.setColor(Color.RED);
        this.drawHand(canvas, centerX, centerY, second, handBase * 1.7F);
        this.handPaint.setColor(Color.BLACK);
        // handPaint keeps its default FILL style, so this draws a solid 15 px hub over the hand
        // roots.
        canvas.drawCircle(centerX, centerY, 15.0F, this.handPaint);
        // Schedules the next frame about 50 ms later. This keeps the second hand moving and
        // applies progress values set without an invalidate.
        this.postInvalidateDelayed(50L);
    }


}
