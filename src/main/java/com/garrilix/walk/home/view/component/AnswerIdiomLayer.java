package com.garrilix.walk.home.view.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.binioter.guideview.u922;
import com.garrilix.walk.R;

/**
 * Each override returns a fixed value. The view is built fresh from its layout on every call.
 */
public class AnswerIdiomLayer implements u922 {

    @Override
    public View ढ(LayoutInflater inflater) {
        // Inflated without a parent, so the view comes back unattached. The cast fails if the
        // layout's root stops being a FrameLayout.
        FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.layer_answer_idiom, null);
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
        return 5;
    }
}
