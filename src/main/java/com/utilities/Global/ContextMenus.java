/*
 * Shows a popup just below an anchor view, listing ContextmenuOptionModel entries through
 * ContextMenusAdapter. A tap passes the chosen string to the caller's onClick and then closes the
 * popup. Any failure while building or showing it is printed and no popup appears.
 */
package com.utilities.Global;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.utilities.Models.ContextmenuOptionModel;
import com.utilities.R;
import com.utilities.adapter.ContextMenusAdapter;
import com.utilities.interfaces.onClick;

import java.util.ArrayList;

public class ContextMenus extends BaseClass {

    private static ContextMenus intance;


    public static synchronized ContextMenus getInstance() {
        synchronized (ContextMenus.class) {
            if (intance == null) {
                intance = new ContextMenus();
            }
        }
        return intance;
    }


    public void ShowMenu(Context context,ArrayList<ContextmenuOptionModel> options,View anchorview,final onClick _onClick) {
        try{
            final PopupWindow popupWindow=new PopupWindow(context);
            // Focusable so the popup takes key input such as back while it is open.
            popupWindow.setFocusable(true);
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(context).inflate(R.layout.contextmenusdlg, null, false);

            RecyclerView rv_options = (RecyclerView) view.findViewById(R.id.rv_options);

            rv_options.setAdapter(new ContextMenusAdapter(context,options,_onClick));


            popupWindow.setContentView(view);

            // The list needs a layout manager before RecyclerView will lay out any rows.
            rv_options.setLayoutManager(new LinearLayoutManager(context));




            // Wraps the caller's handler so the popup closes right after the chosen string is
            // delivered.
            rv_options.setAdapter(new ContextMenusAdapter(context,options, new onClick() {
                @Override
                public void onClick(String s) {

                    _onClick.onClick(s);
                    popupWindow.dismiss();
                }
            }));

            // The rounded background drawable also gives the popup its visible shape.
            popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.round_corner_tl_bl_br));

            // Anchors the popup's top-left corner under the anchor view.
            popupWindow.showAsDropDown(anchorview);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
