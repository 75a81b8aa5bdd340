/*
 * ButterKnife binding for IplTeamActivity. The constructor looks up the nine image views under the
 * given root, by default the window's decor view, and assigns them to the activity's fields;
 * unbind sets them back to null. Each lookup requires the view to exist with the expected type. A
 * second unbind throws, because the first one clears the target reference.
 */
package com.calnevel.n_cricketlive43.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnevel.n_cricketlive43.R;

public class IplTeamActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and doubles as the marker that unbind has already
     * run.
     */
    private IplTeamActivity target;

    public IplTeamActivity_ViewBinding(IplTeamActivity target) {
        // Uses the window's decor view as the root, so it must be called after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public IplTeamActivity_ViewBinding(IplTeamActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not an ImageView; the quoted field name appears in that message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivCsk = Utils.findRequiredViewAsType(source, R.id.ivCsk, "field 'ivCsk'", ImageView.class);
        target.ivDelhi = Utils.findRequiredViewAsType(source, R.id.ivDelhi, "field 'ivDelhi'", ImageView.class);
        target.ivKolkata = Utils.findRequiredViewAsType(source, R.id.ivKolkata, "field 'ivKolkata'", ImageView.class);
        target.ivMumbai = Utils.findRequiredViewAsType(source, R.id.ivMumbai, "field 'ivMumbai'", ImageView.class);
        target.ivPanjab = Utils.findRequiredViewAsType(source, R.id.ivPanjab, "field 'ivPanjab'", ImageView.class);
        target.ivRajasthan = Utils.findRequiredViewAsType(source, R.id.ivRajasthan, "field 'ivRajasthan'", ImageView.class);
        target.ivRcb = Utils.findRequiredViewAsType(source, R.id.ivRcb, "field 'ivRcb'", ImageView.class);
        target.ivSrh = Utils.findRequiredViewAsType(source, R.id.ivSrh, "field 'ivSrh'", ImageView.class);
    }

    @Override
    public void unbind() {
        IplTeamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind fails at the check above.
        this.target = null;

        // Drops the view references so the activity no longer holds them after unbind.
        target.ivBack = null;
        target.ivCsk = null;
        target.ivDelhi = null;
        target.ivKolkata = null;
        target.ivMumbai = null;
        target.ivPanjab = null;
        target.ivRajasthan = null;
        target.ivRcb = null;
        target.ivSrh = null;
    }
}
