/*
 * Binds a TestTeamInfoView to an adapter_player_item card in a plain swipe stack, without the
 * direction and touch hooks of the directional binder. bindViews stores the card's eight child
 * views in the resolver, and resolveView then calls onResolved to fill them; every swipe and click
 * hook is empty. unbind clears the same fields, the context and the player data, then releases the
 * resolver, so the resolver cannot be shown again afterwards.
 */
package com.calnevel.n_cricketlive43.adapters;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.calnevel.n_cricketlive43.R;

public class TestTeamInfoView$SwipeViewBinder extends
        SwipeViewBinder<TestTeamInfoView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {

    public TestTeamInfoView$SwipeViewBinder(TestTeamInfoView resolver) {
        // Same layout id and false flag as the other binders, so a swiped card looks like a listed
        // row.
        super(resolver, R.layout.adapter_player_item, false);
    }

    protected void resolveView(TestTeamInfoView resolver) {
        resolver.onResolved();
    }

    protected void recycleView() {

    }

    protected void unbind() {
        TestTeamInfoView resolver = getResolver();
        // When the library reports the binder as not nullable, nothing is cleared and the resolver
        // keeps its views.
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
    protected void bindViews(TestTeamInfoView resolver, SwipePlaceHolderView.FrameView rootView) {
        resolver.img_player = rootView.findViewById(R.id.img_player);
        resolver.outBy = rootView.findViewById(R.id.outBy);
        resolver.txtPlayerBalls = rootView.findViewById(R.id.txtPlayerBalls);
        resolver.txtPlayerFours = rootView.findViewById(R.id.txtPlayerFours);
        resolver.txtPlayerName = rootView.findViewById(R.id.txtPlayerName);
        resolver.txtPlayerSR = rootView.findViewById(R.id.txtPlayerSR);
        resolver.txtPlayerScore = rootView.findViewById(R.id.txtPlayerScore);
        // All eight fields must be set here before resolveView runs, because onResolved writes to
        // each of them without checking for null.
        resolver.txtPlayerSix = rootView.findViewById(R.id.txtPlayerSix);
    }

    @Override
    protected void bindClick(TestTeamInfoView resolver, SwipePlaceHolderView.FrameView rootView) {

    }

    @Override
    protected void bindLongClick(TestTeamInfoView resolver, SwipePlaceHolderView.FrameView rootView) {

    }


    @Override
    protected void bindSwipeIn(TestTeamInfoView resolver) {

    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipeOut(TestTeamInfoView resolver) {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeHead(TestTeamInfoView resolver) {

    }

    /**
     * The animation view is not passed on, so the resolver cannot style the card while it moves.
     */
    @Override
    protected void bindSwipeView(SwipePlaceHolderView.FrameView animationView) {

    }
}
