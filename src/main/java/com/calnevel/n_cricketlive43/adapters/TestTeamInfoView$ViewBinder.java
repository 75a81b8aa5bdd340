/*
 * Binds a TestTeamInfoView to an ordinary, non-swiping list row. bindViews finds the eight views
 * of adapter_player_item and stores them in the resolver, resolveView calls onResolved to fill
 * them from the player data, and the click and long-click hooks are empty. unbind nulls those
 * fields plus the context and player data and detaches the resolver, but only when the library
 * marks the binder nullable. The load-more binder extends this class and inherits all of it.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.view.View;

import com.mindorks.placeholderview.ViewBinder;
import com.calnevel.n_cricketlive43.R;

public class TestTeamInfoView$ViewBinder extends ViewBinder<TestTeamInfoView,View> {

    public TestTeamInfoView$ViewBinder(TestTeamInfoView resolver) {
        super(resolver, R.layout.adapter_player_item, false);
    }

    protected void resolveView(TestTeamInfoView resolver) {
        resolver.onResolved();
    }

    protected void recycleView() {

    }

    protected void unbind() {
        TestTeamInfoView resolver = getResolver();
        // A binder that is not nullable leaves its resolver and fields intact after unbind.
        if(resolver != null && isNullable()) {
            resolver.img_player = null;
            resolver.mContext = null;
            resolver.mInfo = null;
            resolver.outBy = null;
            resolver.txtPlayerBalls = null;
            resolver.txtPlayerFours = null;
            resolver.txtPlayerName = null;
            resolver.txtPlayerSR = null;
            resolver.txtPlayerScore = null;
            resolver.txtPlayerSix = null;
            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViewPosition(TestTeamInfoView resolver, int position) {

    }


    @Override
    protected void bindViews(TestTeamInfoView resolver, View rootView) {
        // The ids must all exist in adapter_player_item, or the matching field stays null and
        // onResolved fails on it.
        resolver.img_player = rootView.findViewById(R.id.img_player);
        resolver.outBy = rootView.findViewById(R.id.outBy);
        resolver.txtPlayerBalls = rootView.findViewById(R.id.txtPlayerBalls);
        resolver.txtPlayerFours = rootView.findViewById(R.id.txtPlayerFours);
        resolver.txtPlayerName = rootView.findViewById(R.id.txtPlayerName);
        resolver.txtPlayerSR = rootView.findViewById(R.id.txtPlayerSR);
        resolver.txtPlayerScore = rootView.findViewById(R.id.txtPlayerScore);
        resolver.txtPlayerSix = rootView.findViewById(R.id.txtPlayerSix);
    }

    @Override
    protected void bindClick(TestTeamInfoView resolver, View rootView) {

    }

    @Override
    protected void bindLongClick(TestTeamInfoView resolver, View rootView) {

    }

}
