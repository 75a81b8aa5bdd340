/*
 * Binds a TeamPlayerHeadingView into a plain list row using the heading layout, and is also the
 * parent of the load-more binder. bindViews stores the score text, heading text and toggle icon on
 * the resolver, and resolveView lets the resolver fill them. unbind clears those views along with
 * the context and heading data.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.view.View;

import com.mindorks.placeholderview.ViewBinder;
import com.calnevel.n_cricketlive43.R;

public class TeamPlayerHeadingView$ViewBinder extends ViewBinder<TeamPlayerHeadingView, View> {

    public TeamPlayerHeadingView$ViewBinder(TeamPlayerHeadingView resolver) {
        super(resolver, R.layout.test_match_playing_heading, false);
    }

    protected void resolveView(TeamPlayerHeadingView resolver) {

        // Sets both texts and the collapsed arrow; this binder has no expand callbacks, so the
        // arrow stays collapsed.
        resolver.onResolved();
    }

    protected void bindViews(TeamPlayerHeadingView resolver, View rootView) {
        resolver.headingTeamScore = rootView.findViewById(R.id.headingTeamScore);
        resolver.headingTxt = rootView.findViewById(R.id.headingTxt);
        resolver.toggleIcon=rootView.findViewById(R.id.toggleIcon);
    }

    protected void recycleView() {

    }

    protected void bindClick(TeamPlayerHeadingView resolver, View rootView) {

    }

    protected void bindLongClick(TeamPlayerHeadingView resolver, View rootView) {

    }

    protected void bindViewPosition(TeamPlayerHeadingView resolver, int position) {

    }

    protected void unbind() {
        TeamPlayerHeadingView resolver = getResolver();
        // Both the resolver check and isNullable must pass; a second unbind finds a null resolver
        // and returns.
        if (resolver != null && isNullable()){

            // release view and data references held by the resolver
            resolver.headingTeamScore = null;
            resolver.headingTxt = null;
            resolver.mContext = null;
            resolver.mHeading = null;
            resolver.toggleIcon = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
