/*
 * Builds the navigation drawer list from MenuModel items, showing each name with a left icon
 * chosen by the item's menu id. The list comes from the constructor or from setData. Each tap is
 * passed to the IItemListener given at construction, together with the item and its current
 * position.
 */
package com.calbevik.emsattendance.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.utilities.Global.CustomsTextView;
import com.calbevik.emsattendance.Global.IItemListener;
import com.calbevik.emsattendance.R;
import com.calbevik.emsattendance.model.MenuModel;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    private ArrayList<MenuModel> menuModelArrayList;
    private Context context;
    private IItemListener<MenuModel> itemListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View item = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_menu, viewGroup, false);
        return new ViewHolder(item);
    }

    public DrawerAdapter(Context context, ArrayList<MenuModel> menuModelArrayList, IItemListener<MenuModel> itemListener) {
        this.context = context;
        this.menuModelArrayList = menuModelArrayList;
        this.itemListener = itemListener;
    }

    /**
     * The list is replaced by reference rather than copied, and notifyDataSetChanged makes every
     * visible row rebind from it.
     */
    public void setData(ArrayList<MenuModel> menuModelArrayList) {
        this.menuModelArrayList = menuModelArrayList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Concatenating with "" yields a String whatever getMenuName returns, and a null name
        // shows as the text "null".
        holder.tvMenuName.setText(menuModelArrayList.get(position).getMenuName() + "");

        // Only the id selects the icon, never the name. Renaming a menu entry keeps its icon,
        // while changing its id changes the icon.
        switch (menuModelArrayList.get(position).getMenuId()) {
            //my profile
            case 2:
                holder.tvMenuName.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_myprofile), null, null, null);
                break;

            //change password
            case 8:
                holder.tvMenuName.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_changepass), null, null, null);
                break;

            //Dashboard
            case 1:
                holder.tvMenuName.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_dashboard), null, null, null);
                break;

            case 4:
                holder.tvMenuName.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_holiday_calander), null, null, null);
                break;

            case 7:
                holder.tvMenuName.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_enrollface_grey), null, null, null);
                break;

            //Meeting Request
            case 5:
                holder.tvMenuName.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_meetinggrey), null, null, null);
                break;

            //Mark in/out
            case 10:
                holder.tvMenuName.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_mark), null, null, null);
                break;

            //Report An Issue
            case 9:
                holder.tvMenuName.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_report_an_issue), null, null, null);
                break;

            //View History
            case 3:
                holder.tvMenuName.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_view_att), null, null, null);
                break;

            //Helpdesk Request
            case 6:
                holder.tvMenuName.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_ticket), null, null, null);
                break;

            // Ids without a case get no icon. Clearing all four drawables is needed because a
            // recycled row view keeps the icon of its previous item.
            default:
                holder.tvMenuName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
        }

        // A new listener replaces the previous one on each bind, so a recycled row reports only
        // the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bind's position
                // argument. After items are moved or removed, the listener gets the item now at
                // that row's place, and the position is looked up once for the item and again for
                // the second argument.
                itemListener.onItemClick(menuModelArrayList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the current list, so setData must not be given null, or
        // this size call fails.
        return menuModelArrayList.size();
    }

    /**
     * tvMenuName is the only view the holder looks up, and it holds both the label and the left
     * icon.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public CustomsTextView tvNumber, tvMenuName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvMenuName = itemView.findViewById(R.id.tvMenuName);
        }
    }
}
