// Stand-in for the GuideView library's overlay component interface (com.binioter.guideview), which no
// registry serves: only the five methods the project's guide layers implement, under the names they use.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface u922 {

    /** The view the guide overlay places next to its target, inflated unattached. */
    View ढ(LayoutInflater inflater);

    int ཆ();

    int ᄯ();

    int Ό();

    int ᥓ();
}
