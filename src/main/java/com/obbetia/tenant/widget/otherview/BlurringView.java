/*
 * Blurs whatever lies behind it. Each onDraw renders the target view (blurredView) into a small
 * bitmap shrunk by downsampleFactor, blurs it with a RenderScript ScriptIntrinsicBlur, can keep
 * only a bottom strip, and draws it back scaled up and tinted with overlayColor. prepareBuffers
 * owns the bitmaps, canvas and Allocations, and rebuilds them only when dirty is set or the
 * target's size changes. The RenderScript context is destroyed on detach and rebuilt on attach,
 * which sets dirty because the old Allocations belong to the destroyed context.
 */
package com.obbetia.tenant.widget.otherview;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.obbetia.tenant.R;

/**
 * 用于区域内背景图片的模糊显示，获取blurredView的内容，通过ScriptIntrinsicBlur进行模糊处理
 */
public class BlurringView extends View {

    /**
     * The view whose pixels are blurred; while it is null, onDraw adds nothing beyond the base
     * View drawing.
     */
    public View blurredView;

    public Bitmap scaledBitmap;
    public Bitmap blurredBitmap;

    public Canvas scaledCanvas;
    public int downsampleFactor; // determines by how many times the image should be scaled down

    public int overlayColor;
    /**
     * Set when downsampleFactor changes or RenderScript is recreated; it forces prepareBuffers to
     * reallocate on the next draw.
     */
    public boolean dirty;

    public RenderScript renderScript;
    public ScriptIntrinsicBlur blurScript;
    /**
     * Kept so that onAttachedToWindow can reapply it to a newly created blurScript.
     */
    private int blurRadius;

    public Allocation blurInput;
    public Allocation blurOutput;

    /**
     * 记录上一次View的尺寸
     */
    public int lastWidth;
    public int lastHeight;

    /**
     * Height in dp of the bottom strip to keep after blurring, applied to the downsampled bitmap;
     * -1 keeps the whole bitmap.
     */
    public int cropBottom;

    public BlurringView(Context context) {
        this(context, null);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before setBlurRadius below, which calls blurScript.setRadius.
        initRenderScript(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BlurringView);
        // 初始化模糊半径
        setBlurRadius(a.getInt(R.styleable.BlurringView_blurRadius, 11));
        // 初始化缩小因子
        setDownsampleFactor(a.getInt(R.styleable.BlurringView_downsampleFactor, 6));
        // 设置背景颜色
        setOverlayColor(a.getColor(R.styleable.BlurringView_overlayColor, Color.parseColor("#50000000")));
        a.recycle();
    }

    public final void initRenderScript(Context context) {
        // 创建android.renderscript.RenderScript（这个类控制RenderScript对象的生命周期。所有方法都是线程安全的）。
        renderScript = RenderScript.create(context);
        // 初始化ScriptIntrinsicBlur
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 刚开始 blurredView 为null
        super.onDraw(canvas);
        // Once a target is set, the overlay colour is painted even when buffer preparation fails.
        if (blurredView != null) {
            if (prepareBuffers()) {
                // Clears the reused bitmap before redrawing, filling it with the target's solid
                // background colour when it has one and with transparent otherwise, so the
                // previous frame does not show through.
                if (blurredView.getBackground() != null && blurredView.getBackground() instanceof ColorDrawable) {
                    scaledBitmap.eraseColor(((ColorDrawable) blurredView.getBackground()).getColor());
                } else {
                    scaledBitmap.eraseColor(Color.TRANSPARENT);
                }
                // 将blurredView绘制到scaledCanvas上
                blurredView.draw(scaledCanvas);

                // -1 is passed through unchanged as the no-crop value; any other value is treated
                // as dp and converted to px.
                if (cropBottom != -1) {
                    blurBitmap(dpToPx(getContext(), cropBottom));
                } else {
                    blurBitmap(cropBottom);
                }

                // 将模糊过后的blurredBitmap绘制到画布上
                canvas.save();
                // Places the blur over the target's position relative to this view. The scale
                // makes the small bitmap cover the target, e.g. a 184 px wide bitmap at factor 6
                // spans 1104 px.
                canvas.translate(blurredView.getX() - getX(), blurredView.getY() - getY());
                canvas.scale(downsampleFactor, downsampleFactor);
                // 绘制模糊过后的图
                canvas.drawBitmap(blurredBitmap, 0, 0 - (float) getStatusBarHeight(getContext()) / downsampleFactor, null);
                canvas.restore();
            }
            // 覆盖模糊过后的图
            canvas.drawColor(overlayColor);
        }
    }

    /**
     * 用于设置blurScript的半径
     *
     * @param radius
     */
    public void setBlurRadius(int radius) {
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
        blurRadius = radius;
        blurScript.setRadius(radius);
    }

