/*
 * Binds a list of HistoryModel entries to rows that show a time, a place and a mark-in or mark-out
 * label. Each entry takes one of two layouts, chosen by whether its school is empty, and the
 * in/out label alternates by row position. AttendanceAdapter creates one instance per key row and
 * gives it that key's list.
 */
package com.calbevik.emsattendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.model.HistoryModel;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.LocationViewHolder> {

    private Context mContext;
    private ArrayList<HistoryModel> historyModels;

    public HistoryAdapter(Context mContext, ArrayList<HistoryModel> historyModels) {
        this.mContext = mContext;
        this.historyModels = historyModels;
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LocationViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        HistoryModel historyModel = historyModels.get(holder.getAdapterPosition());
        // An empty school string selects the visit layout, which shows place, reason and approver
        // with the red location icon. Any other value, including whitespace, selects the school
        // layout. getSchool must not return null, since equals is called on it.
        if (historyModel.getSchool().equals("")) {
            holder.time.setText(Html.fromHtml(historyModel.getMarkOn()));
            holder.place.setText(historyModel.getPlace());
            // Html.fromHtml keeps the fixed label plain and draws the value inside the b tags in
            // bold.
            holder.reason.setText(Html.fromHtml("Reason : <b>" + historyModel.getReasonVisit() + "</b>"));
            holder.approvedBy.setText(Html.fromHtml("Approved By : <b>" + historyModel.getApproveBy() + "</b>"));
            holder.layout_reason.setVisibility(View.VISIBLE);
            holder.layout_approved.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.iv_location.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_locationred));
            holder.place.setTextColor(Color.parseColor("#FF4444"));
        } else {
            // Both branches set every view's visibility, icon and text color, because a recycled
            // row otherwise keeps the other layout's state.
            holder.time.setText(historyModel.getMarkOn());
            holder.place.setText(historyModel.getSchool());
            holder.layout_reason.setVisibility(View.GONE);
            holder.layout_approved.setVisibility(View.GONE);
            holder.divider.setVisibility(View.GONE);
            holder.iv_location.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_location));
            holder.place.setTextColor(Color.parseColor("#1FA81B"));
        }

        // The label depends only on list position, so the list is expected to alternate in and out
        // entries starting with in. Positions 0 and 2 read Mark In, and 1 and 3 read Mark Out.
        if (position % 2 == 0) {
            // This overload takes resource ids, with 0 meaning no drawable on the other three
            // sides.
            holder.tv_markinout.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_markin, 0, 0, 0);
            holder.tv_markinout.setText(" Mark In");
        } else {
            holder.tv_markinout.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_markout, 0, 0, 0);
            holder.tv_markinout.setText(" Mark Out");
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return historyModels == null ? 0 : historyModels.size();
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {

        private TextView time, reason, approvedBy, place, tv_markinout;
        private LinearLayout layout_reason, layout_approved;
        private ImageView iv_location;
        private View divider;

        public LocationViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.model_history_list_date1);
            place = itemView.findViewById(R.id.model_history_list_Location);
            reason = itemView.findViewById(R.id.model_history_resion);
            approvedBy = itemView.findViewById(R.id.model_history_list_aproved_by);
            layout_reason = itemView.findViewById(R.id.layout_reason);
            layout_approved = itemView.findViewById(R.id.layout_approved);
            iv_location = itemView.findViewById(R.id.iv_location);
            tv_markinout = itemView.findViewById(R.id.tv_markinout);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
