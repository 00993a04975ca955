/*
 * Lazily created singleton that colors TextView text with two-color linear gradients by setting a
 * LinearGradient on the view's Paint, or clears it. Each method builds a fresh shader from fixed
 * colors in the text's drawing coordinates.
 */
package com.selvelin.playlet.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public class ShaderUtils {
    private static ShaderUtils shaderUtil = null;

    private ShaderUtils() {
    }

    public static ShaderUtils shaderUtilsInstance() {
        if (shaderUtil == null) {
            shaderUtil = new ShaderUtils();
        }
        return shaderUtil;
    }

    public void setLeftToRight(TextView textView) {
        //設置字體漸變色
        Shader mShader = new LinearGradient(0, textView.getLineHeight(), 0, 0,
                Color.parseColor("#F7D2B2"), Color.parseColor("#000000"), Shader.TileMode.REPEAT);
        // The gradient runs vertically from y = lineHeight up to y = 0, and REPEAT restarts it
        // every line height, so each text line gets the same band.
        textView.getPaint().setShader(mShader);
    }

    public void setLeftToRightHome(TextView textView) {
        //設置字體漸變色
        Shader mShader = new LinearGradient(0, 0, 0, 0,
                Color.parseColor("#F7D2B2"), Color.parseColor("#000000"), Shader.TileMode.REPEAT);
        textView.getPaint().setShader(mShader);
    }

    public void setLeftToRight(TextView textView,int dis) {
        //設置字體漸變色
        Shader mShader = new LinearGradient(0, 0, dis, textView.getLineHeight(),
                Color.parseColor("#B564D9"), Color.parseColor("#000000"), Shader.TileMode.CLAMP);
        // Diagonal from (0, 0) to (dis, lineHeight); CLAMP holds the end colors beyond it, so with
        // dis = 200 the fade finishes 200 units in and stays black after.
        textView.getPaint().setShader(mShader);
    }

    public void setTopToBottom(TextView textView) {
        //設置字體漸變色
        Shader mShader = new LinearGradient(0, 0, 100, 100,
                Color.parseColor("#EE609C"), Color.parseColor("#B564D9"), Shader.TileMode.REPEAT);
        textView.getPaint().setShader(mShader);
    }


    public void setBottomToTop(TextView textView) {
        //設置字體漸變色
        Shader mShader = new LinearGradient(0, 0, 0, textView.getLineHeight(),
                Color.parseColor("#EE609C"), Color.parseColor("#B564D9"), Shader.TileMode.REPEAT);
        textView.getPaint().setShader(mShader);
    }

    public void setRightToLeft(TextView textView) {
    }

    public Shader getShader(float x0, float y0,float x1, float y1) {
        Shader mShader = new LinearGradient(x0, y0, x1, y1,
                Color.parseColor("#F7D2B2"), Color.parseColor("#FFFAF2"), Shader.TileMode.CLAMP);
        return mShader;
    }

    public void clearShader(TextView textView) {
        // Null removes the gradient so the paint's plain color shows again.
        textView.getPaint().setShader(null);
    }
}
