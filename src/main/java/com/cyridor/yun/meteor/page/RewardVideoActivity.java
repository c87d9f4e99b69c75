package com.cyridor.yun.meteor.page;

import androidx.fragment.app.FragmentActivity;

/** The page that plays a reward video ad, started by its loader's show. */
public class RewardVideoActivity extends FragmentActivity {
}
