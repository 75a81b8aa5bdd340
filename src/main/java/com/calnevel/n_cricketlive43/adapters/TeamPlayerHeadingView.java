/*
 * Holds one team innings heading: the context and player-list entry it was built from, plus the
 * views a binder injects. onResolved writes the team name with its innings label and the run
 * total. onExpand and onCollapse swap the arrow icon. The binders in this package set and clear
 * the fields directly.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.model.newclasss.GetAllPlayersPojo;

public class TeamPlayerHeadingView {

    public TextView headingTeamScore;
    TextView headingTxt;
    public ImageView toggleIcon;
    Context mContext;
    GetAllPlayersPojo.Playerslist mHeading;
    /**
     * Set only by the expandable binder's bindParentPosition.
     */
    public int mParentPosition;

    public TeamPlayerHeadingView(Context context, GetAllPlayersPojo.Playerslist heading) {
        mContext = context;
        mHeading = heading;
    }


    public void onResolved() {
        toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));
        // For team name X, inning 1 gives "X (1st Innings)"; any other value, such as 2, takes the
        // else branch and gives "X (2nd Innings)".
        if (mHeading.getInning()==1){
            headingTxt.setText(mHeading.getTeamName()+" ("+mHeading.getInning()+"st Innings)");
        }else {
            headingTxt.setText(mHeading.getTeamName()+" ("+mHeading.getInning()+"nd Innings)");
        }
        // A total of 245 is shown as " ( 245 )", with spaces inside the brackets.
        headingTeamScore.setText(" ( "+mHeading.getTeamRuns()+" )");

    }

    public void onExpand(){
        toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_less));
    }

    public void onCollapse(){
        toggleIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_expand_more));
    }
}
