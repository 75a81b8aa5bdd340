// Stand-in for PlaceHolderView's ViewBinder (library not served here): binds one resolver to a view of its layout.
package com.mindorks.placeholderview;

import android.view.View;

public abstract class ViewBinder<T, V extends View> {

    private T mResolver;
    private T mAnimationResolver;
    private final int mLayoutId;
    private final boolean mNullable;

    public ViewBinder(T resolver, int layoutId, boolean nullable) {
        mResolver = resolver;
        mAnimationResolver = resolver;
        mLayoutId = layoutId;
        mNullable = nullable;
    }

    /**
     * Binds the resolver to a view inflated from getLayoutId(): its views first, then its data.
     */
    public void bindView(V view, int position) {
        bindViews(mResolver, view);
        bindViewPosition(mResolver, position);
        resolveView(mResolver);
        bindClick(mResolver, view);
        bindLongClick(mResolver, view);
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    public T getResolver() {
        return mResolver;
    }

    protected void setResolver(T resolver) {
        mResolver = resolver;
    }

    protected void setAnimationResolver(T resolver) {
        mAnimationResolver = resolver;
    }

    public boolean isNullable() {
        return mNullable;
    }

    protected abstract void resolveView(T resolver);

    protected abstract void bindViews(T resolver, V view);

    protected abstract void recycleView();

    protected abstract void bindClick(T resolver, V view);

    protected abstract void bindLongClick(T resolver, V view);

    protected abstract void bindViewPosition(T resolver, int position);

    protected abstract void unbind();
}
