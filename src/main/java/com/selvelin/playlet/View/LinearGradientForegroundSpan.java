/*
 * Colors the text it covers with a two-color linear gradient. Each time the span's draw state is
 * updated, it builds a shader from the stored colors and size and sets it on the paint.
 */
package com.selvelin.playlet.View;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public class LinearGradientForegroundSpan extends CharacterStyle implements UpdateAppearance {
    private int startColor;
    private int endColor;
    private int width;
    private int lineHeight;
    public LinearGradientForegroundSpan(int startColor,int endColor,int width,int lineHeight){
        this.startColor=startColor;
        this.endColor=endColor;
        this.lineHeight=lineHeight;
        this.width=width;
    }
    @Override
    public void updateDrawState(TextPaint textPaint) {
        // The gradient runs diagonally from (0,0) to (width, lineHeight). REPEAT restarts the
        // color ramp past that point instead of holding the end color, so text wider than width
        // cycles through the colors again.
        Shader shader = new LinearGradient(0,0,width,lineHeight,startColor,endColor, Shader.TileMode.REPEAT);
        textPaint.setShader(shader);
    }
}
