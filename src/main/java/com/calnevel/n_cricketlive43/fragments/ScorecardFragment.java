package com.calnevel.n_cricketlive43.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.adapters.TeamPlayerHeadingView;
import com.calnevel.n_cricketlive43.adapters.TeamPlayerHeadingViewTitle;
import com.calnevel.n_cricketlive43.adapters.TestTeamInfoView;
import com.calnevel.n_cricketlive43.model.newclasss.GetAllPlayersPojo;
import com.mindorks.placeholderview.ExpandablePlaceHolderView;

import java.util.ArrayList;

/**
 * The innings scorecard: each team's innings as a heading that opens to its batting rows. The
 * list comes from outside through updatePlayerList.
 */
public class ScorecardFragment extends BaseFragment {

    private ExpandablePlaceHolderView scorecard;

    /**
     * Only valid after onCreateView. An innings starts wherever the team or the inning differs
     * from the player before, and its first player gives the heading.
     */
    public void updatePlayerList(ArrayList<GetAllPlayersPojo.Playerslist> playerslist) {
        GetAllPlayersPojo.Playerslist heading = null;
        for (GetAllPlayersPojo.Playerslist player : playerslist) {
            if (heading == null || !TextUtils.equals(player.getTeamName(), heading.getTeamName()) || player.getInning() != heading.getInning()) {
                heading = player;
                scorecard.addView(new TeamPlayerHeadingView(getActivity(), heading));
                scorecard.addView(new TeamPlayerHeadingViewTitle(getActivity()));
            }
            scorecard.addView(new TestTeamInfoView(getActivity(), player));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_scorecard, viewGroup, false);
        scorecard = view.findViewById(R.id.scorecard);

        return view;
    }
}
