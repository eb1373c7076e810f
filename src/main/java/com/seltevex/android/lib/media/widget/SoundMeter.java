/*
 * Draws a vertical level meter: a white box with a black border, a marker line a quarter of the
 * way up, and a gradient bar that rises from the bottom with the amplitude read from an
 * AmplitudeSource. Each onDraw pulls one reading through getAmplitude, scales it by maxAmplitude
 * and stores the result in factor, so the bar changes only when the view redraws. onMeasure
 * rebuilds the gradient for the current height. enable and disable only set the active flag, and
 * onDraw does not check it.
 */
package com.seltevex.android.lib.media.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

public final class SoundMeter extends View {
  /**
   * After each draw, holds 1 minus amplitude over maxAmplitude, the bar's top as a fraction of the
   * height measured from the top.
   */
  public float factor;
  public boolean active;
  /**
   * The amplitude that fills the whole bar; a reading of 3500 fills half of it.
   */
  public float maxAmplitude = 7000F;
  /**
   * Places the marker line at (1 - 0.25) of the height from the top, which is a quarter of the way
   * up from the bottom.
   */
  public final float levelOffset = 0.25F;
  /**
   * Set once in the constructor to 7000 times 0.25, which is 1750, the reading whose bar top meets
   * the marker line; a later setMax_amplitude call does not change it.
   */
  public final float amplitudeThreshold;
  public AmplitudeSource amplitudeRender;
  @NonNull
  public Paint backgroundPaint;
  @NonNull
  public Paint strokePaint;
  @NonNull
  public Paint fillPaint;
  public LinearGradient shader;
  @NonNull
  public RectF backRectF;
  @NonNull
  public RectF strokeRectF;
  @NonNull
  public RectF fillRectF;

  public final float getFactor$media_release() {
    return factor;
  }

  public final void setFactor$media_release(float factor) {
    this.factor = factor;
  }

  @NonNull
  public final Paint getBackground_paint$media_release() {
    return backgroundPaint;
  }

  public final void setBackground_paint$media_release(@NonNull Paint paint) {
    backgroundPaint = paint;
  }

  @NonNull
  public final Paint getStroke_paint$media_release() {
    return strokePaint;
  }

  public final void setStroke_paint$media_release(@NonNull Paint paint) {
    strokePaint = paint;
  }

  @NonNull
  public final Paint getFill_paint$media_release() {
    return fillPaint;
  }

  public final void setFill_paint$media_release(@NonNull Paint paint) {
    fillPaint = paint;
  }

  public final void setMax_amplitude(float max_amplitude) {
    this.maxAmplitude = max_amplitude;
  }

  @NonNull
  public final LinearGradient getShader$media_release() {
    return this.shader;
  }

  public final void setShader$media_release(@NonNull LinearGradient gradient) {
    this.shader = gradient;
  }

  @NonNull
  public final RectF getBackRectF$media_release() {
    return backRectF;
  }

  public final void setBackRectF$media_release(@NonNull RectF rectF) {
    backRectF = rectF;
  }

  @NonNull
  public final RectF getStrokeRectF$media_release() {
    return strokeRectF;
  }

  public final void setStrokeRectF$media_release(@NonNull RectF rectF) {
    strokeRectF = rectF;
  }

  @NonNull
  public final RectF getFillRectF$media_release() {
    return fillRectF;
  }

  public final void setFillRectF$media_release(@NonNull RectF rectF) {
    fillRectF = rectF;
  }

  /**
   * With no source set, the reading is 0 and the bar is drawn with no height.
   */
  private final double getAmplitude() {
    double amplitude = (double) 0.0F;
    if (amplitudeRender != null) {
      amplitude = amplitudeRender.readAmplitude();
    }

    return amplitude;
  }

  /**
   * Starts the meter; SoundMeterUpdater keeps redrawing it while it is active.
   */
  public final void enable() {
    active = true;
  }

  public final void disable() {
    active = false;
  }

  public final void setAmplitudeRender(@NonNull SoundMeter.AmplitudeSource onDrawAmplitude) {
    amplitudeRender = onDrawAmplitude;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int startColor = Color.rgb(2, 187, 102);
    int endColor = Color.rgb((int) 255, (int) 99, (int) 71);
    // The gradient runs from a green at y 0 to a red at the bottom edge, and MIRROR repeats it
    // reversed past that edge.
    shader = new LinearGradient(0.0F, 0.0F, 0.0F, (float) getHeight(), startColor,
      endColor, android.graphics.Shader.TileMode.MIRROR);
  }

  @Override
  public void onDraw(@NonNull Canvas canvas) {
    super.onDraw(canvas);
    // The last pixel row and column, so the fill and the background stay inside the one-pixel
    // border drawn from the full measured size.
    int rightX = this.getMeasuredWidth() - 1;
    int rightY = this.getMeasuredHeight() - 1;
    float levelAmount = 1;
    this.backgroundPaint.setStyle(Paint.Style.FILL);
    this.backgroundPaint.setAntiAlias(true);
    this.backgroundPaint.setColor(Color.rgb(255, 255, 255));
    this.backRectF.set(1.0F, 1.0F, (float) rightX, (float) rightY);
    canvas.drawRect(this.backRectF, backgroundPaint);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setColor(Color.BLACK);
    this.strokeRectF.set(0.0F, 0.0F, (float) this.getMeasuredWidth(), (float) this.getMeasuredHeight());
    canvas.drawRect(this.strokeRectF, strokePaint);
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.fillPaint.setShader(this.shader);
    this.fillPaint.setAntiAlias(true);
    // For a measured height of 201, rightY is 200 and the marker sits at y 150.
    canvas.drawLine(0.0F, (levelAmount - this.levelOffset) * (float) rightY, (float) rightX, (levelAmount - this.levelOffset) * (float) rightY, strokePaint);
    float amplitude = (float) this.getAmplitude();
    byte thresholdComparison = (byte) (amplitude == this.amplitudeThreshold ? 0 : (amplitude > this.amplitudeThreshold ? 1 : -1));
    // Scales the reading to a fraction of the bar: with rightY 200 and a reading of 3500, the
    // fraction is 0.5, factor ends as 0.5 and the bar fills y 100 to 200. A reading above
    // maxAmplitude gives a negative top.
    float max_amplitude = amplitude / this.maxAmplitude;
    this.factor = max_amplitude;
    max_amplitude = levelAmount - max_amplitude;
    this.factor = max_amplitude;
    this.fillRectF.set(0.0F, max_amplitude * (float) rightY, (float) rightX, (float) rightY);
    canvas.drawRect(this.fillRectF, fillPaint);
  }

  /**
   * Field initializers run before this body, so maxAmplitude is already 7000 when
   * amplitudeThreshold is derived from it.
   */
  public SoundMeter(@NonNull Context context, @NonNull AttributeSet attrs) {
    super(context, attrs);
    this.backgroundPaint = new Paint();
    this.strokePaint = new Paint();
    this.fillPaint = new Paint();
    this.amplitudeThreshold = this.maxAmplitude * this.levelOffset;
    this.backRectF = new RectF();
    this.strokeRectF = new RectF();
    this.fillRectF = new RectF();
  }

  /**
   * Read once on each onDraw call, on the thread that draws the view.
   */
  public interface AmplitudeSource {
    double readAmplitude();
  }
}
