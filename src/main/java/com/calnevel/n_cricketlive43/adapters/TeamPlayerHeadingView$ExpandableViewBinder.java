/*
 * Shows a TeamPlayerHeadingView as an expandable parent row in the heading layout. bindViews fills
 * the resolver's view fields, resolveView sets the texts and the collapsed arrow, and bindToggle
 * lets the toggle icon open or close the section. Expand and collapse come back through bindExpand
 * and bindCollapse, which swap the arrow icon. bindParentPosition stores the row's parent index on
 * both the resolver and the base class.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.view.View;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.calnevel.n_cricketlive43.R;

public class TeamPlayerHeadingView$ExpandableViewBinder extends ExpandableViewBinder<TeamPlayerHeadingView, View> {

    public TeamPlayerHeadingView$ExpandableViewBinder(TeamPlayerHeadingView resolver) {
        super(resolver, R.layout.test_match_playing_heading, false, true, true);
    }

    protected void resolveView(TeamPlayerHeadingView resolver) {

        resolver.onResolved();
    }

    protected void bindToggle(TeamPlayerHeadingView resolver, View rootView) {

        // Only the toggle icon takes the tap, not the whole row; the title's expandable binder
        // listens on its root view instead.
        rootView.findViewById(R.id.toggleIcon).setOnClickListener(new View.OnClickListener(){

            public void onClick(View v) {
                // Each tap flips the current state: an expanded section collapses and a collapsed
                // one expands.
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

    protected void bindViews(TeamPlayerHeadingView resolver, View rootView) {
        resolver.headingTeamScore = rootView.findViewById(R.id.headingTeamScore);
        resolver.headingTxt = rootView.findViewById(R.id.headingTxt);
        resolver.toggleIcon=rootView.findViewById(R.id.toggleIcon);
    }

    protected void bindClick(TeamPlayerHeadingView resolver, View rootView) {

    }

    protected void bindLongClick(TeamPlayerHeadingView resolver, View rootView) {

    }

    protected void bindParentPosition(int position) {
        // getResolver must not be null here; the index goes into the public mParentPosition so
        // code outside the binder can read it.
        getResolver().mParentPosition = position;
        setParentPosition(position);
    }

    protected void bindChildPosition(int position) {

    }

    protected void bindExpand(TeamPlayerHeadingView resolver) {
        // onExpand only swaps the arrow to the expand_less drawable.
        resolver.onExpand();
    }

    protected void bindCollapse(TeamPlayerHeadingView resolver) {
        resolver.onCollapse();
    }

    protected void bindViewPosition(TeamPlayerHeadingView resolver, int position) {

    }

    @Deprecated
    protected void unbind() {

    }
}
