/*
 * Draws a text watermark over the web page after the WebView paints it, either once at a
 * configured spot or repeated in a staggered grid. The constructor turns on JavaScript and
 * installs a page-finished client that asks the page for its scroll height. The page answers
 * through the ResizeBridge registered as AndroidFunction, which stores that height in device
 * pixels on the UI thread and redraws. onDraw renders the text into a bitmap, rotates it, and
 * places copies at fractions of the view width and of contentHeight. Until a height arrives,
 * contentHeight is 0, so every copy lands on the top edge.
 */
package com.seltevex.candidate.engageapp.feature.webview.watermark;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.res.ResourcesCompat;

import unnamed.WatermarkConfig;
import unnamed.WatermarkPosition;

public final class WatermarkWebView extends WebView {
    /**
     * Selects the 0.05 row step in TILE mode instead of 0.2; setNewHeight only ever sets it to
     * true, so once a tall page is reported it stays on for this view.
     */
    public boolean denseTiling;
    /**
     * Device-pixel height that y fractions are scaled by; after setNewHeight it is never below the
     * screen height.
     */
    public float contentHeight;


    public WatermarkWebView(Context context, AttributeSet attrs) {

        super(context, attrs);
        // Field initializers have already run when super returns, so the default watermarkConfig
        // exists here; these two defaults do not carry over to a config passed to
        // setWaterMarkText.
        watermarkConfig.setTextColor(Color.BLACK);
        watermarkConfig.getPlacement().setRotation(-40.0d);

        WebSettings settings = getSettings();
        // Needed so the javascript: URL loaded in onPageFinished can run and call back into
        // ResizeBridge.
        settings.setJavaScriptEnabled(true);

        setWebViewClient(new PageFinishedClient());
        // This name must match the object that the script in PageFinishedClient calls.
        addJavascriptInterface(new ResizeBridge(), "AndroidFunction");

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        WatermarkConfig config = watermarkConfig;
        if (config.getEnabled()) {
            Paint paint = watermarkPaint;
            // The same alpha is also set on the text paint below, so the two compound: 128 paints
            // the text at about half opacity, then draws that bitmap at about half again, roughly
            // a quarter overall.
            paint.setAlpha(config.getAlpha());
            Context context = getContext();
            Bitmap bitmap;
            Integer rotation;
            int textLength;
            int layoutWidth;

            WatermarkConfig watermarkText = watermarkConfig;

            TextPaint textPaint = new TextPaint();

            textPaint.setColor(watermarkText.getTextColor());
            textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, watermarkText.getTypefaceStyle()));
            textPaint.setStyle(watermarkText.getPaintStyle());

            int alpha = watermarkText.getAlpha();
            // Outside 0..255 the text keeps the alpha that setColor took from the text color.
            if (0 <= alpha && 255 >= alpha)
                textPaint.setAlpha(alpha);

