/*
 * Connects RecordCornerActivity's ivBack and rvList fields to views found by id, by default in the
 * window's decor view, and sets them to null again in unbind.
 */
package com.calnevel.n_cricketlive43.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnevel.n_cricketlive43.R;

public class RecordCornerActivity_ViewBinding implements Unbinder {
  private RecordCornerActivity target;

  public RecordCornerActivity_ViewBinding(RecordCornerActivity target) {
    // Searches the whole window, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public RecordCornerActivity_ViewBinding(RecordCornerActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordCornerActivity target = this.target;
    // A second unbind call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvList = null;
  }
}
