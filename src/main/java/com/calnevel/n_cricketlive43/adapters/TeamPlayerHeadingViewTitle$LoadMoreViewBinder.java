/*
 * Takes the layout, binding and unbind steps from TeamPlayerHeadingViewTitle$ViewBinder and adds a
 * load-more callback that does nothing for the title.
 */
package com.calnevel.n_cricketlive43.adapters;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class TeamPlayerHeadingViewTitle$LoadMoreViewBinder extends TeamPlayerHeadingViewTitle$ViewBinder implements LoadMoreCallbackBinder<TeamPlayerHeadingViewTitle> {

    public TeamPlayerHeadingViewTitle$LoadMoreViewBinder(TeamPlayerHeadingViewTitle resolver) {
        super(resolver);
    }

    public void bindLoadMore(TeamPlayerHeadingViewTitle resolver) {

    }

}
