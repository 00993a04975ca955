/*
 * Shows the loading_dialog layout in a plain Dialog with the LoadingDialogLight theme. The content
 * is set in onCreate, so the layout only appears once show() makes the dialog build itself.
 */
package com.selvelin.playlet.View;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.selvelin.playlet.R;

public class LoadingDialog extends Dialog {

    private Context mContext;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogLight);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_dialog);
    }
}
