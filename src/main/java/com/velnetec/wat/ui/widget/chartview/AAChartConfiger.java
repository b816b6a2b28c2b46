/*
 * Builds and draws simple line charts on a plain View. Callers fill an AAChartModel and its
 * AASeriesElement array through chained setters that return the same object, then pass the model
 * to AAChartView.aa_drawChartWithChartModel, which keeps the reference and invalidates. onDraw
 * lays out a plot area, scales every series against one shared maximum and x step, and drawSeries
 * renders each series' path, optional fill, markers and value labels; category labels along the
 * bottom come last. Colours arrive as strings or gradient maps and are turned into ints by
 * parseColor, which falls back to a default colour when a string cannot be read.
 */
package com.velnetec.wat.ui.widget.chartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import java.util.Map;

/**
 * A small chart kit: AAChartModel holds a chart's configuration and series, AASeriesElement one
 * data series, and AAChartView draws the model as a line chart (smoothed for "spline" types,
 * filled below for "area" types) with markers, value labels and x-axis labels.
 */
public class AAChartConfiger {

    public static class AAChartModel {
        /**
         * Tested by substring: a type containing "spline" draws curves, one starting with "area"
         * fills under the line, so "areaspline" does both.
         */
        String chartType = "line";
        String title;
        String subtitle;
        boolean yAxisVisible = true;
        String[] categories;
        String yAxisTitle;
        /**
         * In dp; it also sets the margin kept above and below the plot, and zero or less draws no
         * markers.
         */
        float markerRadius = 4f;
        /**
         * "normal" adds a white centre of half the radius to each marker; any other value leaves
         * markers solid.
         */
        String markerSymbolStyle;
        String markerSymbol = "circle";
        float yAxisLineWidth;
        float yAxisGridLineWidth;
        boolean legendEnabled = true;
        /**
         * When on, each non-null value is written above its marker and a text line is reserved at
         * the top of the plot.
         */
        boolean dataLabelsEnabled;
        boolean tooltipCrosshairs = true;
        boolean tooltipEnabled = true;
        boolean touchEventEnabled;
        /**
         * When on, a text line plus 4 dp is reserved under the plot for the categories.
         */
        boolean xAxisLabelsEnabled = true;
        AASeriesElement[] series;

        public AAChartModel chartType(String chartType) {
            this.chartType = chartType;
            return this;
        }

        public AAChartModel title(String title) {
            this.title = title;
            return this;
        }

        public AAChartModel subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public AAChartModel yAxisVisible(boolean yAxisVisible) {
            this.yAxisVisible = yAxisVisible;
            return this;
        }

        public AAChartModel categories(String[] categories) {
            this.categories = categories;
            return this;
        }

        public AAChartModel yAxisTitle(String yAxisTitle) {
            this.yAxisTitle = yAxisTitle;
            return this;
        }

        public AAChartModel markerRadius(float markerRadius) {
            this.markerRadius = markerRadius;
            return this;
        }

        public AAChartModel markerSymbolStyle(String markerSymbolStyle) {
            this.markerSymbolStyle = markerSymbolStyle;
            return this;
        }

        public AAChartModel markerSymbol(String markerSymbol) {
            this.markerSymbol = markerSymbol;
            return this;
        }

        public AAChartModel yAxisLineWidth(float yAxisLineWidth) {
            this.yAxisLineWidth = yAxisLineWidth;
            return this;
        }

        public AAChartModel yAxisGridLineWidth(float yAxisGridLineWidth) {
            this.yAxisGridLineWidth = yAxisGridLineWidth;
            return this;
        }

        public AAChartModel legendEnabled(boolean legendEnabled) {
            this.legendEnabled = legendEnabled;
            return this;
        }

        public AAChartModel dataLabelsEnabled(boolean dataLabelsEnabled) {
            this.dataLabelsEnabled = dataLabelsEnabled;
            return this;
        }

        public AAChartModel tooltipCrosshairs(boolean tooltipCrosshairs) {
            this.tooltipCrosshairs = tooltipCrosshairs;
            return this;
        }

        public AAChartModel tooltipEnabled(boolean tooltipEnabled) {
            this.tooltipEnabled = tooltipEnabled;
            return this;
        }

        public AAChartModel touchEventEnabled(boolean touchEventEnabled) {
            this.touchEventEnabled = touchEventEnabled;
            return this;
        }

        public AAChartModel xAxisLabelsEnabled(boolean xAxisLabelsEnabled) {
            this.xAxisLabelsEnabled = xAxisLabelsEnabled;
            return this;
        }

        public AAChartModel series(AASeriesElement[] series) {
            this.series = series;
            return this;
        }
    }

