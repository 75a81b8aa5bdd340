/*
 * Shows the other team's players in a vertical list whose data is supplied from outside through
 * updatePlayerList.
 */
package com.calnevel.n_cricketlive43.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.adapters.PlayerAdapter;
import com.calnevel.n_cricketlive43.model.newclasss.GetAllPlayersPojo;

import java.util.ArrayList;

public class TeamBFragment extends BaseFragment {

    private RecyclerView recyclerTeamB;
    PlayerAdapter playerAdapter;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_team, viewGroup, false);
        // The id is recyclerTeamA because this fragment inflates the same fragment_team layout as
        // TeamAFragment.
        recyclerTeamB = view.findViewById(R.id.recyclerTeamA);
        recyclerTeamB.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        recyclerTeamB.setItemAnimator(new DefaultItemAnimator());

        return view;
    }

    /**
     * Must run after onCreateView, since recyclerTeamB is set only there. Each call replaces the
     * adapter with a new PlayerAdapter over the given list and imageURL.
     */
    public void updatePlayerList(ArrayList<GetAllPlayersPojo.Playerslist> playerslist) {
        playerAdapter = new PlayerAdapter(getActivity(), playerslist, imageURL);
        recyclerTeamB.setAdapter(playerAdapter);

    }
}
