/*
 * Lists cricket series by name with their date range. onBindViewHolder reads each series from the
 * caller's list and passes its start and end date strings through parseDateToDayMonth. It shows
 * the results as "start - end".
 */
package com.calnevel.n_cricketlive43.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnevel.n_cricketlive43.R;
import com.calnevel.n_cricketlive43.model.newclasss.AllSeriesModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.ViewHolder> {
    ArrayList<AllSeriesModel> seriesList;

    Context context;

    public SeriesAdapter(Context context, ArrayList<AllSeriesModel> seriesList) {
        this.seriesList = seriesList;
        this.context = context;
    }

    @Override
    public SeriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_series_adapter, parent, false);
        return new SeriesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SeriesAdapter.ViewHolder holder, int position) {
        final AllSeriesModel allSeriesModel = seriesList.get(position);
        holder.txtSeriesName.setText(""+allSeriesModel.getSeriesname());
        // Example: start "05-03-2024" and end "20-04-2024" show as "05 Mar - 20 Apr", with month
        // names in the default locale.
        holder.txtFromTo.setText(parseDateToDayMonth(allSeriesModel.getStartdate())+" - "+parseDateToDayMonth(allSeriesModel.getEnddate()));
    }

    /**
     * Parses a "day-month-year" string with dashes and reformats it as day plus short month name.
     * If parsing throws ParseException, the stack trace is printed and null is returned, which the
     * caller shows as "null". New formatters are built per call, so no SimpleDateFormat instance
     * is shared.
     */
    public String parseDateToDayMonth(String time) {
        String inputPattern = "dd-MM-yyy";
        String outputPattern = "dd MMM";

        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * Returns the series model at pos; an invalid pos throws from ArrayList.get.
     */
    public Object getItem(int pos) {
        return seriesList.get(pos);
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    /**
     * Caches the series name and date range views for one row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtSeriesName;
        TextView txtFromTo;

        public ViewHolder(View itemView) {
            super(itemView);

            txtSeriesName = itemView.findViewById(R.id.txtSeriesName);
            txtFromTo = itemView.findViewById(R.id.txtFromTo);
        }
    }

}
