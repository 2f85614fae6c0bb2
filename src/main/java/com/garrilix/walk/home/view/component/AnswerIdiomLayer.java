/*
 * Describes one guideview Component: getView inflates the layer_answer_idiom layout, and the
 * getters return fixed placement values, anchor 2, fit position 32, x offset 0 and y offset 5, for
 * the library to position that view.
 */
package com.garrilix.walk.home.view.component;

import android.view.LayoutInflater;
import android.view.View;

import com.binioter.guideview.Component;
import com.garrilix.walk.R;

public class AnswerIdiomLayer implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated without a parent, so the view comes back unattached.
        return inflater.inflate(R.layout.layer_answer_idiom, null);
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getYOffset() {
        return 5;
    }
}
