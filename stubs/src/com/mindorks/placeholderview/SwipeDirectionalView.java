// Stand-in for PlaceHolderView's SwipeDirectionalView (library not served here): only its option type is used.
package com.mindorks.placeholderview;

public class SwipeDirectionalView {

    private SwipeDirectionalView() {
    }

    public static class SwipeDirectionalOption extends SwipePlaceHolderView.SwipeOption {
    }
}
