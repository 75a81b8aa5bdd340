/*
 * Reuses the plain ViewBinder's layout and view binding and adds the load-more callback, whose
 * hook bindLoadMore takes no action.
 */
package com.calnevel.n_cricketlive43.adapters;

import com.mindorks.placeholderview.LoadMoreCallbackBinder;

public class TestTeamInfoView$LoadMoreViewBinder extends TestTeamInfoView$ViewBinder implements LoadMoreCallbackBinder<TestTeamInfoView> {

    public TestTeamInfoView$LoadMoreViewBinder(TestTeamInfoView resolver) {
        super(resolver);
    }

    @Override
    public void bindLoadMore(TestTeamInfoView resolver) {

    }

}
