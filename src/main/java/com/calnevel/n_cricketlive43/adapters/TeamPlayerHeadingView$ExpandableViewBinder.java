package com.calnevel.n_cricketlive43.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.calnevel.n_cricketlive43.R;

/**
 * Expandable header binder. Tapping the toggle icon flips expansion, and expand and collapse
 * events swap the icon drawable on the resolver.
 */
public class TeamPlayerHeadingView$ExpandableViewBinder extends ExpandableViewBinder<TeamPlayerHeadingView, View> {

    public TeamPlayerHeadingView$ExpandableViewBinder(TeamPlayerHeadingView obj) {
        super(obj, R.layout.test_match_playing_heading, false, true, true);
    }

    protected void resolveView(TeamPlayerHeadingView mCorr) {

        mCorr.onResolved();
    }

    protected void bindToggle(TeamPlayerHeadingView mCom, View mView) {

        // Only the icon takes clicks, not the whole row.
        mView.findViewById(R.id.toggleIcon).setOnClickListener(new View.OnClickListener(){

            public void onClick(View paramView) {
                // Collapse when open and expand otherwise, so each tap reverses the current state.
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
        TeamPlayerHeadingView mCom = getResolver();
    }

    protected void bindViews(TeamPlayerHeadingView mCom, View mView) {
        mCom.headingTeamScore = ((TextView) mView.findViewById(R.id.headingTeamScore));
        mCom.headingTxt = (TextView) mView.findViewById(R.id.headingTxt);
        mCom.toggleIcon=((ImageView) mView.findViewById(R.id.toggleIcon));
    }

    protected void bindClick(TeamPlayerHeadingView mCom, View mView) {

    }

    protected void bindLongClick(TeamPlayerHeadingView mCom, View mView) {

    }

    /**
     * Keeps the resolver's mParentPosition and the binder's own parent position in step, so both
     * must be updated together.
     */
    protected void bindParentPosition(int mPos) {
        ((TeamPlayerHeadingView) getResolver()).mParentPosition = mPos;
        setParentPosition(mPos);
    }

    protected void bindChildPosition(int mPos) {

    }

    /**
     * Icon switching lives in onExpand and onCollapse, so drawable choices are changed there.
     */
    protected void bindExpand(TeamPlayerHeadingView mCom) {
        mCom.onExpand();
    }

    protected void bindCollapse(TeamPlayerHeadingView mCom) {
        mCom.onCollapse();
    }

    protected void bindViewPosition(TeamPlayerHeadingView mCom, int mPos) {

    }

    @Deprecated
    protected void unbind() {

    }
}
