/*
 * Shows a timed discount offer whose product name and amount come from the arguments. A countdown
 * built from dis_time minutes ticks once a second into an HH:MM:SS label and dismisses the dialog
 * when it finishes. A one-shot layout listener records the root view's screen position and size,
 * and both buttons hand these to OnDismissClick. The buttons do not dismiss on their own; closing
 * is left to the host or the timer, and onDestroy cancels the timer.
 */
package com.selvelin.playlet.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.selvelin.playlet.R;
import com.selvelin.playlet.databinding.DialogWelfareBinding;
import com.selvelin.playlet.utils.LogUtil;

public class WelfareDialog extends DialogFragment {

    private OnDismissClick onDismissClick;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CommonBottomDialogStyle);
    }


    /**
     * Created in onCreateView and cancelled in onDestroy; it stays null if reading the arguments
     * throws before the timer is built.
     */
    private CountDownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogWelfareBinding b = DialogWelfareBinding.inflate(inflater, container, false);
        // This same array object is passed to the callback, so it holds whatever the layout
        // listener wrote, or zeros if no layout has happened yet.
        int[] myLocation = new int[2];
        b.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                b.rootView.getLocationOnScreen(myLocation);
                width = b.rootView.getWidth();
                height = b.rootView.getHeight();
                LogUtil.e("width==" + width);
                LogUtil.e("height==" + height);
                // Removing itself limits the capture to the first layout pass, so later size
                // changes are not recorded.
                b.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Both buttons send the same values and leave the dialog open; width and height are read
        // at click time from the fields the layout listener filled.
        b.useBtn.setOnClickListener((v) -> {
            if (onDismissClick != null) {
                onDismissClick.onDismiss(b.rootView, myLocation, width, height);
            }
        });
        b.closeTv.setOnClickListener((v) -> {
            if (onDismissClick != null) {
                onDismissClick.onDismiss(b.rootView, myLocation, width, height);
            }
        });
        b.closeTv.setText(Html.fromHtml("<u>关闭</u>"));

        // Any exception here, such as missing arguments, is printed and skipped, leaving the
        // labels as inflated and no timer running.
        try {
            Bundle arguments = getArguments();
            String name = arguments.getString("name", "name");
            String price = arguments.getString("dis_amount", "");
            // dis_time is given in minutes, with 10 as the fallback.
            int dis_time = arguments.getInt("dis_time", 10);
            b.moneyTv.setText(price);
            b.productName.setText(name + "套餐限时使用");

            // Total time is dis_time × 60 × 1000, so 10 minutes gives 600000 ms, with a tick every
            // 1000 ms.
            countDownTimer = new CountDownTimer(dis_time * 60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // With 3725000 ms left: 3725 s, hour 1, minute 3725 % 3600 / 60 = 2, second 5,
                    // shown as 01:02:05.
                    long allSeconds = millisUntilFinished / 1000;
                    long hour = allSeconds / 3600;
                    long minute = allSeconds % 3600 / 60;
                    long second = allSeconds % 60;
                    String dateTime = String.format("%02d:%02d:%02d", hour, minute, second);
                    System.out.println(dateTime);
                    b.dialogTimer.setText(dateTime+" 后失效");
                }

                @Override
                public void onFinish() {
                    // Expiry closes the dialog without calling onDismissClick, also while the
                    // screen is in the background.
                    dismissAllowingStateLoss();
                }
            };
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A value of 0 clears the window animation, so the dialog appears without the theme's
        // transition.
        window.setWindowAnimations(0);
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops further ticks from writing into the views of a destroyed dialog.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() == null) return;
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#CC000000")));
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    public void setOnDismissClick(OnDismissClick onDismissClick) {
        this.onDismissClick = onDismissClick;
    }


    public interface OnDismissClick {
        void onDismiss(ConstraintLayout constraintLayout, int[] location, int width, int height);
    }

    /**
     * Filled by the layout listener; until it runs, any button click reports 0 for both.
     */
    private int width = 0;
    private int height = 0;
    /**
     * Keeps the total time and interval it was built with; its finish and tick callbacks do
     * nothing.
     */
    public class TimerCountdown extends CountDownTimer {

        private long totalTime;//单位毫秒
        private long interval;//间隔时间

        /**
         * @param totalTime    总时间：单位毫秒
         * @param countDownInterval   间隔多长时间回调一次方法,单位毫秒
         */
        public TimerCountdown(long totalTime, long countDownInterval) {
            super(totalTime, countDownInterval);
            this.totalTime = totalTime;
            this.interval = countDownInterval;
        }

        @Override
        public void onFinish() {
            //当倒计时完成时执行的方法
        }

        @Override
        public void onTick(long l) {
            //每个间隔执行一次该方法（参数为剩余时间，单位为毫秒）
        }
    }

}
