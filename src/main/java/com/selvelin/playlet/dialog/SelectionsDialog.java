/*
 * Shows an episode picker for a finished drama: a title, a total count and a five-column grid
 * built from a Parcelable list passed in the arguments. Tapping a cell reports a 1-based episode
 * number to the host through JumpIndexListener and closes the sheet. The host must supply
 * arguments with djxDramaTitle, djxDramaTotal and list, and register the listener before taps
 * arrive.
 */
package com.selvelin.playlet.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selvelin.playlet.R;
import com.selvelin.playlet.adapter.SelectionsAdapter;
import com.selvelin.playlet.databinding.WeightCustomViewBinding;

import java.util.ArrayList;

public class SelectionsDialog extends DialogFragment {
    private JumpIndexListener jumpIndexListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CommonBottomDialogStyleAni);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WeightCustomViewBinding b = WeightCustomViewBinding.inflate(inflater, container, false);
        b.weightClose.setOnClickListener((v) -> {
            dismiss();
        });
       Bundle bundle =  getArguments();
        // The total only feeds the header text; a missing key falls back to 0.
        int djxDramaTotal = bundle.getInt("djxDramaTotal", 0);
        // The raw ArrayList goes straight to SelectionsAdapter, with item_weight_collect as the
        // cell layout.
        ArrayList parcelableArrayList = bundle.getParcelableArrayList("list");
        String djxDramaTitle = bundle.getString("djxDramaTitle", "");
        b.weightTitle.setText(djxDramaTitle);
        // With a djxDramaTotal of 30 the header reads 已完结 共30集.
        b.weightMsg.setText(String.format("已完结 共%d集", djxDramaTotal));
        // Five columns means a list of 12 episodes fills two full rows and leaves 2 cells on the
        // third.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        b.weightRv.setLayoutManager(manager);
        SelectionsAdapter selectionsAdapter = new SelectionsAdapter(R.layout.item_weight_collect, parcelableArrayList);
        selectionsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (jumpIndexListener != null) {
                    // Adapter positions are 0-based while jump receives episode numbers, so
                    // tapping the first cell sends 1 and the seventh sends 7; without a listener
                    // the tap neither jumps nor dismisses.
                    jumpIndexListener.jump(position + 1);
                    dismiss();
                }
            }
        });
        b.weightRv.setAdapter(selectionsAdapter);
        return b.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() == null) return;
        super.onActivityCreated(savedInstanceState);
        // A transparent background shows the animated sheet without a dim; the window animation is
        // set here on top of the dialog theme chosen in onCreate.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setWindowAnimations(R.style.dialog_animation_team);
    }

    public void setJumpIndexListener(JumpIndexListener jumpIndexListener) {
        this.jumpIndexListener = jumpIndexListener;
    }

    public interface JumpIndexListener {
        void jump(int pos);
    }
}
