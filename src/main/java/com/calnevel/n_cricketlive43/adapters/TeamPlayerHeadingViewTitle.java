/*
 * Holds only the context for an innings title row; onResolved writes an error-level log entry
 * tagged ss and does nothing else.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.content.Context;
import android.util.Log;

public class TeamPlayerHeadingViewTitle {

    public Context mContext;

    public TeamPlayerHeadingViewTitle(Context context) {
        mContext = context;
    }


    public void onResolved() {
        Log.e("ss","");
    }

}
