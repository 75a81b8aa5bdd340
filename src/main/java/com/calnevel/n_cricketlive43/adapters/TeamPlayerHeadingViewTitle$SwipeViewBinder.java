package com.calnevel.n_cricketlive43.adapters;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.calnevel.n_cricketlive43.R;

/**
 * Swipe-card binder for the title layout. Only resolve and unbind do work; all swipe, click and
 * position hooks are empty.
 */
public class TeamPlayerHeadingViewTitle$SwipeViewBinder extends SwipeViewBinder<TeamPlayerHeadingViewTitle, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {


    public  TeamPlayerHeadingViewTitle$SwipeViewBinder(TeamPlayerHeadingViewTitle obj) {
        super(obj, R.layout.test_match_playing_heading_title, false);
    }

    protected void resolveView(TeamPlayerHeadingViewTitle mCorr) {

        mCorr.onResolved();

    }

    protected void bindSwipeCancelState() {

    }

    protected void bindSwipeInState() {

    }

    protected void bindSwipeOutState() {

    }

    protected void bindSwipeView(SwipePlaceHolderView.FrameView mView) {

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
        TeamPlayerHeadingViewTitle mCom = getResolver();
    }

    /**
     * Empty because the title class has no view fields to assign.
     */
    protected void bindViews(TeamPlayerHeadingViewTitle mCom, SwipePlaceHolderView.FrameView mView) {
    }

    protected void bindViewPosition(TeamPlayerHeadingViewTitle mCom, int mPos) {

    }

    /**
     * Clears the context only when isNullable() is true and a resolver is set. Detaching
     * afterwards makes later calls skip.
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
