package com.cyridor.yun.meteor.page;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** The page that plays a reward video ad: its Intent's extras are the arguments of its {@link BaseVideoFragment}. */
public class RewardVideoActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            BaseVideoFragment page = new BaseVideoFragment();
            page.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        }
    }
}
