package app.portal.core.ui.widget.speedometer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.portal.core.ui.widget.speedometer.config.SpeedometerConfig;

/**
 * A gauge: an arc from the minimum to the maximum speed in three bands (green up to the low
 * percent, yellow up to the medium percent, red above), a needle at the current speed and the speed
 * written under it. NORMAL mode draws a 270-degree arc; TOP draws the upper half circle.
 */
public class SpeedometerView extends View {

    public enum SpeedometerMode {
        NORMAL,
        TOP
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SpeedometerMode mode = SpeedometerMode.NORMAL;
    private SpeedometerConfig.SpeedTextPosition speedTextPosition = SpeedometerConfig.SpeedTextPosition.BOTTOM_CENTER;
    private float minSpeed = 0f;
    private float maxSpeed = 100f;
    private int lowSpeedPercent = 60;
    private int mediumSpeedPercent = 87;
    private float speed;

    public SpeedometerView(Context context) {
        super(context);
    }

    public SpeedometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpeedometerMode(SpeedometerMode mode) {
        this.mode = mode;
        invalidate();
    }

    public void setMinSpeed(float minSpeed) {
        this.minSpeed = minSpeed;
        invalidate();
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        invalidate();
    }

    public void setLowSpeedPercent(int percent) {
        this.lowSpeedPercent = percent;
        invalidate();
    }

    public void setMediumSpeedPercent(int percent) {
        this.mediumSpeedPercent = percent;
        invalidate();
    }

    public void setSpeedTextPosition(SpeedometerConfig.SpeedTextPosition position) {
        this.speedTextPosition = position;
        invalidate();
    }

    /** Sets the needle to this speed, kept between the minimum and the maximum. */
    public void moveToSpeed(float speed) {
        this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float stroke = 12 * density;
        float start = mode == SpeedometerMode.TOP ? 180f : 135f;
        float sweep = mode == SpeedometerMode.TOP ? 180f : 270f;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width / 2f, mode == SpeedometerMode.TOP ? height * 0.8f : height / 2f) - stroke;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = mode == SpeedometerMode.TOP ? getPaddingTop() + radius + stroke : getPaddingTop() + height / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        float low = sweep * lowSpeedPercent / 100f;
        float medium = sweep * mediumSpeedPercent / 100f;
        paint.setColor(Color.rgb(0, 200, 83));
        canvas.drawArc(oval, start, low, false, paint);
        paint.setColor(Color.rgb(255, 214, 0));
        canvas.drawArc(oval, start + low, medium - low, false, paint);
        paint.setColor(Color.rgb(213, 0, 0));
        canvas.drawArc(oval, start + medium, sweep - medium, false, paint);
        float range = maxSpeed - minSpeed;
        double angle = Math.toRadians(start + (range == 0f ? 0f : (speed - minSpeed) / range * sweep));
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(3 * density);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * (radius - stroke), cy + (float) Math.sin(angle) * (radius - stroke), paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, 5 * density, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
        String text = String.valueOf(Math.round(speed));
        float textY;
        switch (speedTextPosition) {
            case TOP_CENTER:
                textY = getPaddingTop() + paint.getTextSize();
                break;
            case CENTER:
                textY = cy - 10 * density;
                break;
            default:
                textY = cy + paint.getTextSize() * 1.5f;
                break;
        }
        canvas.drawText(text, cx, textY, paint);
    }
}
