/*
 * Takes the layout, view binding and unbind steps from TeamPlayerHeadingView$ViewBinder and adds a
 * load-more callback that does nothing for this heading.
 */
package com.calnevel.n_cricketlive43.adapters;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class TeamPlayerHeadingView$LoadMoreViewBinder extends TeamPlayerHeadingView$ViewBinder implements LoadMoreCallbackBinder<TeamPlayerHeadingView> {

    public TeamPlayerHeadingView$LoadMoreViewBinder(TeamPlayerHeadingView resolver) {
        super(resolver);
    }

    public void bindLoadMore(TeamPlayerHeadingView resolver) {

    }

}
