package com.calnevel.n_cricketlive43.adapters;

import android.view.View;

import com.mindorks.placeholderview.ViewBinder;
import com.calnevel.n_cricketlive43.R;

/**
 * Base binder for the title layout, also extended by the load-more binder.
 */
public class TeamPlayerHeadingViewTitle$ViewBinder extends ViewBinder<TeamPlayerHeadingViewTitle, View> {

    public TeamPlayerHeadingViewTitle$ViewBinder(TeamPlayerHeadingViewTitle obj) {
        super(obj, R.layout.test_match_playing_heading_title, false);
    }

    protected void resolveView(TeamPlayerHeadingViewTitle mCorr) {

        mCorr.onResolved();
    }

    protected void bindViews(TeamPlayerHeadingViewTitle mCom, View mView) {
    }

    protected void recycleView() {
        TeamPlayerHeadingViewTitle mCom = getResolver();
    }

    protected void bindClick(TeamPlayerHeadingViewTitle mCom, View mView) {

    }

    protected void bindLongClick(TeamPlayerHeadingViewTitle mCom, View mView) {

    }

    protected void bindViewPosition(TeamPlayerHeadingViewTitle mCom, int mPos) {

    }

    /**
     * Releases the context only when isNullable() is true and a resolver remains.
     * setResolver(null) then makes repeat calls no-ops.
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
