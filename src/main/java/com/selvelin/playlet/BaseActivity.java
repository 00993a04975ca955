package com.selvelin.playlet;

import androidx.appcompat.app.AppCompatActivity;

import com.selvelin.playlet.View.LoadingDialog;

/**
 * Parent of the screens that wait on the server; it owns one loading dialog per activity.
 */
public class BaseActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
