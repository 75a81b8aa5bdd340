/*
 * Loads the points table of the series whose id is in SeriesDetailFragment.SeriesId and shows its
 * rows in a list, or the no-data view when no rows come back. Creating the view calls mInitRes,
 * which creates mDataList and wires up the views before getPointsTable queues the request. The
 * response appends to that list and binds a new PointsTableAdapter with imageURL. The
 * SwipeRefreshLayout serves only as the progress indicator while the request runs.
 */
package com.calnevel.n_cricketlive43.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.activities.utils.NoInternetDialog.InternetStateChecker;
import com.calnevel.n_cricketlive43.adapters.PointsTableAdapter;
import com.calnevel.n_cricketlive43.model.newclasss.PointsTableModel;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeriesPointTableFragment extends BaseFragment {

    RecyclerView recycler;
    LinearLayout mainLL;
    LinearLayout noDataLy;
    SwipeRefreshLayout swipeView;
    PointsTableAdapter mAdapter;
    ArrayList<PointsTableModel.Pointsst> mDataList;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_points_table, viewGroup, false);
        mInitRes(view);
        return view;
    }

    private void mInitRes(View view) {
        mainLL = view.findViewById(R.id.mainLL);
        noDataLy = view.findViewById(R.id.noDataLy);
        // Created before the request is queued, so the response always has a list to append to.
        mDataList = new ArrayList<>();
        recycler = view.findViewById(R.id.recyclerMatches);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setItemAnimator(new DefaultItemAnimator());
        swipeView = view.findViewById(R.id.swipeRefreshLayout);
        swipeView.setRefreshing(false);
        // Pull-to-refresh is disabled; the layout is only passed to showProgress and hideProgress.
        swipeView.setEnabled(false);

        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);

        getPointsTable();
    }

    private void getPointsTable() {
        try {
            if (isNetworkAvailable()) {
                showProgress(swipeView);

                HashMap<String, String> map = new HashMap<String, String>();
                // The series id is read from the static field when the request is built, and it is
                // sent as a string under the seriesid key.
                map.put("seriesid", SeriesDetailFragment.SeriesId + "");


                mGetRetroObject(Crick).getPointstable(map).enqueue(new Callback<PointsTableModel>() {
                    @Override
                    public void onResponse(Call<PointsTableModel> call, Response<PointsTableModel> response) {
                        try {


                            // A null body or a null getPointsst() throws here. The catch below
                            // then hides progress and leaves the views as inflated, without
                            // showing the no-data view.
                            if (response.body().getPointsst().size() > 0) {

                                Log.e(" Size ", "" + response.body().getPointsst().size());
                                // Rows are appended to mDataList, which is created fresh in
                                // mInitRes for each view.
                                for (int i = 0; i < response.body().getPointsst().size(); ++i) {
                                    mDataList.add(response.body().getPointsst().get(i));
                                }

                                if (mDataList.size() > 0) {

                                    mAdapter = new PointsTableAdapter(getActivity(), mDataList, imageURL);
                                    recycler.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();
                                    noDataLy.setVisibility(View.GONE);
                                    swipeView.setVisibility(View.VISIBLE);

                                } else {
                                    noDataLy.setVisibility(View.VISIBLE);
                                    swipeView.setVisibility(View.GONE);

                                }
                            } else {
                                noDataLy.setVisibility(View.VISIBLE);
                                swipeView.setVisibility(View.GONE);
                            }
                            // Progress is hidden whether the table or the no-data view ends up
                            // showing.
                            hideProgress(swipeView);
                        } catch (Exception e) {
                            hideProgress(swipeView);
                        }
                    }

                    @Override
                    public void onFailure(Call<PointsTableModel> call, Throwable t) {
                        // On failure only the progress is cleared; the no-data view is not shown.
                        hideProgress(swipeView);

                    }
                });
            }

        } catch (Exception se) {
            // Exceptions thrown while building or queuing the request are logged with an empty
            // message and dropped.
            Log.e("sfdsf", "");

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new InternetStateChecker is built with the current context each time the fragment
        // starts.
        new InternetStateChecker.Builder(getContext()).build();
    }
}
