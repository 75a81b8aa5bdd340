/*
 * Binds a TestTeamInfoView as an expandable list item. The same eight views are looked up in
 * adapter_player_item and filled by onResolved, while bindToggle makes a tap on the parent view
 * switch between expanded and collapsed. Positions assigned by the list are written both into the
 * resolver's mParentPosition and mChildPosition and into the binder itself. Unlike the other
 * binders, unbind here clears nothing, so the resolver keeps its views and context.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.view.View;

import com.mindorks.placeholderview.ExpandableViewBinder;
import com.calnevel.n_cricketlive43.R;

public class TestTeamInfoView$ExpandableViewBinder extends ExpandableViewBinder<TestTeamInfoView,View> {

    public TestTeamInfoView$ExpandableViewBinder(TestTeamInfoView resolver) {
        // All three boolean flags are passed to the library constructor as false.
        super(resolver, R.layout.adapter_player_item, false, false, false);
    }

    protected void resolveView(TestTeamInfoView resolver) {
        resolver.onResolved();
    }

    protected void recycleView() {

    }

    @Override
    protected void bindViewPosition(TestTeamInfoView resolver, int position) {

    }


    @Override
    protected void bindViews(TestTeamInfoView resolver, View rootView) {
        resolver.img_player = rootView.findViewById(R.id.img_player);
        resolver.outBy = rootView.findViewById(R.id.outBy);
        resolver.txtPlayerBalls = rootView.findViewById(R.id.txtPlayerBalls);
        resolver.txtPlayerFours = rootView.findViewById(R.id.txtPlayerFours);
        resolver.txtPlayerName = rootView.findViewById(R.id.txtPlayerName);
        resolver.txtPlayerSR = rootView.findViewById(R.id.txtPlayerSR);
        resolver.txtPlayerScore = rootView.findViewById(R.id.txtPlayerScore);
        resolver.txtPlayerSix = rootView.findViewById(R.id.txtPlayerSix);
    }

    @Override
    protected void bindToggle(TestTeamInfoView resolver, View parent) {
        // setOnClickListener replaces any earlier click listener on parent, and bindClick adds
        // none, so a tap only toggles the item.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at tap time, so two quick taps expand the item and then
                // collapse it again.
                if (isExpanded()) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
    }

    @Override
    protected void bindClick(TestTeamInfoView resolver, View rootView) {

    }

    @Override
    protected void bindLongClick(TestTeamInfoView resolver, View rootView) {

    }


    @Override
    protected void bindCollapse(TestTeamInfoView resolver) {

    }

    @Override
    protected void bindExpand(TestTeamInfoView resolver) {

    }

    @Override
    protected void bindParentPosition(int parentPosition) {
        // getResolver is used without a null check; this works because unbind in this class never
        // clears the resolver.
        getResolver().mParentPosition  = parentPosition;
        setParentPosition(parentPosition);
    }

    @Override
    protected void bindChildPosition(int childPosition) {
        getResolver().mChildPosition  = childPosition;
        setChildPosition(childPosition);
    }

    @Override
    @Deprecated
    protected void bindAnimation(int animType, int duration, View parent) {

    }

    @Override
    @Deprecated
    protected void unbind() {

    }
}
