package com.calnevel.n_cricketlive43.adapters;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.calnevel.n_cricketlive43.R;

/**
 * Swipe-directional binder for the title layout. With no view fields, binding does nothing, and
 * every swipe, click and position callback is empty.
 */
public class TeamPlayerHeadingViewTitle$DirectionalViewBinder extends SwipeDirectionalViewBinder<TeamPlayerHeadingViewTitle,
        SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

    public TeamPlayerHeadingViewTitle$DirectionalViewBinder(TeamPlayerHeadingViewTitle obj) {
        super(obj, R.layout.test_match_playing_heading_title, false);
    }

    /**
     * Delegates to onResolved, which only logs.
     */
    protected void resolveView(TeamPlayerHeadingViewTitle mCorr) {

        mCorr.onResolved();

    }

    protected void bindSwipeTouch(float x, float y, float movedBeyondX, float movedBeyondY) {

    }

    protected void bindSwipeCancelState() {

    }

    protected void bindSwipeInState() {

    }

    protected void bindSwipeOutState() {

    }

    protected void bindSwipeView(SwipePlaceHolderView.FrameView mView) {

    }

    protected void bindSwipeInDirectional(SwipeDirection mSwipeDirection) {

    }

    protected void bindSwipeOutDirectional(SwipeDirection mSwipeDirection) {

    }

    protected void bindSwipingDirection(SwipeDirection mSwipeDirection) {

    }

    protected void bindSwipeHead(TeamPlayerHeadingViewTitle mCom) {

    }

    protected void bindSwipeIn(TeamPlayerHeadingViewTitle mCom) {

    }

    protected void bindSwipeOut(TeamPlayerHeadingViewTitle mCom) {

    }

    protected void bindClick(TeamPlayerHeadingViewTitle mCom, SwipePlaceHolderView.FrameView mView) {

    }

    protected void bindLongClick(TeamPlayerHeadingViewTitle mCom, SwipePlaceHolderView.FrameView mView) {

    }

    protected void recycleView() {
        TeamPlayerHeadingViewTitle  mCom = getResolver();
    }

    protected void bindViews(TeamPlayerHeadingViewTitle mCom, SwipePlaceHolderView.FrameView mView) {
    }

    protected void bindViewPosition(TeamPlayerHeadingViewTitle mCom, int mPos) {

    }

    /**
     * Only the context is released, and only when isNullable() is true and a resolver is attached.
     * Detaching afterwards makes a repeat call a no-op.
     */
    protected void unbind() {
        TeamPlayerHeadingViewTitle mCom = getResolver();
        boolean mIsnull = isNullable();
        if (mCom != null && mIsnull){

            mCom.mContext = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
