/*
 * Binds a TeamPlayerHeadingViewTitle into a plain list row with the title layout, and is the
 * parent of the title load-more binder. It binds no views; resolveView calls onResolved, and
 * unbind releases the context when the binder is nullable.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.view.View;

import com.mindorks.placeholderview.ViewBinder;
import com.calnevel.n_cricketlive43.R;

public class TeamPlayerHeadingViewTitle$ViewBinder extends ViewBinder<TeamPlayerHeadingViewTitle, View> {

    public TeamPlayerHeadingViewTitle$ViewBinder(TeamPlayerHeadingViewTitle resolver) {
        super(resolver, R.layout.test_match_playing_heading_title, false);
    }

    protected void resolveView(TeamPlayerHeadingViewTitle resolver) {

        resolver.onResolved();
    }

    protected void bindViews(TeamPlayerHeadingViewTitle resolver, View rootView) {
    }

    protected void recycleView() {

    }

    protected void bindClick(TeamPlayerHeadingViewTitle resolver, View rootView) {

    }

    protected void bindLongClick(TeamPlayerHeadingViewTitle resolver, View rootView) {

    }

    protected void bindViewPosition(TeamPlayerHeadingViewTitle resolver, int position) {

    }

    protected void unbind() {
        TeamPlayerHeadingViewTitle resolver = getResolver();
        if (resolver != null && isNullable()){

            // Clears the title's one field before the resolver reference itself is dropped.
            resolver.mContext = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