            float textSize = (float) watermarkText.getTextSize();
            Resources resources = context.getResources();
            // The configured size is in dp, so 16 dp on a density-2 screen becomes 32 px,
            // truncated to a whole pixel.
            textPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, resources.getDisplayMetrics()));

            if (watermarkText.getShadowRadius() != 0f || watermarkText.getShadowDx() != 0f || watermarkText.getShadowDy() != 0f)
                textPaint.setShadowLayer(watermarkText.getShadowRadius(), watermarkText.getShadowDx(), watermarkText.getShadowDy(), watermarkText.getShadowColor());

            int fontResId = watermarkText.getFontResId();
            // 0 means no custom font and keeps the style-based typeface set above; a font id that
            // fails to load throws.
            if (fontResId != 0) {
                Typeface font = ResourcesCompat.getFont(context, fontResId);
                if (font != null)
                    textPaint.setTypeface(font);
                else
                    throw new NullPointerException();
            }
            textPaint.setAntiAlias(true);

            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setStrokeWidth(5f);
            // ascent is negative, so this is the height above the baseline plus one pixel; an
            // ascent of -30 gives 31.
            float ascentOffset = -textPaint.ascent() + 1f;

            Rect rect = new Rect();
            String txt = watermarkText.getText();
            if (txt == null)
                throw new NullPointerException();
            textLength = txt.length();
            textPaint.getTextBounds(txt, 0, textLength, rect);

            // Bitmap width is the tight text bounds plus 20 px, capped at the measureText advance,
            // which is also the layout's wrap width; empty text gives 0 here.
            int width = rect.width() + 20;
            layoutWidth = (int) textPaint.measureText(watermarkText.getText());

            if (width > layoutWidth) {
                width = layoutWidth;
            }
            StaticLayout layout;
            // Both branches build the same layout, wrapped at layoutWidth with line spacing 2 and
            // 2 and no font padding; the Builder API exists only from API 23.
            if (Build.VERSION.SDK_INT >= 23) {
                txt = watermarkText.getText();
                if (txt == null)
                    throw new NullPointerException();
                textLength = txt.length();
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(txt, 0, textLength, textPaint, layoutWidth);
                layout = builder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setLineSpacing(2.0f, 2.0f).setIncludePad(false).build();

            } else {
                txt = watermarkText.getText();
                if (txt == null)
                    throw new NullPointerException();
                textLength = txt.length();
                layout = new StaticLayout(txt, 0, textLength, textPaint, layoutWidth,
                        Layout.Alignment.ALIGN_NORMAL, 2.0f, 2.0f, false);
            }
            int lineCount = layout.getLineCount();
            int padding = 3;
            // One line's height, truncated, times the line count: ascentOffset 31, descent 8.5 and
            // padding 3 truncate to 42, so two lines give 84 px.
            int bitmapHeight = (int) (ascentOffset + textPaint.descent() + padding) * lineCount;
            Bitmap placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            // createBitmap rejects a nonpositive size, so empty text or a zero-size font falls
            // back to the 1x1 bitmap.
            if ((width <= 0) || (bitmapHeight <= 0)) {
                bitmap = placeholder;
            } else {
                bitmap = Bitmap.createBitmap(width, bitmapHeight, Bitmap.Config.ARGB_8888);
            }
            if (bitmap != null) {
                Canvas bitmapLayout = new Canvas(bitmap);
                bitmapLayout.drawColor(watermarkText.getBackgroundColor());
                layout.draw(bitmapLayout);
                WatermarkPosition placement = watermarkConfig.getPlacement();
                // Truncates the rotation to whole degrees, e.g. -40.7 becomes -40.
                rotation = placement != null ? (int) placement.getRotation() : null;
                if (rotation != null) {
                    int angle = rotation.intValue();


                    Matrix matrix = new Matrix();
                    float bitmapWidth = (float) bitmap.getWidth();
                    float divisor = 2;
                    // The matrix rotates about the bitmap centre; createBitmap with a matrix sizes
                    // the result to the rotated bounds, so at -40 degrees it is larger than the
                    // source, and filtering smooths the edges.
                    matrix.setRotate((float) angle, bitmapWidth / divisor, ((float) bitmap.getHeight()) / divisor);
                    Bitmap rotated = Bitmap.createBitmap(
                            bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true
                    );
                    // Only CENTERALIGNED and TILE draw; any other tiling value draws nothing.
                    switch (watermarkConfig.getTiling()) {
                        case CENTERALIGNED:
                            WatermarkPosition position = watermarkConfig.getPlacement();
                            Float x = position != null ? (float) position.getX() : null;
                            if (x != null) {
                                // With x 0.5 on a 1080 px wide view and y 0.25 of a 4000 px
                                // contentHeight, the bitmap's top-left corner lands at (540,
                                // 1000).
                                float left = x * getWidth();
                                WatermarkPosition verticalPosition = watermarkConfig.getPlacement();

                                Float y = verticalPosition != null ? (float) verticalPosition.getY() : null;
                                if (y != null) {
                                    float top = y * contentHeight;
                                    canvas.drawBitmap(rotated, left, top, watermarkPaint);
                                    break;
                                } else {
                                    throw new NullPointerException();
                                }
                            } else {
                                throw new NullPointerException();
                            }

                        case TILE:
                            // Columns sit at x fractions 0, 0.25, 0.5, 0.75 and 1; these steps are
                            // exact in binary, so the fifth column starts at the right edge.
                            int column = 0;
                            // cell counts rows across all columns and is not reset per column, so
                            // the pattern depends on the row count: with 6 rows per column, column
                            // 0 draws rows 0, 2, 4 (cells 0 to 5) and column 1 draws rows 1, 3, 5
                            // (cells 6 to 11).
                            int cell = 0;
                            double xFraction = 0;
                            while (xFraction <= 1) {
                                double yFraction = 0;
                                while (yFraction <= 1) {
                                    // Staggered grid: draw only where the cell parity matches the column parity
                                    if (column % 2 == 0) {
                                        if (cell % 2 == 0) {
                                            float left = (float) xFraction * getWidth();
                                            float top = (float) yFraction * contentHeight;
                                            canvas.drawBitmap(rotated, left, top, watermarkPaint);
                                        }
                                    } else if (cell % 2 != 0) {
                                        float left = (float) xFraction * getWidth();
                                        float top = (float) yFraction * contentHeight;
                                        canvas.drawBitmap(rotated, left, top, watermarkPaint);
                                    }
                                    // The smaller step applies once contentHeight spans a page at
                                    // least as tall as the screen, which keeps rows close together
                                    // over the longer distance.
                                    yFraction += (denseTiling ? 0.05 : 0.2);
                                    cell++;
                                }
                                xFraction += .25f;
                                column++;
                            }
                            break;
                    }
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        }
    }

    // Content taller than the screen switches to denser vertical tiling.
    public final void setNewHeight(float height) {
        Resources resources = getResources();
        int heightPixels = resources.getDisplayMetrics().heightPixels;
        // In device pixels: on a 2000 px screen, a 5000 px page keeps 5000 and turns on dense
        // tiling, while a 1500 px page is raised to 2000 so the rows still cover the screen.
        if (height >= heightPixels) {
            denseTiling = true;
        } else {
            height = heightPixels;
        }
        this.contentHeight = height;
    }

    public final void setWaterMarkText(WatermarkConfig watermarkText) {
        // Swaps the whole config without calling invalidate, so the change appears on the next
        // redraw.
        this.watermarkConfig = watermarkText;
    }

    public WatermarkConfig watermarkConfig = new WatermarkConfig("candidateId", null, 0, 0.0d, false, 0, 0, 0, null, 0, 0.0f, 0.0f, 0.0f, 0, 16382);
    /**
     * Paint for drawing the finished bitmap onto the page canvas; onDraw overwrites its alpha from
     * the config on every pass.
     */
    public Paint watermarkPaint = new Paint();

    public final class PageFinishedClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            // Calls the outer WebView's loadUrl; the script passes the body's scroll height, in
            // CSS pixels, to ResizeBridge.resize.
            loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)");
        }

    }

    /**
     * Exposed to page JavaScript as "AndroidFunction"; receives the document height in CSS pixels.
     */
    public final class ResizeBridge {

        @JavascriptInterface
        public final void resize(float cssHeight) {
            // The page calls this on the JavaScript bridge thread, so the fields onDraw reads are
            // set, and onDraw asked for, on the UI thread.
            post(() -> {
                // CSS pixels times display density gives device pixels, e.g. 1500 at density 2.5
                // becomes 3750.
                setNewHeight(cssHeight * getResources().getDisplayMetrics().density);
                // invalidate is called so that onDraw runs again with the new height.
                invalidate();
            });
        }
    }
}
