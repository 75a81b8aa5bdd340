/*
 * Binds a TeamPlayerHeadingViewTitle into the title layout for a non-directional swipe stack. No
 * views are looked up, resolveView only calls the resolver's onResolved, and every swipe, click
 * and position callback is empty. unbind clears the title's context and detaches the resolver, but
 * only when the binder is nullable.
 */
package com.calnevel.n_cricketlive43.adapters;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.calnevel.n_cricketlive43.R;

public class TeamPlayerHeadingViewTitle$SwipeViewBinder extends SwipeViewBinder<TeamPlayerHeadingViewTitle, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {


    public  TeamPlayerHeadingViewTitle$SwipeViewBinder(TeamPlayerHeadingViewTitle resolver) {
        super(resolver, R.layout.test_match_playing_heading_title, false);
    }

    protected void resolveView(TeamPlayerHeadingViewTitle resolver) {

        // onResolved only writes a log entry, so nothing on screen depends on this call.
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

    protected void bindViews(TeamPlayerHeadingViewTitle resolver, SwipePlaceHolderView.FrameView rootView) {
    }

    protected void bindViewPosition(TeamPlayerHeadingViewTitle resolver, int position) {

    }

    protected void unbind() {
        TeamPlayerHeadingViewTitle resolver = getResolver();
        // If isNullable is false, the context stays referenced and the resolver stays attached.
        if (resolver != null && isNullable()){

            resolver.mContext = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
