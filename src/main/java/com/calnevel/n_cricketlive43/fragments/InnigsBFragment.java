/*
 * Shows a list of match odds in a vertical RecyclerView. onCreateView sets up an empty list, and
 * outside code then fills it by calling updateMatchOddsList with MatchOddsModel.Matchst items. An
 * InternetStateChecker is built each time the fragment starts.
 */
package com.calnevel.n_cricketlive43.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;
import com.calnevel.n_cricketlive43.adapters.MatchOddsAdapter;
import com.calnevel.n_cricketlive43.model.MatchOddsModel;

import java.util.ArrayList;

public class InnigsBFragment extends BaseFragment {
    RecyclerView recyclerOdds;
    MatchOddsAdapter oddsAdapter;

    /**
     * Builds a new adapter on every call instead of updating the old one. recyclerOdds is set
     * only in onCreateView, so call this after the view exists.
     */
    public void updateMatchOddsList(ArrayList<MatchOddsModel.Matchst> oddsList) {
        oddsAdapter = new MatchOddsAdapter(getActivity(), oddsList);
        recyclerOdds.setAdapter(oddsAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team, container, false);
        // Reuses the fragment_team layout and its recyclerTeamA list, so changes to that layout or
        // id also affect this fragment.
        recyclerOdds = view.findViewById(R.id.recyclerTeamA);
        // No adapter is set here, so the list stays empty until updateMatchOddsList is called.
        recyclerOdds.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerOdds.setItemAnimator(new DefaultItemAnimator());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so each time the fragment becomes visible again a new checker is
        // built with the current context.
        new InternetStateChecker.Builder(getContext()).build();
    }
}
