/*
 * Binds a TeamPlayerHeadingView to the test_match_playing_heading layout when it is shown in a
 * directional swipe stack. bindViews copies three views from the inflated root into the resolver's
 * fields, and resolveView then calls onResolved. onResolved reads those fields, so the views must
 * be bound before resolveView runs. Every swipe, click and position callback does nothing. When
 * the binder is nullable, unbind clears the resolver's views, context and data, then drops the
 * resolver itself.
 */
package com.calnevel.n_cricketlive43.adapters;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.calnevel.n_cricketlive43.R;

public class TeamPlayerHeadingView$DirectionalViewBinder extends SwipeDirectionalViewBinder<TeamPlayerHeadingView,
        SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

    public TeamPlayerHeadingView$DirectionalViewBinder(TeamPlayerHeadingView resolver) {
        // Every binder for TeamPlayerHeadingView uses this same heading layout, so the ids looked
        // up in bindViews must exist in it.
        super(resolver, R.layout.test_match_playing_heading, false);
    }

    protected void resolveView(TeamPlayerHeadingView resolver) {

        // Hands all text and icon setup to the resolver, which needs the fields set in bindViews
        // to be non-null.
        resolver.onResolved();

    }

    /**
     * Drag coordinates are not used, so nothing here reacts to the card moving.
     */
    protected void bindSwipeTouch(float x, float y, float movedBeyondX, float movedBeyondY) {

    }

    protected void bindSwipeCancelState() {

    }

    protected void bindSwipeInState() {

    }

    protected void bindSwipeOutState() {

    }

    protected void bindSwipeView(SwipePlaceHolderView.FrameView rootView) {

    }

    protected void bindSwipeInDirectional(SwipeDirection direction) {

    }

    protected void bindSwipeOutDirectional(SwipeDirection direction) {

    }

    protected void bindSwipingDirection(SwipeDirection direction) {

    }

    protected void bindSwipeHead(TeamPlayerHeadingView resolver) {

    }

    protected void bindSwipeIn(TeamPlayerHeadingView resolver) {

    }

    protected void bindSwipeOut(TeamPlayerHeadingView resolver) {

    }

    protected void bindClick(TeamPlayerHeadingView resolver, SwipePlaceHolderView.FrameView rootView) {

    }

    protected void bindLongClick(TeamPlayerHeadingView resolver, SwipePlaceHolderView.FrameView rootView) {

    }

    protected void recycleView() {

    }

    protected void bindViews(TeamPlayerHeadingView resolver, SwipePlaceHolderView.FrameView rootView) {
        // If an id is missing from the layout, findViewById returns null, and that only shows up
        // later as a NullPointerException in onResolved.
        resolver.headingTeamScore = rootView.findViewById(R.id.headingTeamScore);
        resolver.headingTxt = rootView.findViewById(R.id.headingTxt);
        resolver.toggleIcon=rootView.findViewById(R.id.toggleIcon);
    }

    protected void bindViewPosition(TeamPlayerHeadingView resolver, int position) {

    }

    protected void unbind() {
        TeamPlayerHeadingView resolver = getResolver();
        // References are cleared only when the binder reports itself nullable; otherwise the
        // resolver keeps its views and data after unbind.
        if (resolver != null && isNullable()){

            // release view and data references held by the resolver
            resolver.headingTeamScore = null;
            resolver.headingTxt = null;
            resolver.mContext = null;
            resolver.mHeading = null;
            resolver.toggleIcon = null;

            // The resolver is dropped after its fields are cleared, because getResolver is how
            // this method reaches them; a second unbind then fails the null check and does
            // nothing.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
