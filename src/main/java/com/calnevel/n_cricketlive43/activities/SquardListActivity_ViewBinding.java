/*
 * Binds SquardListActivity's back image and list views by id, and clears them again on unbind. The
 * one-argument constructor uses the window's decor view as the search root. findRequiredViewAsType
 * looks up each id and casts the result to the given type. A second unbind throws, because target
 * is set to null after the first.
 */
package com.calnevel.n_cricketlive43.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnevel.n_cricketlive43.R;

public class SquardListActivity_ViewBinding implements Unbinder {
  private SquardListActivity target;

  @UiThread
  public SquardListActivity_ViewBinding(SquardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SquardListActivity_ViewBinding(SquardListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquardListActivity target = this.target;
    // Guards against a double unbind: target is nulled just below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvList = null;
  }
}
