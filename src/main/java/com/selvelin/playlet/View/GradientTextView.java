package com.selvelin.playlet.View;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.selvelin.playlet.utils.ShaderUtils;

/**
 * Text view whose text is painted with the ShaderUtils gradient, running left to right across the
 * view's width. The shader is rebuilt whenever the size changes.
 */
public class GradientTextView extends AppCompatTextView {

    public GradientTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getPaint().setShader(ShaderUtils.shaderUtilsInstance().getShader(0, 0, w, 0));
    }
}
