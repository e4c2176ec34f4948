/*
 * Binds fragment_vod_player and also serves as a FragmentPlayerBinding, so code written against
 * that base type can use it. The base constructor receives the player view and the title text.
 * bind looks up all five child views, and a binding is built only when every one of them is found.
 * This subclass adds the resize and subtitle buttons and the subtitle list.
 */
package com.cyleto.ui.vod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.live.livetvfree.R;

import databinding.FragmentPlayerBinding;
import ui.vod.player.VodPlayerView;

/**
 * View binding of the fragment_vod_player layout.
 */
public final class FragmentVodPlayerBinding extends FragmentPlayerBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageButton playerResizeMode;
    public final ImageButton playerSubtitle;
    public final RecyclerView subtitleList;
    /**
     * Typed as ExoPlayer's PlayerView; bind stores a VodPlayerView here, the same object the base
     * constructor receives.
     */
    public final PlayerView vodPlayerView;

    private FragmentVodPlayerBinding(FrameLayout rootView, ImageButton playerResizeMode, ImageButton playerSubtitle, RecyclerView subtitleList, VodPlayerView vodPlayerView, TextView titleText) {
        super(vodPlayerView, titleText);
        this.rootView = rootView;
        this.playerResizeMode = playerResizeMode;
        this.playerSubtitle = playerSubtitle;
        this.subtitleList = subtitleList;
        this.vodPlayerView = vodPlayerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentVodPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the call returns the layout root itself, not parent; a
        // given parent still supplies the layout params. A null parent with attachToParent true
        // throws.
        View root = inflater.inflate(R.layout.fragment_vod_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVodPlayerBinding bind(View rootView) {
        ImageButton playerResizeMode = ViewBindings.findChildViewById(rootView, R.id.playerResizeMode);
        ImageButton playerSubtitle = ViewBindings.findChildViewById(rootView, R.id.playerSubtitle);
        RecyclerView subtitleList = ViewBindings.findChildViewById(rootView, R.id.subtitleList);
        VodPlayerView vodPlayerView = ViewBindings.findChildViewById(rootView, R.id.vodPlayerView);
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.titleText);
        // One check covers all five views, so the message does not say which one is missing.
        if (playerResizeMode == null || playerSubtitle == null || subtitleList == null || vodPlayerView == null || titleText == null) {
            throw new NullPointerException("Missing required view in fragment_vod_player");
        }
        return new FragmentVodPlayerBinding((FrameLayout) rootView, playerResizeMode, playerSubtitle, subtitleList, vodPlayerView, titleText);
    }
}