    public static class AASeriesElement {
        String name;
        /**
         * In dp; multiplied by the screen density for the stroke width.
         */
        float lineWidth = 2f;
        /**
         * Parsed by parseColor; it also colours markers and value labels, and is the fallback for
         * the fill.
         */
        String color;
        Object fillColor;
        /**
         * A null entry is drawn at value 0 and gets no value label.
         */
        Number[] data;

        public AASeriesElement name(String name) {
            this.name = name;
            return this;
        }

        public AASeriesElement lineWidth(float lineWidth) {
            this.lineWidth = lineWidth;
            return this;
        }

        public AASeriesElement color(String color) {
            this.color = color;
            return this;
        }

        /**
         * A colour string or a gradient map from AATools.AAGradientColor.
         */
        public AASeriesElement fillColor(Object fillColor) {
            this.fillColor = fillColor;
            return this;
        }

        public AASeriesElement data(Number[] data) {
            this.data = data;
            return this;
        }
    }

    public static class AAChartView extends View {
        private static final int DEFAULT_COLOR = Color.parseColor("#E60012");
        private static final int LABEL_COLOR = Color.parseColor("#999999");

        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path linePath = new Path();
        private final Path fillPath = new Path();
        private final float density;
        private AAChartModel model;

        public AAChartView(Context context) {
            this(context, null);
        }

        public AAChartView(Context context, AttributeSet attrs) {
            super(context, attrs);
            density = getResources().getDisplayMetrics().density;
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeCap(Paint.Cap.ROUND);
            linePaint.setStrokeJoin(Paint.Join.ROUND);
            textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        /**
         * The model is kept by reference, so later changes to it show on the next redraw.
         */
        public void aa_drawChartWithChartModel(AAChartModel model) {
            this.model = model;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (model == null || model.series == null) {
                return;
            }
            float textHeight = textPaint.getFontSpacing();
            // The plot area is inset 16 dp from each side, and shrunk top and bottom by the marker
            // radius and any rows reserved for labels.
            float left = getPaddingLeft() + 16 * density;
            float right = getWidth() - getPaddingRight() - 16 * density;
            float top = getPaddingTop() + (model.dataLabelsEnabled ? textHeight : 0) + model.markerRadius * density;
            float bottom = getHeight() - getPaddingBottom() - (model.xAxisLabelsEnabled ? textHeight + 4 * density : 0)
                    - model.markerRadius * density;
            // A view too small for that inset draws nothing.
            if (right <= left || bottom <= top) {
                return;
            }
            // The scale runs from 0 to the largest value over all series; if no value is above 0,
            // every point sits on the bottom line, and with a positive maximum negative values
            // fall below it.
            float max = 0;
            int points = 0;
            for (AASeriesElement element : model.series) {
                if (element == null || element.data == null) {
                    continue;
                }
                // points is the longest series length, so all series share one x step and shorter
                // ones end early.
                points = Math.max(points, element.data.length);
                for (Number value : element.data) {
                    if (value != null) {
                        max = Math.max(max, value.floatValue());
                    }
                }
            }
            if (points == 0) {
                return;
            }
            // Example: a 200 px wide plot with 5 points gives step 50, placing points at left,
            // left + 50, … left + 200.
            float step = points > 1 ? (right - left) / (points - 1) : 0;
            for (AASeriesElement element : model.series) {
                if (element != null && element.data != null && element.data.length > 0) {
                    drawSeries(canvas, element, left, step, top, bottom, max);
                }
            }
            // Drawn after the series, with the label colour set again because drawSeries leaves
            // the series colour on textPaint; categories beyond points are skipped.
            if (model.xAxisLabelsEnabled && model.categories != null) {
                textPaint.setColor(LABEL_COLOR);
                float y = getHeight() - getPaddingBottom() - textPaint.descent();
                for (int i = 0; i < model.categories.length && i < points; i++) {
                    // With a single point the label is centred, matching where drawSeries puts
                    // that point.
                    canvas.drawText(String.valueOf(model.categories[i]), points > 1 ? left + step * i : (left + right) / 2, y, textPaint);
                }
            }
        }

        private void drawSeries(Canvas canvas, AASeriesElement element, float left, float step, float top, float bottom, float max) {
            int count = element.data.length;
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int i = 0; i < count; i++) {
                float value = element.data[i] == null ? 0 : element.data[i].floatValue();
                // A lone point is centred between left and the right edge of the plot, which is
                // recomputed here from the view width.
                xs[i] = count > 1 ? left + step * i : (left + getWidth() - getPaddingRight() - 16 * density) / 2;
                // Example: top 20, bottom 220, max 50 and value 25 give y = 220 − 200 × 25 / 50 =
                // 120, halfway up.
                ys[i] = max > 0 ? bottom - (bottom - top) * value / max : bottom;
            }
            boolean smooth = model.chartType != null && model.chartType.contains("spline");
            linePath.reset();
            linePath.moveTo(xs[0], ys[0]);
            for (int i = 1; i < count; i++) {
                if (smooth) {
                    // Both control points sit at the horizontal midpoint, one at each end's
                    // height, so the curve leaves and meets every point level and never overshoots
                    // between neighbours in y.
                    float midX = (xs[i - 1] + xs[i]) / 2;
                    linePath.cubicTo(midX, ys[i - 1], midX, ys[i], xs[i], ys[i]);
                } else {
                    linePath.lineTo(xs[i], ys[i]);
                }
            }
            int color = parseColor(element.color, DEFAULT_COLOR);
            // A fill needs at least two points; the path copies the line and closes it along the
            // bottom of the plot.
            if (model.chartType != null && model.chartType.startsWith("area") && count > 1) {
                fillPath.set(linePath);
                fillPath.lineTo(xs[count - 1], bottom);
                fillPath.lineTo(xs[0], bottom);
                fillPath.close();
                applyFill(element.fillColor, color, top, bottom);
                canvas.drawPath(fillPath, fillPaint);
            }
            // The line is stroked after the fill so it stays on top.
            linePaint.setColor(color);
            linePaint.setStrokeWidth(element.lineWidth * density);
            canvas.drawPath(linePath, linePaint);

            float radius = model.markerRadius * density;
            textPaint.setColor(color);
            for (int i = 0; i < count; i++) {
                if (radius > 0) {
                    markerPaint.setStyle(Paint.Style.FILL);
                    markerPaint.setColor(color);
                    canvas.drawCircle(xs[i], ys[i], radius, markerPaint);
                    if ("normal".equals(model.markerSymbolStyle)) {
                        markerPaint.setColor(Color.WHITE);
                        canvas.drawCircle(xs[i], ys[i], radius / 2, markerPaint);
                    }
                }
                // The label baseline sits 2 dp above the marker's top, in the series colour.
                if (model.dataLabelsEnabled && element.data[i] != null) {
                    canvas.drawText(String.valueOf(element.data[i]), xs[i], ys[i] - radius - textPaint.descent() - 2 * density, textPaint);
                }
            }
        }

