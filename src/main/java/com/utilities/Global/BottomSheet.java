/*
 * Shows a bottom-sheet dialog with a heading, an optional message and a list of tappable options
 * drawn by BottomsheetOptionsAdapter. One shared instance from getInstance keeps the most recent
 * dialog and adapter in fields, which lets DismissDialog close it later. The DialogType picks how
 * taps behave. In DRAWABLE_NO a tap is forwarded to the caller and the sheet then closes. In
 * DRAWABLE_LEFT_RIGHT the sheet stays open, and after forwarding the tap every row is rebound so
 * changes the caller made to the items are redrawn. Exceptions while building or showing the sheet
 * are printed, not rethrown.
 */
package com.utilities.Global;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.utilities.Enums.DialogType;
import com.utilities.Models.BottomSheet_PropertyModel;
import com.utilities.R;
import com.utilities.interfaces.BottomSheetOnClick;

import java.util.ArrayList;

public class BottomSheet extends BaseClass {

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    private static BottomSheet intance;


    /**
     * Both the synchronized method and the inner block lock on BottomSheet.class, so at most one
     * instance is ever built.
     */
    public static synchronized BottomSheet getInstance() {
        synchronized (BottomSheet.class) {
            if (intance == null) {
                intance = new BottomSheet();
            }
        }
        return intance;
    }

    /**
     * Replaced on every ShowDialog, so DismissDialog can only reach the sheet shown last.
     */
    private BottomSheetDialog btm_dialog;
    private BottomsheetOptionsAdapter adapter;

    /**
     * headingProperty must be non-null; otherwise the exception is caught and printed and no sheet
     * appears. mDataset goes to the adapter as it is. A dialogType outside the two cases does
     * nothing.
     */
    public void ShowDialog(DialogType dialogType, Context mcontext,BottomSheet_PropertyModel headingProperty,BottomSheet_PropertyModel messageProperty,ArrayList<BottomSheet_PropertyModel> mDataset, final BottomSheetOnClick onClick) {

        switch (dialogType) {
            case DRAWABLE_NO:
            {
                try {

                    btm_dialog = new BottomSheetDialog(mcontext,R.style.BaseBottomSheetDialog);
                    // The content view must be set before the findViewById calls below, because
                    // they search this layout.
                    btm_dialog.setContentView(R.layout.bottomsheetdlg);


                    TextView tv_heading = (TextView) btm_dialog.findViewById(R.id.tv_heading);
                    RecyclerView rv_options = (RecyclerView) btm_dialog.findViewById(R.id.rv_options);
                    TextView tv_message=(TextView)btm_dialog.findViewById(R.id.tv_message);
                    rv_options.setLayoutManager(new LinearLayoutManager(mcontext));

                    tv_heading.setText(headingProperty.getText());
                    tv_heading.setTextAppearance(mcontext, headingProperty.getStyles());

                    // A null messageProperty hides the message line entirely instead of leaving it
                    // blank.
                    if(messageProperty!=null)
                    {
                        tv_message.setText(messageProperty.getText());
                        tv_message.setTextAppearance(mcontext, messageProperty.getStyles());

                    }
                    else
                    {
                        tv_message.setVisibility(View.GONE);
                    }


                    // The caller's handler runs first and the sheet is dismissed afterwards, so
                    // the handler still sees an open dialog.
                    adapter = new BottomsheetOptionsAdapter(dialogType,mcontext, mDataset, new BottomSheetOnClick() {
                        @Override
                        public void onClick(View view) {

                            onClick.onClick(view);

                            btm_dialog.dismiss();
                        }
                    });

                    rv_options.setAdapter(adapter);

                    btm_dialog.show();


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } break;

            case DRAWABLE_LEFT_RIGHT:
            {
                try {

                    btm_dialog = new BottomSheetDialog(mcontext, R.style.BaseBottomSheetDialog);
                    btm_dialog.setContentView(R.layout.bottomsheetdlg);

                    TextView tv_heading = (TextView) btm_dialog.findViewById(R.id.tv_heading);
                    RecyclerView rv_options = (RecyclerView) btm_dialog.findViewById(R.id.rv_options);
                    TextView tv_message=(TextView)btm_dialog.findViewById(R.id.tv_message);
                    rv_options.setLayoutManager(new LinearLayoutManager(mcontext));

                    tv_heading.setText(headingProperty.getText());
                    tv_heading.setTextAppearance(mcontext, headingProperty.getStyles());

                    if(messageProperty!=null)
                    {
                        tv_message.setText(messageProperty.getText());
                        tv_message.setTextAppearance(mcontext, messageProperty.getStyles());
                    }
                    else
                    {
                        tv_message.setVisibility(View.GONE);
                    }

                    // The sheet is not dismissed here. notifyDataSetChanged rebinds every row, so
                    // selection drawables follow any flags the caller changed in mDataset.
                    adapter = new BottomsheetOptionsAdapter(dialogType,mcontext, mDataset, new BottomSheetOnClick() {
                        @Override
                        public void onClick(View view) {

                            // If the caller's handler throws, the exception is printed and the
                            // refresh is skipped.
                            try {

                                onClick.onClick(view);

                                adapter.notifyDataSetChanged();


                            }
                            catch (Exception ex)
                            {
                                ex.printStackTrace();
                            }
                        }
                    });

                    rv_options.setAdapter(adapter);


                    btm_dialog.show();


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            break;

        }

    }

    /**
     * Only a sheet that is still showing is dismissed and cleared. If the field refers to a sheet
     * that is no longer showing, it is left as it is.
     */
    public void DismissDialog()
    {
        try {

            if(btm_dialog!=null && btm_dialog.isShowing())
            {
                btm_dialog.dismiss();
                btm_dialog=null;
            }


        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

}
