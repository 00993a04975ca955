package com.selvelin.playlet.View;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Plain text view used by the layouts; it adds nothing to AppCompatTextView.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
