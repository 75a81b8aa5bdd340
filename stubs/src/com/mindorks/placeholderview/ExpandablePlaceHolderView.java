// Stand-in for PlaceHolderView's ExpandablePlaceHolderView (library not served here): a list whose rows are bound by
// each resolver's <class name>$ExpandableViewBinder; the rows added after a parent are its children.
package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ExpandablePlaceHolderView extends RecyclerView {

    private final List<ExpandableViewBinder<Object, View>> mBinders = new ArrayList<>();
    private final List<ExpandableViewBinder<Object, View>> mShown = new ArrayList<>();
    private int mParentCount;
    private int mChildCount;

    public ExpandablePlaceHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public int getItemCount() {
                return mShown.size();
            }

            @Override
            public int getItemViewType(int position) {
                return mShown.get(position).getLayoutId();
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int layoutId) {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                mShown.get(position).bindView(holder.itemView, position);
            }
        });
    }

    /**
     * Adds the resolver's row. A parent is told its position among the parents; a child, its parent's
     * position and its own among that parent's children.
     */
    @SuppressWarnings("unchecked")
    public ExpandablePlaceHolderView addView(Object resolver) {
        ExpandableViewBinder<Object, View> binder;
        try {
            binder = (ExpandableViewBinder<Object, View>) Class.forName(resolver.getClass().getName() + "$ExpandableViewBinder")
                    .getConstructor(resolver.getClass()).newInstance(resolver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no expandable binder for " + resolver.getClass(), e);
        }
        binder.mList = this;
        if (binder.isParent()) {
            binder.bindParentPosition(mParentCount++);
            mChildCount = 0;
        } else {
            binder.bindParentPosition(mParentCount - 1);
            binder.bindChildPosition(mChildCount++);
        }
        mBinders.add(binder);
        refresh();
        return this;
    }

    /** A single-top parent that expands collapses the one open before it. */
    void onExpand(ExpandableViewBinder<?, ?> expanded) {
        for (ExpandableViewBinder<Object, View> binder : mBinders) {
            if (expanded.isParent() && expanded.isSingleTop() && binder != expanded && binder.isParent() && binder.isExpanded()) {
                binder.collapse();
            }
        }
        refresh();
    }

    /** Shows every parent, and its children only while it is expanded. */
    void refresh() {
        mShown.clear();
        ExpandableViewBinder<Object, View> parent = null;
        for (ExpandableViewBinder<Object, View> binder : mBinders) {
            if (binder.isParent()) parent = binder;
            if (parent == null || parent == binder || parent.isExpanded()) mShown.add(binder);
        }
        getAdapter().notifyDataSetChanged();
    }
}
