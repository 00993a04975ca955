/*
 * Simple titled page: it shows the title passed in the intent and closes when the back icon is
 * tapped.
 */
package com.selvelin.playlet.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvelin.playlet.databinding.ActivityBrowseBinding;

/**
 * Route /main/browse_act. Shows the "title" extra; the route declares no page to load.
 */
public class BrowseActivity extends AppCompatActivity {

    private ActivityBrowseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrowseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With no "title" extra, getStringExtra returns null and the title view shows no text.
        binding.title.setText(getIntent().getStringExtra("title"));
        binding.backIv.setOnClickListener(v -> finish());
    }
}
