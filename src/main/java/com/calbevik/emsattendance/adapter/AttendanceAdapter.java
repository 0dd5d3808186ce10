/*
 * Shows attendance history grouped by a string key, one row per key, with each row holding a
 * nested list built from that key's HistoryModel entries. The map comes from the constructor or
 * from setHashMap, and both rebuild a sorted key list that maps row positions to map entries.
 * onBindViewHolder writes the key into the row header and hands that key's list to a fresh
 * HistoryAdapter inside the row.
 */
package com.calbevik.emsattendance.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.model.HistoryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class AttendanceAdapter extends RecyclerView.Adapter<AttendanceAdapter.AttendanceViewHolder> {

    private Context mContext;
    private HashMap<String, ArrayList<HistoryModel>> hashMap;
    private ArrayList<String> keys;

    public AttendanceAdapter(Context mContext, HashMap<String, ArrayList<HistoryModel>> hashMap) {
        this.mContext = mContext;
        this.hashMap = hashMap;
        // Keys are copied out of the map and sorted so that row order is stable, because HashMap
        // iteration order is not. Sorting uses String order, so "10" comes before "9".
        keys = new ArrayList<>(hashMap.keySet());
        Collections.sort(keys);
    }

    public void setHashMap(HashMap<String, ArrayList<HistoryModel>> hashMap) {
        this.hashMap = hashMap;
        keys = new ArrayList<>(this.hashMap.keySet());
        Collections.sort(keys);
        // notifyDataSetChanged runs after keys is rebuilt, so rebinding rows never reads the old
        // key list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AttendanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttendanceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_attendance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AttendanceViewHolder holder, int position) {
        holder.tvDate.setText(keys.get(holder.getAdapterPosition()));

        ArrayList<HistoryModel> historyModelArrayList = hashMap.get(keys.get(holder.getAdapterPosition()));
        HistoryAdapter historyAdapter;

        // A new layout manager and adapter are set on every bind, so a recycled row drops the
        // nested list of the key it showed before.
        holder.rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        historyAdapter = new HistoryAdapter(mContext, historyModelArrayList);
        holder.rvHistory.setAdapter(historyAdapter);
    }

    @Override
    public int getItemCount() {
        // The map size matches keys.size() because keys is built from this same map.
        return hashMap == null ? 0 : hashMap.size();
    }

    public class AttendanceViewHolder extends RecyclerView.ViewHolder {

        private TextView tvDate;
        private RecyclerView rvHistory;

        public AttendanceViewHolder(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.model_history_list_date);
            rvHistory = itemView.findViewById(R.id.rv_history);
        }
    }
}
