// Stand-in for PlaceHolderView's ExpandableViewBinder (library not served here): a binder that keeps its expanded state
// and tells its list (ExpandablePlaceHolderView) when it changes.
package com.mindorks.placeholderview;

import android.view.View;

public abstract class ExpandableViewBinder<T, V extends View> extends ViewBinder<T, V> {

    private final boolean mParent;
    private final boolean mSingleTop;
    private boolean mExpanded;
    private int mParentPosition;
    private int mChildPosition;
    ExpandablePlaceHolderView mList;

    public ExpandableViewBinder(T resolver, int layoutId, boolean nullable, boolean isParent, boolean isSingleTop) {
        super(resolver, layoutId, nullable);
        mParent = isParent;
        mSingleTop = isSingleTop;
    }

    @Override
    public void bindView(V view, int position) {
        super.bindView(view, position);
        bindToggle(getResolver(), view);
    }

    public boolean isParent() {
        return mParent;
    }

    public boolean isSingleTop() {
        return mSingleTop;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void expand() {
        mExpanded = true;
        bindExpand(getResolver());
        if (mList != null) mList.onExpand(this);
    }

    public void collapse() {
        mExpanded = false;
        bindCollapse(getResolver());
        if (mList != null) mList.refresh();
    }

    public int getParentPosition() {
        return mParentPosition;
    }

    protected void setParentPosition(int position) {
        mParentPosition = position;
    }

    public int getChildPosition() {
        return mChildPosition;
    }

    protected void setChildPosition(int position) {
        mChildPosition = position;
    }

    protected abstract void bindToggle(T resolver, V view);

    @Deprecated
    protected abstract void bindAnimation(int startPosition, int endPosition, V view);

    protected abstract void bindParentPosition(int position);

    protected abstract void bindChildPosition(int position);

    protected abstract void bindExpand(T resolver);

    protected abstract void bindCollapse(T resolver);
}
