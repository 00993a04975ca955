/*
 * Shows one guide page: a caption chosen by a page index and a looping video from a URL drawn on a
 * SurfaceView. newInstance packs the index and URL into the fragment arguments. onCreateView reads
 * them back, styles the caption and builds a player through initPlayer. onDestroyView releases
 * that player. The player field links view creation to view teardown, so each view owns at most
 * one player.
 */
package com.selvelin.playlet.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.selvelin.playlet.R;
import com.selvelin.playlet.databinding.FragmentGuideBinding;

public class GuideFragment extends BaseFragment {

    private FragmentGuideBinding binding;

    private SimpleExoPlayer player;

    /**
     * Index and URL go into the arguments bundle rather than fields because the system keeps
     * arguments when it re-creates the fragment. The keys must match the ones read in
     * onCreateView.
     */
    public static GuideFragment newInstance(int index, String url) {
        GuideFragment fragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("rawUrl", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuideBinding.inflate(inflater, container, false);

        // Without arguments neither the caption nor the player is set up, so player stays null and
        // onDestroyView has nothing to release.
        if (getArguments() != null) {
            // The index falls back to 0 when absent. 0, or any value other than 1, 2 or 3, matches
            // no case, so msg2 keeps its layout text while the video still plays.
            int index = getArguments().getInt("index", 0);
            switch (index) {
                case 1:
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    // Only the first appended piece carries the colour span. EXCLUSIVE_EXCLUSIVE
                    // keeps the plain text appended after it from taking on that colour.
                    ssb.append("1000+", new ForegroundColorSpan(Color.parseColor("#DDB46E"))
                            , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.append("热播短剧应有尽有\n官方正版授权");
                    binding.msg2.setText(ssb);
                    break;
                case 2:

                    SpannableStringBuilder ssb2 = new SpannableStringBuilder();
                    ssb2.append("霸总,战神,穿越,虐恋...\n", new ForegroundColorSpan(Color.parseColor("#DDB46E"))
                            , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb2.append("总有一部你喜欢");
                    binding.msg2.setText(ssb2);
                    break;
                case 3:
                    SpannableStringBuilder ssb3 = new SpannableStringBuilder();
                    ssb3.append("爆款新剧实时更新\n", new ForegroundColorSpan(Color.parseColor("#DDB46E"))
                            , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb3.append("新剧抢先看");
                    binding.msg2.setText(ssb3);
                    break;
            }
            String rawUrl = getArguments().getString("rawUrl");
            initPlayer(binding.playerView, rawUrl);
        }
        return binding.getRoot();
    }


    /**
     * Builds a fresh player for this view, binds it to the given surface and loads the URL as a
     * single progressive file. Because play-when-ready is set after prepare, playback starts on
     * its own once enough has buffered.
     */
    private void initPlayer(SurfaceView playerView, String url) {
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(getContext());
        //扩展渲染器的模式：优先使用扩展渲染器
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(getContext(), renderersFactory);
        player = builder.build();
        // 循环播放
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        // Fills the whole surface and crops the overflow instead of leaving bars at the edges.
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        player.setVideoSurfaceView(playerView);
        Uri uri = Uri.parse(url);
        // The app name string becomes the user agent for HTTP requests made for this media.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(),
                getString(R.string.app_name));
        MediaItem mediaItem = MediaItem.fromUri(uri);
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem);
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each view builds its own player, so the player goes with its view. Release frees its
        // decoders and connections; clearing the field stops a second release.
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
