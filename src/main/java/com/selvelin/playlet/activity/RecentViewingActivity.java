/*
 * Shows the user's viewing history as a vertical list. onCreate inflates the view binding and then
 * calls initView. initView wires the back button and builds a HistoryAdapter over an empty list.
 * It requests the drama history only when DJXSdk reports a successful start. The callback appends
 * the results to that same list and refreshes the adapter. The click handler reads the same list,
 * and tapping a row's continue button opens that drama's details through JumpUtils.
 */
package com.selvelin.playlet.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.selvelin.playlet.R;
import com.selvelin.playlet.adapter.HistoryAdapter;
import com.selvelin.playlet.databinding.ActivityRecentViewingBinding;
import com.selvelin.playlet.utils.JumpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RecentViewingActivity extends AppCompatActivity {

    /**
     * Set in onCreate before initView runs; initView and the click handler reach the views through
     * it.
     */
    private ActivityRecentViewingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecentViewingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.backIv.setOnClickListener(v -> {
            finish();
        });
        binding.recentRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // One list object is filled by the history callback and indexed by the click handler, so
        // adapter positions line up with its order.
        List<DJXDrama> djxDramas = new ArrayList<>();
        HistoryAdapter historyAdapter = new HistoryAdapter(R.layout.item_recent_viewing, djxDramas);
        // Registering this id is what lets the child-click listener below receive taps on the
        // button.
        historyAdapter.addChildClickViewIds(R.id.item_continue_btn);
        binding.recentRv.setAdapter(historyAdapter);
        // If the SDK has not started, no request is made and the list stays empty.
        if (DJXSdk.isStartSuccess()) {
            DJXSdk.service().getDramaHistory(0, 0, new IDJXService.IDJXDramaCallback() {
                @Override
                public void onSuccess(List<? extends DJXDrama> list, Map<String, Object> map) {
                    // Results are appended to whatever the list already holds, then every row is
                    // redrawn.
                    djxDramas.addAll(list);
                    historyAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }

        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId() == R.id.item_continue_btn) {
                    // The position indexes djxDramas directly; the context comes from the back
                    // button, which lives in this activity.
                    JumpUtils.jumpDramaDetails(djxDramas.get(i), binding.backIv.getContext());
                }
            }
        });
    }
}
