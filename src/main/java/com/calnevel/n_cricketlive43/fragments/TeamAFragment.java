/*
 * Shows one team's players in a vertical list whose data is supplied from outside through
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

public class TeamAFragment extends BaseFragment {

    private RecyclerView recyclerTeamA;
    PlayerAdapter playerAdapter;

    /**
     * Must run after onCreateView, since recyclerTeamA is set only there. Each call replaces the
     * adapter with a new PlayerAdapter over the given list and imageURL.
     */
    public void updatePlayerList(ArrayList<GetAllPlayersPojo.Playerslist> playerslist) {
        playerAdapter = new PlayerAdapter(getActivity(), playerslist, imageURL);
        recyclerTeamA.setAdapter(playerAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_team, viewGroup, false);
        recyclerTeamA = view.findViewById(R.id.recyclerTeamA);
        recyclerTeamA.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        // The list is laid out vertically with the default animator before any adapter is set.
        recyclerTeamA.setItemAnimator(new DefaultItemAnimator());

        return view;
    }
}
