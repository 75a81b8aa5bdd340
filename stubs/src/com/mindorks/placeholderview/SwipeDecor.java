// Stand-in for PlaceHolderView's SwipeDecor (library not served here): the look of a swipe card, none set.
package com.mindorks.placeholderview;

public class SwipeDecor {
}
