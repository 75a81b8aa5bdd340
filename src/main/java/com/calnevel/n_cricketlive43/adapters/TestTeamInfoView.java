/*
 * Holds one player's batting line and the row views that show it. A binder fills the view fields
 * and then calls onResolved, which writes balls, runs, fours, sixes and the name, shows the
 * dismissal text only when it is non-blank, derives the strike rate and loads the player thumbnail
 * with Glide. mContext and mInfo are set once in the constructor and read only by onResolved; only
 * the expandable binder writes mParentPosition and mChildPosition.
 */
package com.calnevel.n_cricketlive43.adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.model.newclasss.GetAllPlayersPojo;

import java.text.DecimalFormat;

public class TestTeamInfoView {

    ImageView img_player;

    TextView outBy;

    TextView txtPlayerBalls;

    TextView txtPlayerFours;

    TextView txtPlayerName;

    TextView txtPlayerSR;

    TextView txtPlayerScore;

    public TextView txtPlayerSix;

    Context mContext;

    GetAllPlayersPojo.Playerslist mInfo;

    int mParentPosition;

    int mChildPosition;

    public TestTeamInfoView(Context context, GetAllPlayersPojo.Playerslist info) {
        this.mContext = context;
        this.mInfo = info;

    }

    public void onResolved() {
        txtPlayerBalls.setText("" + mInfo.getBalls());
        // getRuns is numeric, since it is compared with 0 below; the "" + prefix turns it into a
        // String, because an int passed to setText would be read as a resource id.
        txtPlayerScore.setText("" + mInfo.getRuns());
        txtPlayerName.setText(mInfo.getPlayerName());
        txtPlayerFours.setText("" + mInfo.getFour());
        txtPlayerSix.setText("" + mInfo.getSix());

        // Dismissal text made only of whitespace counts as empty and hides the view, and GONE also
        // removes the space it took in the row.
        if (mInfo.getOutby() != null && mInfo.getOutby().trim().length() > 0) {
            outBy.setText("" + mInfo.getOutby());
            outBy.setVisibility(android.view.View.VISIBLE);


        } else {
            outBy.setVisibility(android.view.View.GONE);

        }

        if (mInfo.getRuns() != 0) {

            // strike rate: runs per 100 balls
            DecimalFormat df = new DecimalFormat("#.#");
            // With 37 runs off 24 balls this gives 154.1666…, which the #.# pattern prints as
            // 154.2; 50 off 50 gives 100, printed without a decimal.
            String strikeRate = df.format((double) mInfo.getRuns() / mInfo.getBalls() * 100);
            txtPlayerSR.setText("" + strikeRate);

        }else {

            // With no runs the rate skips the formatter and is shown as the fixed text 0.00.
            txtPlayerSR.setText("0.00");

        }

        // The thumbnail is requested only when a file name is present, else the view is cleared; the
        // icon shows while loading and on failure.
        if (mInfo.getPlayerImage() != null) {
            Glide.with(mContext)
                    .load("http://scores.example/ManagePlaying/PlayerImage/thumb/" + mInfo.getPlayerImage())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon)
                            .centerInside()
                            .error(R.drawable.icon))
                    .into(img_player);
        } else {
            Glide.with(mContext).clear(img_player);
        }

    }

}
