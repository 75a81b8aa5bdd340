/*
 * Binds VenueActivity's back image and list views by id from the given root, or from the window's
 * decor view when only the activity is passed, and clears them on unbind. findRequiredViewAsType
 * looks up each id and casts the view. Calling unbind a second time throws, because the first call
 * sets target to null.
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

public class VenueActivity_ViewBinding implements Unbinder {
  private VenueActivity target;

  @UiThread
  public VenueActivity_ViewBinding(VenueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenueActivity_ViewBinding(VenueActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenueActivity target = this.target;
    // Clearing target below makes any second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvList = null;
  }
}
