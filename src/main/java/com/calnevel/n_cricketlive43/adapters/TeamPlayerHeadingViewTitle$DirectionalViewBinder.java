/*
 * Binds a TeamPlayerHeadingViewTitle into the heading title layout for a directional swipe stack.
 * The title keeps no view references, so bindViews does nothing and resolveView only calls the
 * resolver's onResolved. All swipe, click and position callbacks are empty. When the binder is
 * nullable, unbind clears only the context and then detaches the resolver.
 */
package com.calnevel.n_cricketlive43.adapters;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.calnevel.n_cricketlive43.R;

public class TeamPlayerHeadingViewTitle$DirectionalViewBinder extends SwipeDirectionalViewBinder<TeamPlayerHeadingViewTitle,
        SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

    public TeamPlayerHeadingViewTitle$DirectionalViewBinder(TeamPlayerHeadingViewTitle resolver) {
        // Uses the title layout, not the test_match_playing_heading layout used by the
        // TeamPlayerHeadingView binders.
        super(resolver, R.layout.test_match_playing_heading_title, false);
    }

    protected void resolveView(TeamPlayerHeadingViewTitle resolver) {

        resolver.onResolved();

    }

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

    protected void bindSwipeHead(TeamPlayerHeadingViewTitle resolver) {

    }

    protected void bindSwipeIn(TeamPlayerHeadingViewTitle resolver) {

    }

    protected void bindSwipeOut(TeamPlayerHeadingViewTitle resolver) {

    }

    protected void bindClick(TeamPlayerHeadingViewTitle resolver, SwipePlaceHolderView.FrameView rootView) {

    }

    protected void bindLongClick(TeamPlayerHeadingViewTitle resolver, SwipePlaceHolderView.FrameView rootView) {

    }

    protected void recycleView() {

    }

    /**
     * No views are looked up, because the title class has no view fields to fill.
     */
    protected void bindViews(TeamPlayerHeadingViewTitle resolver, SwipePlaceHolderView.FrameView rootView) {
    }

    protected void bindViewPosition(TeamPlayerHeadingViewTitle resolver, int position) {

    }

    protected void unbind() {
        TeamPlayerHeadingViewTitle resolver = getResolver();
        if (resolver != null && isNullable()){

            // mContext is the title's only field, so clearing it releases everything the resolver
            // holds.
            resolver.mContext = null;

            // Detaching after the clear keeps getResolver usable above; a later unbind sees null
            // and skips.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
