/*
 * Binds a TeamPlayerHeadingView into the heading layout for a non-directional swipe stack, with
 * the same view lookup and release steps as the directional binder. bindViews stores three views
 * on the resolver, and resolveView then has the resolver fill them from its team data. Swipe,
 * click and position callbacks do nothing. When the binder is nullable, unbind clears the
 * resolver's views, context and heading, then detaches the resolver and its animation resolver.
 */
package com.calnevel.n_cricketlive43.adapters;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.calnevel.n_cricketlive43.R;

public class TeamPlayerHeadingView$SwipeViewBinder extends SwipeViewBinder<TeamPlayerHeadingView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {


    public  TeamPlayerHeadingView$SwipeViewBinder(TeamPlayerHeadingView resolver) {
        super(resolver, R.layout.test_match_playing_heading, false);
    }

    protected void resolveView(TeamPlayerHeadingView resolver) {

        // Throws a NullPointerException if bindViews has not stored the views or if the resolver's
        // heading is null.
        resolver.onResolved();

    }

    protected void bindSwipeCancelState() {

    }

    protected void bindSwipeInState() {

    }

    protected void bindSwipeOutState() {

    }

    protected void bindSwipeView(SwipePlaceHolderView.FrameView rootView) {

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
        // onResolved reads only these three ids; if it ever reads another view, that lookup must
        // be added here and in the other heading binders.
        resolver.headingTeamScore = rootView.findViewById(R.id.headingTeamScore);
        resolver.headingTxt = rootView.findViewById(R.id.headingTxt);
        resolver.toggleIcon=rootView.findViewById(R.id.toggleIcon);
    }

    protected void bindViewPosition(TeamPlayerHeadingView resolver, int position) {

    }

    protected void unbind() {
        TeamPlayerHeadingView resolver = getResolver();
        // When isNullable is false, nothing is cleared and the resolver stays attached.
        if (resolver != null && isNullable()){

            // release view and data references held by the resolver
            resolver.headingTeamScore = null;
            resolver.headingTxt = null;
            resolver.mContext = null;
            resolver.mHeading = null;
            resolver.toggleIcon = null;

            // The resolver is detached only after its fields are cleared, because getResolver is
            // how this method reaches them.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
