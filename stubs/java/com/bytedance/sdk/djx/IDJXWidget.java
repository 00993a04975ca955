// Stand-in for the drama SDK: a widget (drama player or feed) the app puts on screen as a fragment.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {

    Fragment getFragment();

    /** Drama widget: play episode index (unlock flow first when it is locked). Feed: nothing. */
    void setCurrentDramaIndex(int index);
}
