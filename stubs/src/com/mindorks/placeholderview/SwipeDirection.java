// Stand-in for PlaceHolderView's SwipeDirection (library not served here): where a card is swiped.
package com.mindorks.placeholderview;

public enum SwipeDirection {
    LEFT, RIGHT, TOP, BOTTOM
}
