/*
 * Adds a HomeFragment to the content area the first time the activity is created.
 */
package com.lorvaria.cleaner;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.variants.HomeFragment;

/** The app's start: the home screen. */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        }
    }
}
