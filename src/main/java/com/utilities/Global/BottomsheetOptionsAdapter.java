/*
 * A RecyclerView adapter that shows BottomSheet_PropertyModel items as text rows, each with its
 * own text appearance. The dialogType chooses both the row layout and how a row is bound. The list
 * passed to the constructor is kept by reference, so add, remove and the caller all work on the
 * same list. Taps go to the BottomSheetOnClick given at construction. In DRAWABLE_LEFT_RIGHT mode
 * the tapped view's tag carries the row's current adapter position, and each row can show left and
 * right drawables based on its selection flag.
 */
package com.utilities.Global;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.utilities.Enums.DialogType;
import com.utilities.Models.BottomSheet_PropertyModel;
import com.utilities.R;
import com.utilities.interfaces.BottomSheetOnClick;

import java.util.ArrayList;

class BottomsheetOptionsAdapter extends RecyclerView.Adapter<BottomsheetOptionsAdapter.ViewHolder> {

    /**
     * The same list the caller passed in, so changes made elsewhere show up after a notify call.
     */
    private ArrayList<BottomSheet_PropertyModel> mDataset;
    private BottomSheetOnClick onClick;
    private Context mcontext;
    private DialogType dialogType;

    /**
     * Caches the option text and the separator view. Binding only touches tv_option.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_option;
        View vw_seperator;

        public ViewHolder(View itemView) {
            super(itemView);

            this.vw_seperator = itemView.findViewById(R.id.vw_seperator);
            this.tv_option = (TextView) itemView.findViewById(R.id.tv_option);
        }
    }

    /**
     * position must be between 0 and size. The insert is reported so only that row animates in.
     */
    public void add(int position, BottomSheet_PropertyModel item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * The search stops at the first row whose text equals item. If no row matches, position stays
     * -1, which ArrayList.remove rejects with an IndexOutOfBoundsException. A null item throws at
     * equals.
     */
    public void remove(String item) {
        int position = -1;
        for (int i = 0; i < mDataset.size() && position < 0; i++)
            if (item.equals(mDataset.get(i).getText())) position = i;
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    public BottomsheetOptionsAdapter(DialogType dialogType, Context mcontext, ArrayList<BottomSheet_PropertyModel> myDataset, BottomSheetOnClick onClick) {
        this.onClick = onClick;
        mDataset = myDataset;
        this.mcontext = mcontext;
        this.dialogType=dialogType;

    }

    // Create new views (invoked by the layout manager)
    @Override
    public BottomsheetOptionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Any dialogType other than the two cases leaves layoutid at 0.
        int layoutid = 0;
        switch (dialogType)
        {
            case DRAWABLE_NO:
            {
                layoutid= R.layout.bottomsheetoptionsitem;
            }
            break;

            case DRAWABLE_LEFT_RIGHT:
            {
                layoutid= R.layout.btm_sht_opt_item;
            }break;

        }

        // Inflates against the parent without attaching it, so the parent's layout params apply
        // and RecyclerView adds the view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(layoutid, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Any exception while binding a row is printed.
        try
        {
            final BottomSheet_PropertyModel model = mDataset.get(position);

            switch (dialogType)
            {
                case DRAWABLE_NO:
                {
                    holder.tv_option.setText(model.getText());
                    holder.tv_option.setTextAppearance(mcontext, model.getStyles());

                    // In this mode the tapped view carries no position tag, so the handler only
                    // gets the view.
                    holder.tv_option.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onClick.onClick(view);
                        }
                    });
                }
                break;


                case DRAWABLE_LEFT_RIGHT:
                {
                    holder.tv_option.setText(model.getText());
                    holder.tv_option.setTextAppearance(mcontext, model.getStyles());
                    // The position is stored as the view's tag, and again when tapped, so a click
                    // handler can tell which row was tapped from the view alone.
                    holder.tv_option.setTag(new Integer(position));

                    // Gravity is reset on every bind because recycled holders may still have
                    // CENTER from the else branch.
                    holder.tv_option.setGravity(Gravity.CENTER_VERTICAL);
                    // Selected rows, and unselected rows with a left drawable id above 0, show
                    // both drawables. Otherwise no drawables are shown and the text is centered.
                    // Example: isSelected false and drawableLeft 0 gives a plain, centered row.
                    if(model.getIsSelected())
                    {
                        holder.tv_option.setCompoundDrawablesWithIntrinsicBounds(model.getDrawableLeft(), 0, model.getDrawableRight(), 0);
                    }
                    else if(!model.getIsSelected() && model.getDrawableLeft()>0)
                    {
                        holder.tv_option.setCompoundDrawablesWithIntrinsicBounds(model.getDrawableLeft(), 0, model.getDrawableRight(), 0);
                    }
                    else
                    {
                        holder.tv_option.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        holder.tv_option.setGravity(Gravity.CENTER);
                    }



                    holder.tv_option.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is read again at tap time because the bind-time
                            // position goes stale after inserts or removals that don't rebind this
                            // row.
                            view.setTag(new Integer(holder.getAdapterPosition()));
                            onClick.onClick(view);
                        }
                    });
                }
                break;
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // Read from the shared list each time, so the count tracks the caller's changes.
        return mDataset.size();
    }


}
