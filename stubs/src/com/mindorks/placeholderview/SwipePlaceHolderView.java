// Stand-in for PlaceHolderView's SwipePlaceHolderView (library not served here): only its nested card types are used.
package com.mindorks.placeholderview;

import android.content.Context;
import android.widget.FrameLayout;

public class SwipePlaceHolderView {

    private SwipePlaceHolderView() {
    }

    public static class FrameView extends FrameLayout {
        public FrameView(Context context) {
            super(context);
        }
    }

    public static class SwipeOption {
    }
}
