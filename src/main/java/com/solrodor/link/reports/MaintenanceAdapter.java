/*
 * Shows the report's maintenance items as rows, one row per element of the list it was given. The
 * list is stored by reference, so the activity clears or refills it and then calls
 * notifyDataSetChanged for the rows to follow.
 */
package com.solrodor.link.reports;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodor.link.R;

import java.util.ArrayList;

public class MaintenanceAdapter extends RecyclerView.Adapter<MaintenanceAdapter.VH> {

    private final ArrayList<MaintenanceReportActivity.MaintenanceItem> data;

    public MaintenanceAdapter(ArrayList<MaintenanceReportActivity.MaintenanceItem> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_maintenance_row, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH h, int pos) {
        MaintenanceReportActivity.MaintenanceItem it = data.get(pos);
        h.tvName.setText(it.name);
        h.tvDesc.setText(it.description);

        // Interval line
        String interval = "";
        // Builds the interval line from whichever parts are positive. 10000 km and 12 months give
        // "Every 10000 km • 12 mo", 0 km and 24 months give "24 mo", and both zero fall back to
        // "As needed".
        if (it.intervalKm > 0) interval = "Every " + it.intervalKm + " km";
        if (it.intervalMonths > 0) {
            String part = it.intervalMonths + " mo";
            interval = interval.isEmpty() ? part : interval + " \u2022 " + part;
        }
        h.tvInterval.setText(interval.isEmpty() ? "As needed" : interval);

        // Due text
        h.tvDue.setText(it.dueText);

        // Status pill
        switch (it.status) {
            // Each branch sets both the text and the background drawable, so a recycled row never
            // keeps the previous item's pill. Any status other than OVERDUE or DUE_SOON shows OK.
            case OVERDUE:
                h.tvStatus.setText("Overdue");
                h.tvStatus.setBackgroundResource(R.drawable.bg_status_overdue);
                break;
            case DUE_SOON:
                h.tvStatus.setText("Due Soon");
                h.tvStatus.setBackgroundResource(R.drawable.bg_status_due);
                break;
            default:
                h.tvStatus.setText("OK");
                h.tvStatus.setBackgroundResource(R.drawable.bg_status_ok);
        }
    }

    @Override
    public int getItemCount() { return data.size(); }

    /**
     * Looks up the five text views once per inflated row, so binding does not search the view tree
     * again.
     */
    static class VH extends RecyclerView.ViewHolder {
        TextView tvName, tvDesc, tvInterval, tvDue, tvStatus;
        VH(@NonNull View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            tvDesc = v.findViewById(R.id.tvDesc);
            tvInterval = v.findViewById(R.id.tvInterval);
            tvDue = v.findViewById(R.id.tvDue);
            tvStatus = v.findViewById(R.id.tvStatus);
        }
    }
}
