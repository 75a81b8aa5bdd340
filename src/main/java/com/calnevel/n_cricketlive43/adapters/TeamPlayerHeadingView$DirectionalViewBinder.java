package com.calnevel.n_cricketlive43.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.calnevel.n_cricketlive43.R;

/**
 * Binds the heading to the test_match_playing_heading layout for swipe-directional lists. Only
 * resolve, view lookup and unbind do work; every swipe, click and position callback is left empty.
 */
public class TeamPlayerHeadingView$DirectionalViewBinder extends SwipeDirectionalViewBinder<TeamPlayerHeadingView,
        SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {

    public TeamPlayerHeadingView$DirectionalViewBinder(TeamPlayerHeadingView obj) {
        super(obj, R.layout.test_match_playing_heading, false);
    }

    /**
     * Runs onResolved, which writes into the fields set by bindViews, so those must already be
     * bound.
     */
    protected void resolveView(TeamPlayerHeadingView mCorr) {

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

    protected void bindSwipeHead(TeamPlayerHeadingView mCom) {

    }

    protected void bindSwipeIn(TeamPlayerHeadingView mCom) {

    }

    protected void bindSwipeOut(TeamPlayerHeadingView mCom) {

    }

    protected void bindClick(TeamPlayerHeadingView mCom, SwipePlaceHolderView.FrameView mView) {

    }

    protected void bindLongClick(TeamPlayerHeadingView mCom, SwipePlaceHolderView.FrameView mView) {

    }

    protected void recycleView() {
        TeamPlayerHeadingView  mCom = getResolver();
    }

    /**
     * Copies the layout's three views into the resolver. If an id is absent from the layout, its
     * field stays null and onResolved throws when it uses it.
     */
    protected void bindViews(TeamPlayerHeadingView mCom, SwipePlaceHolderView.FrameView mView) {
        mCom.headingTeamScore = ((TextView) mView.findViewById(R.id.headingTeamScore));
        mCom.headingTxt = (TextView) mView.findViewById(R.id.headingTxt);
        mCom.toggleIcon=((ImageView) mView.findViewById(R.id.toggleIcon));
    }

    protected void bindViewPosition(TeamPlayerHeadingView mCom, int mPos) {

    }

    /**
     * Releases references only when isNullable() is true and a resolver is still attached.
     * Otherwise the resolver keeps its views, context and data.
     */
    protected void unbind() {
        TeamPlayerHeadingView mCom = getResolver();
        boolean mIsnull = isNullable();
        if (mCom != null && mIsnull){

            // release view and data references held by the resolver
            mCom.headingTeamScore = null;
            mCom.headingTxt = null;
            mCom.mContext = null;
            mCom.mHeading = null;
            mCom.toggleIcon = null;

            // Detaching after the fields are cleared means a second unbind finds no resolver and
            // skips.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
