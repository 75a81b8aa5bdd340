/*
 * Binds two views of RecordPreviewActivity's layout to its fields when constructed, and clears
 * them again in unbind. The constructor must run before the activity uses ivBack or rvList, and
 * unbind may run only once.
 */
package com.calnevel.n_cricketlive43.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnevel.n_cricketlive43.R;

public class RecordPreviewActivity_ViewBinding implements Unbinder {
    private RecordPreviewActivity target;

    /**
     * The window's decor view is used as the search root, so the lookups cover the activity's
     * whole layout.
     */
    public RecordPreviewActivity_ViewBinding(RecordPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecordPreviewActivity_ViewBinding(RecordPreviewActivity target, View source) {
        this.target = target;

        // The required-view lookup throws if the id is missing or the view is of another type,
        // rather than leaving a null field.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecordPreviewActivity target = this.target;
        // The target is nulled before the fields, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rvList = null;
    }
}
