package com.utilities.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.utilities.Models.ContextmenuOptionModel;
import com.utilities.Models.ContextmenuOptionsModel;
import com.utilities.R;
import com.utilities.interfaces.onClick;

import java.util.ArrayList;

/**
 * Lists the options of a context menu, one row per option. Each menu item's options are listed in
 * order, with the item's drawable, when it has one, on the left of each of its rows. A tap hands
 * the option's text to the listener.
 */
public class ContextMenusAdapter extends RecyclerView.Adapter<ContextMenusAdapter.ViewHolder> {

    private Context mcontext;
    private onClick onClick;
    private ArrayList<ContextmenuOptionsModel> mOptions = new ArrayList<>();
    private ArrayList<Integer> mDrawables = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_option;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tv_option = (TextView) itemView.findViewById(R.id.tv_option);
        }
    }

    public ContextMenusAdapter(Context mcontext, ArrayList<ContextmenuOptionModel> options, onClick onClick) {
        this.mcontext = mcontext;
        this.onClick = onClick;

        for (ContextmenuOptionModel menu : options) {
            if (menu == null || menu.getOptionsModel() == null)
                continue;
            for (ContextmenuOptionsModel option : menu.getOptionsModel()) {
                mOptions.add(option);
                mDrawables.add(menu.getDrawableImage());
            }
        }
    }

    @Override
    public ContextMenusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.contextmenusitem, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ContextmenuOptionsModel option = mOptions.get(position);
        Integer drawable = mDrawables.get(position);

        holder.tv_option.setText(option.getOptionText());
        // 0 means no style was given, so the row keeps the layout's text appearance.
        if (option.getStyles() != 0) {
            holder.tv_option.setTextAppearance(mcontext, option.getStyles());
        }
        holder.tv_option.setCompoundDrawablesWithIntrinsicBounds(drawable != null ? drawable : 0, 0, 0, 0);

        holder.tv_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onClick(option.getOptionText());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOptions.size();
    }
}
