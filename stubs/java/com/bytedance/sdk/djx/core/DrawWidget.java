// Stand-in for the drama SDK: its draw (feed) widget. A plain fragment listing the catalogue as a
// vertical feed; the first item on screen is the one "playing" (a tap on it pauses or continues it),
// and its enter button hands the drama to the app's IDJXDramaDetailDelegate.
package com.bytedance.sdk.djx.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.IDJXDramaDetailDelegate;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawWidget extends Fragment implements IDJXWidget {
    private DJXWidgetDrawParams params;
    private final List<DJXDrama> items = new ArrayList<>();
    /** Position of the item playing (-1: none yet). */
    private int current = -1;
    private boolean paused;
    private boolean hostHidden;

    /** Only for the fragment manager's re-creation; such an instance shows nothing. */
    public DrawWidget() {
    }

    /** The catalogue in its order, the drama topDramaId (when it exists) first; every item plays episode 1. */
    public DrawWidget(DJXServiceImpl service, DJXWidgetDrawParams params) {
        this.params = params;
        for (DJXDrama drama : service.catalogue()) {
            drama.index = 1;
            if (drama.id == params.getTopDramaId()) {
                items.add(0, drama);
            } else {
                items.add(drama);
            }
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /** The feed has no episodes to pick. */
    @Override
    public void setCurrentDramaIndex(int index) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        for (DJXDrama drama : items) {
            TextView title = new TextView(inflater.getContext());
            TextView total = new TextView(inflater.getContext());
            Button enter = new Button(inflater.getContext());
            title.setText(drama.title);
            total.setText("共" + drama.total + "集");
            enter.setText("进入短剧");
            enter.setOnClickListener(v -> enter(drama));
            LinearLayout item = new LinearLayout(inflater.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.addView(title);
            item.addView(total);
            item.addView(enter);
            title.setVisibility(params.isHideDramaInfo() ? View.GONE : View.VISIBLE);
            total.setVisibility(params.isHideDramaInfo() ? View.GONE : View.VISIBLE);
            enter.setVisibility(params.isHideDramaEnter() ? View.GONE : View.VISIBLE);
            // A tap on the item playing pauses it, or plays it on when paused.
            item.setOnClickListener(v -> {
                if (list.indexOfChild(item) == current) {
                    if (paused) {
                        resumePlay();
                    } else {
                        pausePlay();
                    }
                }
            });
            list.addView(item);
        }
        // The first item whose bottom is below the top edge is the one playing.
        scroll.getViewTreeObserver().addOnScrollChangedListener(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).getBottom() > scroll.getScrollY()) {
                    select(i);
                    return;
                }
            }
        });
        return scroll;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hostHidden) {
            resumePlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlay();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        hostHidden = hidden;
        if (hidden) {
            pausePlay();
        } else {
            resumePlay();
        }
    }

    private void select(int position) {
        if (position == current || params == null) {
            return;
        }
        current = position;
        paused = false;
        if (params.getListener() != null) {
            params.getListener().onDJXVideoPlay(extra());
        }
    }

    private void resumePlay() {
        if (current < 0) {
            if (!items.isEmpty()) {
                select(0);
            }
        } else if (paused) {
            paused = false;
            if (params.getListener() != null) {
                params.getListener().onDJXVideoContinue(extra());
            }
        }
    }

    private void pausePlay() {
        if (current >= 0 && !paused) {
            paused = true;
            if (params.getListener() != null) {
                params.getListener().onDJXVideoPause(extra());
            }
        }
    }

    private void enter(DJXDrama drama) {
        IDJXDramaDetailDelegate delegate = params.getEnterDelegate();
        if (delegate != null) {
            delegate.onEnter(requireContext(), DJXServiceImpl.copy(drama),
                    DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED.ordinal());
        }
    }

    private Map<String, Object> extra() {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", items.get(current).id);
        map.put("index", items.get(current).index);
        return map;
    }
}
