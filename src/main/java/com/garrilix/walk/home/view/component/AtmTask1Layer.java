package com.garrilix.walk.home.view.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.u922;
import com.garrilix.walk.R;

/**
 * Same fixed values as AtmTask2Layer. Only the inflated layout differs.
 */
public class AtmTask1Layer implements u922 {

    @Override
    public View ढ(LayoutInflater inflater) {
        // Inflated without a parent, so the view is returned unattached. The cast requires the
        // layout root to stay a LinearLayout.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layer_atm_task1, null);
        TextView knowTv = layout.findViewById(R.id.knowTv);
        return layout;
    }

    @Override
    public int ཆ() {
        return 0;
    }

    @Override
    public int ᄯ() {
        return 2;
    }

    @Override
    public int Ό() {
        return 32;
    }

    @Override
    public int ᥓ() {
        return 10;
    }
}
