/*
 * Fills the area under a wave-shaped edge in white, then draws a red circle with SRC_IN.
 * onSizeChanged sets how many wavelengths are needed to cross the view, and drawWave builds the
 * path from that count and waveOffset on every draw.
 */
package com.obbetia.tenant.widget.otherview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class WaveViewByBezier extends View {

    public Paint paint;
    public Path wavePath;
    public int waveOffset;
    public int waveLength = 800;
    public int waveCount;
    public int waveBaseY;
    public int viewWidth, viewHeight;

    public WaveViewByBezier(Context context) {
        this(context, null);
    }

    public WaveViewByBezier(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);// 画笔属性是实心
        paint.setColor(Color.RED);// 画笔颜色为红色
        wavePath = new Path();
    }


    /**
     * 画绘图时的蒙板
     *
     * @param canvas 画布
     */
    public final void drawClipMask(Canvas canvas) {
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        // 设置画笔样式为填充圆
        canvas.drawCircle(getHeight() / 2, getWidth() / 2, getWidth() / 2, paint);
        // Clearing the xfermode stops it from applying to the next frame's wave fill.
        paint.setXfermode(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWave(canvas);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        // drawWave recomputes waveBaseY from getHeight on every frame, so this value holds only
        // until the first draw.
        waveBaseY = h / 2;     //距离顶部
        // viewWidth / waveLength is integer division: a width of 1080 gives 1, and adding 1.5
        // rounds to 3 waves, which reach from -800 to 1600.
        waveCount = (int) Math.round(viewWidth / waveLength + 1.5);    //view的宽度除以波长，再加1.5后取整
    }


    /**
     * 通过零点画出第一次正弦波，右端点结束，右顶点、左顶点（大于1次，取整）的贝塞尔曲线画的波
     *
     * @param canvas 画布
     */
    public final void drawWave(Canvas canvas) {
        wavePath.reset();//Rests the path, removing all lines and curves, so that isEmpty() returns true.
        paint.setStyle(Paint.Style.FILL);//实心
        // Colour and style are reset on every frame because drawClipMask leaves the paint red.
        paint.setColor(Color.WHITE);
        waveBaseY = getHeight() - waveOffset;   //波浪基线距顶部的距离
        wavePath.moveTo(-waveLength + waveOffset, waveBaseY);//移动画笔到起点
        for (int i = 0; i < waveCount; i++) {
            // Each pass adds one wavelength as two quadratic curves, with control points 100 px
            // below and then 100 px above the baseline, so the edge dips 50 px and then rises 50
            // px.
            wavePath.quadTo(-waveLength * 3 / 4 + (i * waveLength) + waveOffset, waveBaseY + 100, -waveLength / 2 + (waveLength * i) + waveOffset, waveBaseY);   //画上半部分
            wavePath.quadTo(-waveLength * 1 / 4 + (i * waveLength) + waveOffset, waveBaseY - 100, 0 + (waveLength * i) + waveOffset, waveBaseY);     //画左半部分
        }


        // Closes the shape down to the bottom edge so the fill covers everything below the wave.
        wavePath.lineTo(viewWidth, viewHeight);
        wavePath.lineTo(0, viewHeight);
        wavePath.close();
        canvas.drawPath(wavePath, paint);
        drawClipMask(canvas);
    }


}
