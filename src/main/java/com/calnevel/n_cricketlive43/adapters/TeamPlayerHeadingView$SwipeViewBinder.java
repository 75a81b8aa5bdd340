package com.calnevel.n_cricketlive43.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;
import com.calnevel.n_cricketlive43.R;

/**
 * Swipe-card binder for the heading layout. It resolves text, finds the three views and releases
 * them on unbind, and ignores all swipe, click and position callbacks.
 */
public class TeamPlayerHeadingView$SwipeViewBinder extends SwipeViewBinder<TeamPlayerHeadingView, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {


    public  TeamPlayerHeadingView$SwipeViewBinder(TeamPlayerHeadingView obj) {
        super(obj, R.layout.test_match_playing_heading, false);
    }

    /**
     * onResolved depends on bindViews having filled the view fields.
     */
    protected void resolveView(TeamPlayerHeadingView mCorr) {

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
        TeamPlayerHeadingView mCom = getResolver();
    }

    /**
     * A missing id leaves a field null, and onResolved then dereferences that field.
     */
    protected void bindViews(TeamPlayerHeadingView mCom, SwipePlaceHolderView.FrameView mView) {
        mCom.headingTeamScore = ((TextView) mView.findViewById(R.id.headingTeamScore));
        mCom.headingTxt = (TextView) mView.findViewById(R.id.headingTxt);
        mCom.toggleIcon=((ImageView) mView.findViewById(R.id.toggleIcon));
    }

    protected void bindViewPosition(TeamPlayerHeadingView mCom, int mPos) {

    }

    /**
     * Clears nothing unless isNullable() is true and a resolver is set.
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

            // Runs last so the fields are cleared through the still-attached resolver; a repeat
            // call then finds null and returns.
            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
