/*
 * Shows RedEnvelopesFragment in a screen that keeps the display on: onCreate sets the shared
 * activity_fragment layout, places the fragment in R.id.content through the base class's
 * showFragment, then logs the count_into_fanpai event.
 */
package com.garrilix.walk.plays.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.garrilix.common.base.BaseFragmentActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.plays.fragment.RedEnvelopesFragment;

import unnamed.EventTracker;

public class RedEnvelopesActivity extends BaseFragmentActivity {

    private RedEnvelopesFragment fragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_fragment);
        loadFragment();
        EventTracker.getInstance().onEvent(this, "count_into_fanpai");
    }

    private void loadFragment() {
        // The fragment is created once per activity instance and reused on later calls.
        if (fragment == null) {
            fragment = RedEnvelopesFragment.newInstance(false);
        }
        showFragment(fragment, R.id.content);
    }
}
