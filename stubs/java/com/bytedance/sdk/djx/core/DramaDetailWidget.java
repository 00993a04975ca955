// Stand-in for the drama SDK: its drama (detail) widget. A plain fragment that "plays" one episode
// at a time (title and "第N集" on screen), runs the unlock flow for locked episodes, records the
// watch history and calls the app's listeners.
package com.bytedance.sdk.djx.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.djx.DJXRewardAdResult;
import com.bytedance.sdk.djx.IDJXWidget;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays no video. play only sets text, records history and fires onDJXVideoPlay at once, so
 * onDJXSeekTo is never called, and pause and continue follow only the fragment's own onPause and
 * onResume. The real widget's player reports these events as the video itself plays, seeks and
 * stops.
 */
public class DramaDetailWidget extends Fragment implements IDJXWidget {
    private DJXServiceImpl service;
    private DJXDramaDetailConfig config;
    private DJXDrama drama;
    private TextView episodeView;
    private FrameLayout customContainer;
    /** The episode on screen (0: none yet), and the one to open once the view exists. */
    private int current;
    private int pending;
    private boolean paused;

    /** Only for the fragment manager's re-creation; such an instance shows nothing. */
    public DramaDetailWidget() {
    }

    public DramaDetailWidget(DJXServiceImpl service, DJXWidgetDramaDetailParams params) {
        this.service = service;
        this.config = params.getConfig();
        this.drama = service.find(params.getId());
        this.pending = params.getIndex();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(inflater.getContext());
        episodeView = new TextView(inflater.getContext());
        customContainer = new FrameLayout(inflater.getContext());
        root.addView(titleView);
        root.addView(episodeView);
        root.addView(customContainer);
        if (drama != null) {
            titleView.setText(drama.title);
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCurrentDramaIndex(pending);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        customContainer = null;
        if (current > 0) {
            pending = current;
        }
    }

    /** Plays episode index (1 when 0 or less) when unlocked, else runs the unlock flow for it first. */
    @Override
    public void setCurrentDramaIndex(int index) {
        if (drama == null) {
            return;
        }
        int episode = Math.max(1, Math.min(index, drama.total));
        if (customContainer == null) {
            pending = episode;
        } else if (service.isUnlocked(drama.id, episode, config.getFreeSet())) {
            play(episode);
        } else if (config.getUnlockListener() != null) {
            UnlockFlow flow = new UnlockFlow(episode);
            config.getUnlockListener().unlockFlowStart(flow.drama, flow, new HashMap<String, Object>());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            if (config.getListener() != null) {
                config.getListener().onDJXVideoContinue(extra(current));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (current > 0 && !paused) {
            paused = true;
            if (config.getListener() != null) {
                config.getListener().onDJXVideoPause(extra(current));
            }
        }
    }

    private void play(int episode) {
        current = episode;
        paused = false;
        episodeView.setText("第" + episode + "集");
        service.recordHistory(drama.id, episode);
        customContainer.removeAllViews();
        IDJXDramaListener listener = config.getListener();
        if (listener != null) {
            View custom = listener.createCustomView(customContainer, extra(episode));
            if (custom != null) {
                customContainer.addView(custom);
            }
            listener.onDJXVideoPlay(extra(episode));
        }
    }

    private Map<String, Object> extra(int episode) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama.id);
        map.put("index", episode);
        return map;
    }

    /** One unlock flow for a locked episode: confirm, then (MODE_SPECIFIC) the app's ad, then the end. */
    private class UnlockFlow implements IDJXDramaUnlockListener.UnlockCallback, IDJXDramaUnlockListener.CustomAdCallback {
        final int episode;
        final DJXDrama drama;
        DJXDramaUnlockInfo info;
        boolean done;

        UnlockFlow(int episode) {
            this.episode = episode;
            this.drama = DJXServiceImpl.copy(DramaDetailWidget.this.drama);
            this.drama.index = episode;
        }

        @Override
        public void onConfirm(DJXDramaUnlockInfo info) {
            if (this.info != null || info == null) {
                return;
            }
            this.info = info;
            if (config.getMode() == DJXDramaUnlockAdMode.MODE_SPECIFIC) {
                config.getUnlockListener().showCustomAd(drama, this);
            } else {
                finish(true);
            }
        }

        @Override
        public void onShow(String message) {
        }

        @Override
        public void onRewardVerify(DJXRewardAdResult result) {
            if (info != null && !done) {
                finish(result != null && result.isRewardValid());
            }
        }

        private void finish(boolean rewarded) {
            done = true;
            if (rewarded) {
                service.unlock(drama.id, episode, info.lockSet);
            }
            config.getUnlockListener().unlockFlowEnd(drama,
                    rewarded ? null : IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_INVALID, new HashMap<String, Object>());
            if (rewarded && customContainer != null && service.isUnlocked(drama.id, episode, config.getFreeSet())) {
                play(episode);
            }
        }
    }
}