    /**
     * 设置缩小因子，也就是要让图片在内存里进行多少比例的缩小。
     * 更大的图片需要更大的缩小因子，会使性能提高
     * 比如：6，用于模糊的位图将是被模糊View的1/6大小
     *
     * @param factor
     */
    public void setDownsampleFactor(int factor) {
        if (factor <= 0) {
            throw new IllegalArgumentException("Downsample factor must be greater than 0.");
        }
        // Only a real change sets dirty, so repeated calls with the same value don't cause
        // reallocation.
        if (downsampleFactor != factor) {
            downsampleFactor = factor;
            dirty = true;
        }
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
    }

    /**
     * Returns false only when a bitmap could not be created; otherwise the buffers match the
     * target's current size.
     */
    public boolean prepareBuffers() {
        // 这是由父节点决定计算的尺寸
        int width = blurredView.getWidth();
        int height = blurredView.getHeight();

        if (scaledCanvas == null || dirty || lastWidth != width || lastHeight != height) {
            dirty = false;
            lastWidth = width;
            lastHeight = height;
            // 根据缩小因子，计算缩小之后的大小，并向上对齐到4的倍数
            int scaledWidth = width / downsampleFactor;
            int scaledHeight = height / downsampleFactor;
            // E.g. width 1080 at factor 6 gives 180, and 180 % 4 = 0, so scaledWidth becomes 184;
            // width 1000 gives 166, which becomes 166 - 2 + 4 = 168.
            scaledWidth = scaledWidth - scaledWidth % 4 + 4;
            scaledHeight = scaledHeight - scaledHeight % 4 + 4;

            // A cropped blurredBitmap is shorter than the new size, so when this block runs both
            // bitmaps are recreated.
            if (blurredBitmap == null || blurredBitmap.getWidth() != scaledWidth || blurredBitmap.getHeight() != scaledHeight) {
                // 创建出scaledBitmap
                scaledBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                if (scaledBitmap == null) {
                    return false;
                }
                // 创建出blurredBitmap
                blurredBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                if (blurredBitmap == null) {
                    return false;
                }
            }
            // 根据scaledBitmap创建出scaledCanvas
            scaledCanvas = new Canvas(scaledBitmap);
            // 按缩小因子缩放画布
            scaledCanvas.scale((float) 1 / downsampleFactor, (float) 1 / downsampleFactor);
            // 根据scaledBitmap创建出blurInput Allocation
            blurInput = Allocation.createFromBitmap(renderScript, scaledBitmap, Allocation.MipmapControl.MIPMAP_NONE,
                    Allocation.USAGE_SCRIPT);
            // 创建出blurOutput
            blurOutput = Allocation.createTyped(renderScript, blurInput.getType());
        }
        return true;
    }

    // 对scaledBitmap进行模糊处理，结果经blurOutput复制到blurredBitmap中
    public void blurBitmap(int cropBottom) {
        try {
            // A previous crop leaves blurredBitmap shorter than scaledBitmap, so it is recreated
            // at full size before copyTo, which needs matching dimensions.
            if (blurredBitmap.getWidth() != scaledBitmap.getWidth() || blurredBitmap.getHeight() != scaledBitmap.getHeight()) {
                blurredBitmap = Bitmap.createBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            }
            blurInput.copyFrom(scaledBitmap);
            blurScript.setInput(blurInput);
            blurScript.forEach(blurOutput);
            blurOutput.copyTo(blurredBitmap);

            if (cropBottom != -1) {
                blurredBitmap = cropBitmapBottom(blurredBitmap, cropBottom);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the bottom cropHeight rows; for h = 184 and cropHeight = 30 the result holds rows 154
     * to 183. The source is recycled only when createBitmap returned a different bitmap.
     */
    public final Bitmap cropBitmapBottom(Bitmap bitmap, int cropHeight) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Bitmap ret = Bitmap.createBitmap(bitmap, 0, h - cropHeight, w, cropHeight, null, false);
        if (bitmap != null && !bitmap.equals(ret) && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return ret;
    }

    /**
     * 将dp值转换成对应的px值
     *
     * @param context {@link Context}
     * @param dpValue dp值
     * @return 相应的px值
     */
    public static int dpToPx(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 在拆除的时候关闭RenderScript
        if (renderScript != null) {
            // Destroying the context invalidates blurScript and the Allocations;
            // onAttachedToWindow rebuilds them.
            renderScript.destroy();
            renderScript = null;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only after a detach. Setting dirty makes prepareBuffers create Allocations in the
        // new context.
        if (renderScript == null) {
            initRenderScript(getContext());
            blurScript.setRadius(blurRadius);
            dirty = true;
        }
    }
}
