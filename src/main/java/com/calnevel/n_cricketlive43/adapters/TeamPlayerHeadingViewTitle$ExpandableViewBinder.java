/*
 * Shows a TeamPlayerHeadingViewTitle as an expandable row in the title layout, where a tap
 * anywhere on the row toggles it. Unlike the heading's expandable binder, it stores no parent
 * position, and its expand and collapse callbacks do nothing. It binds no views and releases
 * nothing on unbind.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.view.View;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.calnevel.n_cricketlive43.R;

public class TeamPlayerHeadingViewTitle$ExpandableViewBinder extends ExpandableViewBinder<TeamPlayerHeadingViewTitle, View> {

    public TeamPlayerHeadingViewTitle$ExpandableViewBinder(TeamPlayerHeadingViewTitle resolver) {
        super(resolver, R.layout.test_match_playing_heading_title, false, false, false);
    }

    protected void resolveView(TeamPlayerHeadingViewTitle resolver) {
        resolver.onResolved();
    }

    protected void bindToggle(TeamPlayerHeadingViewTitle resolver, View rootView) {

        // The listener is on the root view, so any tap on the title flips the state; isExpanded
        // decides which way it goes.
        rootView.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Deprecated
    protected void bindAnimation(int startPosition, int endPosition, View rootView) {

    }

    protected void recycleView() {

    }

    protected void bindViews(TeamPlayerHeadingViewTitle resolver, View rootView) {
    }

    protected void bindClick(TeamPlayerHeadingViewTitle resolver, View rootView) {

    }

    protected void bindLongClick(TeamPlayerHeadingViewTitle resolver, View rootView) {

    }

    /**
     * The position is ignored here; only the heading's expandable binder stores its parent
     * position.
     */
    protected void bindParentPosition(int position) {

    }

    protected void bindChildPosition(int position) {

    }

    protected void bindExpand(TeamPlayerHeadingViewTitle resolver) {

    }

    protected void bindCollapse(TeamPlayerHeadingViewTitle resolver) {

    }

    protected void bindViewPosition(TeamPlayerHeadingViewTitle resolver, int position) {

    }

    @Deprecated
    protected void unbind() {

    }
}
