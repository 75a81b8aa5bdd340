package com.calnevel.n_cricketlive43.adapters;

import android.view.View;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.calnevel.n_cricketlive43.R;

/**
 * Expandable title binder. Unlike the heading, the whole row is the toggle, and expand or collapse
 * changes nothing visible here.
 */
public class TeamPlayerHeadingViewTitle$ExpandableViewBinder extends ExpandableViewBinder<TeamPlayerHeadingViewTitle, View> {

    public TeamPlayerHeadingViewTitle$ExpandableViewBinder(TeamPlayerHeadingViewTitle obj) {
        super(obj, R.layout.test_match_playing_heading_title, false, false, false);
    }

    protected void resolveView(TeamPlayerHeadingViewTitle mCorr) {
        mCorr.onResolved();
    }

    protected void bindToggle(TeamPlayerHeadingViewTitle mCom, View mView) {

        // The listener sits on the root view, so a tap anywhere on the title flips the state.
        mView.setOnClickListener(new View.OnClickListener(){

            public void onClick(View paramView) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Deprecated
    protected void bindAnimation(int startPosition, int endPosition, View mView) {

    }

    protected void recycleView() {
        TeamPlayerHeadingViewTitle mCom = getResolver();
    }

    protected void bindViews(TeamPlayerHeadingViewTitle mCom, View mView) {
    }

    protected void bindClick(TeamPlayerHeadingViewTitle mCom, View mView) {

    }

    protected void bindLongClick(TeamPlayerHeadingViewTitle mCom, View mView) {

    }

    /**
     * The position is neither stored nor forwarded, unlike the heading binder's
     * bindParentPosition.
     */
    protected void bindParentPosition(int mPos) {

    }

    protected void bindChildPosition(int mPos) {

    }

    protected void bindExpand(TeamPlayerHeadingViewTitle mCom) {

    }

    protected void bindCollapse(TeamPlayerHeadingViewTitle mCom) {

    }

    protected void bindViewPosition(TeamPlayerHeadingViewTitle mCom, int mPos) {

    }

    @Deprecated
    protected void unbind() {

    }
}
