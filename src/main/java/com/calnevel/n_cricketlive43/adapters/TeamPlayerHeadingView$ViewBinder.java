package com.calnevel.n_cricketlive43.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ViewBinder;
import com.calnevel.n_cricketlive43.R;

/**
 * Plain list binder for the heading layout. It is also the base of the load-more binder, so
 * changes here apply to both.
 */
public class TeamPlayerHeadingView$ViewBinder extends ViewBinder<TeamPlayerHeadingView, View> {

    public TeamPlayerHeadingView$ViewBinder(TeamPlayerHeadingView obj) {
        super(obj, R.layout.test_match_playing_heading, false);
    }

    protected void resolveView(TeamPlayerHeadingView mCorr) {

        mCorr.onResolved();
    }

    /**
     * Must fill all three fields, because onResolved writes to each.
     */
    protected void bindViews(TeamPlayerHeadingView mCom, View mView) {
        mCom.headingTeamScore = ((TextView) mView.
                findViewById(R.id.headingTeamScore));
        mCom.headingTxt = (TextView) mView.findViewById(R.id.headingTxt);
        mCom.toggleIcon=((ImageView) mView.findViewById(R.id.toggleIcon));
    }

    protected void recycleView() {
        TeamPlayerHeadingView mCom = getResolver();
    }

    protected void bindClick(TeamPlayerHeadingView mCom, View mView) {

    }

    protected void bindLongClick(TeamPlayerHeadingView mCom, View mView) {

    }

    protected void bindViewPosition(TeamPlayerHeadingView mCom, int mPos) {

    }

    /**
     * Releases view, context and data references only when isNullable() is true and a resolver is
     * still attached.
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

            setResolver(null);
            setAnimationResolver(null);
        }
    }
}
