package com.selvelin.playlet.View;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Overlay that sweeps a slanted band of light (transparent - white - transparent) across itself,
 * left to right, again and again once started. Lay it over the view to light up.
 */
public class LightingAnimationView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Left edge of the band in pixels; it starts one band width left of the view.
     */
    private float offset;

    public LightingAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLightingAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        // 0 to 1 of the way; the band position is taken from the width at each frame, so a view
        // not yet laid out still sweeps once it has a size.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            float band = getWidth() / 3f;
            offset = -band + (getWidth() + band) * (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null || getWidth() == 0) {
            return;
        }
        float band = getWidth() / 3f;
        // CLAMP keeps the transparent end colours outside the band, so the whole view can be
        // filled with this paint.
        paint.setShader(new LinearGradient(offset, 0, offset + band, getHeight(),
                new int[]{Color.TRANSPARENT, Color.parseColor("#80FFFFFF"), Color.TRANSPARENT},
                null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
