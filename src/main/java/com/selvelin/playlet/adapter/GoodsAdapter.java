/*
 * Lists purchasable plans as cards showing the struck-through original price, the name and the
 * price. The selected card is highlighted and extra labels are chosen by level. Level 3 cards
 * start a countdown in their bottom label. Every started timer is kept in one list, so duplicates
 * for the same label can be skipped and all timers can be cancelled through closeTimer. When any
 * timer runs out it calls the single OnTimerFinish listener, if the owner set one; closeTimer is
 * the only place here that stops the timers.
 */
package com.selvelin.playlet.adapter;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelin.playlet.R;
import com.selvelin.playlet.bean.GoodsData;
import com.selvelin.playlet.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends BaseQuickAdapter<GoodsData.GoodsBean, BaseViewHolder> {

    private OnTimerFinish onTimerFinish;
    /**
     * Filled by setPayTime and never emptied, so each TextView gets at most one timer for the
     * adapter's life.
     */
    private ArrayList<MyCountDownTimer> timers;

    public GoodsAdapter(int layoutResId, @Nullable List<GoodsData.GoodsBean> data) {
        super(layoutResId, data);
        timers = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GoodsData.GoodsBean dataDTO) {
        TextView tv = baseViewHolder.getView(R.id.item_crossed_price);
        // setFlags replaces the paint's existing flags with strike-through plus anti-aliasing.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        baseViewHolder.setText(R.id.item_crossed_price, "￥" + dataDTO.getDis_amount());
        baseViewHolder.setText(R.id.item_vip_time, dataDTO.getName());
        baseViewHolder.setText(R.id.item_vip_price, String.valueOf(dataDTO.getPrice()));
        ConstraintLayout root = baseViewHolder.getView(R.id.item_bg);
        TextView bottomTv = baseViewHolder.getView(R.id.item_bottom_tv);
        TextView immediatelyPriceTv = baseViewHolder.getView(R.id.item_immediately_price);

        if (dataDTO.isSelect()) {
            root.setBackgroundResource(R.drawable.shape_pay_select_bg);
        } else {
            root.setBackgroundResource(R.drawable.shape_4a4540_bg);
        }
        // Level 0, and any value outside 1 to 3, leaves both labels' visibility as the view last
        // had it.
        switch (dataDTO.getLevel()) {
            case 0:
                break;
            case 1:
                bottomTv.setVisibility(View.VISIBLE);
                immediatelyPriceTv.setVisibility(View.GONE);
                bottomTv.setText("新人专属");
                break;
            case 2:
                bottomTv.setVisibility(View.GONE);
                immediatelyPriceTv.setVisibility(View.GONE);
                break;
            case 3:
                bottomTv.setVisibility(View.VISIBLE);
                immediatelyPriceTv.setVisibility(View.VISIBLE);
                immediatelyPriceTv.setText("立减" + dataDTO.getDis_amount() + "元");
                // dis_time is treated as minutes. For example, 15 becomes 15*60*1000 = 900000 ms,
                // ticking once per second.
                setPayTime(dataDTO.getDis_time() * 60 * 1000, bottomTv);
                break;
        }
    }

    /**
     * Compares views by reference, not by item, so a view reused for another row still counts as
     * having a timer.
     */
    private boolean getIsEqualsTimer(TextView countDownTv) {
        for (int i = 0; i < timers.size(); i++) {
            if (timers.get(i).countDownTv == countDownTv) {
                return true;
            }
        }
        return false;
    }

    private void setPayTime(long time, TextView countDownTv) {
        LogUtil.e("setPayTime==" + countDownTv.getText());
        // Zero or negative durations start nothing, and a label that already has a timer keeps the
        // one it has.
        if (time <= 0) return;
        if (getIsEqualsTimer(countDownTv)) return;
        MyCountDownTimer myCountDownTimer = new MyCountDownTimer(time, 1000, countDownTv);
        myCountDownTimer.start();
        timers.add(myCountDownTimer);
    }

    /**
     * Cancels every timer but leaves them in the list, so labels already used stay blocked from
     * new timers in setPayTime.
     */
    public void closeTimer() {
        for (int i = 0; i < timers.size(); i++) {
            timers.get(i).cancel();
        }
    }

    private class MyCountDownTimer extends CountDownTimer {

        private TextView countDownTv;

        public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView countDownTv) {
            super(millisInFuture, countDownInterval);
            this.countDownTv = countDownTv;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: 3725000 ms left gives 3725 s. That is 1 hour, (3725 % 3600) / 60 = 2
            // minutes and 3725 % 60 = 5 seconds, shown as 01:02:05.
            long totalSeconds = millisUntilFinished / 1000;

            // 计算时、分、秒
            long hours = totalSeconds / 3600;
            long minutes = (totalSeconds % 3600) / 60;
            long seconds = totalSeconds % 60;

            // 格式化为 00:00:00 形式
            String formattedTime = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            countDownTv.setText("限时:" + formattedTime);
        }

        @Override
        public void onFinish() {
            // The listener is read when the timer finishes, so one set after the timer started is
            // still called; all timers share it.
            if (onTimerFinish != null)
                onTimerFinish.onFinish();
        }
    }

    public void setOnTimerFinish(OnTimerFinish onTimerFinish) {
        this.onTimerFinish = onTimerFinish;
    }

    public interface OnTimerFinish {
        void onFinish();
    }


}
