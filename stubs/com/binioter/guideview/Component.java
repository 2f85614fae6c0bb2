// Stand-in for the GuideView library's overlay component interface (com.binioter.guideview), which no
// registry serves: only the five methods the project's guide layers implement.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {

    /** The view the guide overlay places next to its target, inflated unattached. */
    View getView(LayoutInflater inflater);

    int getXOffset();

    int getAnchor();

    int getFitPosition();

    int getYOffset();
}