        private void applyFill(Object fill, int lineColor, float top, float bottom) {
            fillPaint.setStyle(Paint.Style.FILL);
            // Clearing the shader is needed because the paint is shared by all series; a gradient
            // from an earlier series would otherwise cover a solid fill.
            fillPaint.setShader(null);
            if (fill instanceof Map) {
                Map<?, ?> gradient = (Map<?, ?>) fill;
                // A missing key gives the string "null", which parseColor cannot read, so that end
                // takes the line colour.
                int start = parseColor(String.valueOf(gradient.get(AATools.AAGradientColor.KEY_START_COLOR)), lineColor);
                int end = parseColor(String.valueOf(gradient.get(AATools.AAGradientColor.KEY_END_COLOR)), lineColor);
                // ToBottom: start colour at the top, end colour at the bottom.
                fillPaint.setShader(new LinearGradient(0, top, 0, bottom, start, end, Shader.TileMode.CLAMP));
            } else if (fill instanceof String) {
                fillPaint.setColor(parseColor((String) fill, lineColor));
            } else {
                // No fill given: the line colour with alpha 0x33, about 20 % opaque.
                fillPaint.setColor((lineColor & 0x00ffffff) | 0x33000000);
            }
        }

        /**
         * "rgba(r,g,b,a)", "rgb(r,g,b)" or "#rrggbb"; fallback for anything else.
         */
        private static int parseColor(String text, int fallback) {
            if (text == null) {
                return fallback;
            }
            String value = text.trim();
            try {
                if (value.startsWith("rgb")) {
                    String[] parts = value.substring(value.indexOf('(') + 1, value.indexOf(')')).split(",");
                    // Alpha is a 0 to 1 fraction scaled to 255: "rgba(10,20,30,0.5)" gives alpha
                    // 128, red 10, green 20, blue 30.
                    int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
                    return Color.argb(alpha, Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                            Integer.parseInt(parts[2].trim()));
                }
                // Color.parseColor also accepts "#aarrggbb" and the colour names it knows.
                return Color.parseColor(value);
            } catch (RuntimeException e) {
                // Bad numbers, a missing bracket or an unknown format all end here.
                return fallback;
            }
        }
    }
}
