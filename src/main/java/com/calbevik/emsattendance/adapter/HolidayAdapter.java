/*
 * Lists holidays from HolidayListResponse objects, showing each name, date, day and an
 * initial-letter badge. The list is replaced through setHolidayList. Each bind picks a random
 * color shared by the name, date and badge text of that row.
 */
package com.calbevik.emsattendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.web.resource.response.HolidayListResponse;

import java.util.ArrayList;
import java.util.Random;

public class HolidayAdapter extends RecyclerView.Adapter<HolidayAdapter.HolidayViewHolder> {

    private Context context;
    private ArrayList<HolidayListResponse> holidayList;

    public HolidayAdapter(Context context, ArrayList<HolidayListResponse> holidayList) {
        this.context = context;
        this.holidayList = holidayList;
    }

    public void setHolidayList(ArrayList<HolidayListResponse> holidayList) {
        this.holidayList = holidayList;
        // The list is kept by reference, and notifyDataSetChanged rebinds all visible rows, which
        // also gives them new random colors.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HolidayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolidayViewHolder(LayoutInflater.from(context).inflate(R.layout.item_calander_list, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull HolidayViewHolder holder, int position) {
        Random rnd = new Random();
        // Alpha is fixed at 175 and each channel is drawn from 0 to 174, so colors stay partly
        // transparent and never reach full brightness. The color is chosen again on every bind, so
        // a row scrolled away and back may change color.
        int color = Color.argb(175, rnd.nextInt(175), rnd.nextInt(175), rnd.nextInt(175));

        holder.holiday_name.setText(holidayList.get(position).getHolidayName());
        holder.holiday_name.setTextColor(color);

        holder.holiday_date.setText(holidayList.get(position).getDate());
        holder.holiday_date.setTextColor(color);

        holder.h_day.setText(holidayList.get(position).getDay());

        // The badge shows the name's first character upper-cased, for example "new year" gives
        // "N". A name must have at least one character.
        String initial = holidayList.get(position).getHolidayName().substring(0,1).toUpperCase();
        holder.holiday_icon.setText(initial);
        holder.holiday_icon.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return holidayList == null ? 0 : holidayList.size();
    }

    public class HolidayViewHolder extends RecyclerView.ViewHolder {

        private TextView holiday_name, holiday_date, h_day, holiday_icon;
        private LinearLayout rl_holiday;

        public HolidayViewHolder(View itemView) {
            super(itemView);

            holiday_name = itemView.findViewById(R.id.holiday_name);
            holiday_date = itemView.findViewById(R.id.holiday_date);
            h_day = itemView.findViewById(R.id.h_day);
            holiday_icon = itemView.findViewById(R.id.holiday_icon);
            rl_holiday = itemView.findViewById(R.id.rl_holiday);
        }
    }
}
