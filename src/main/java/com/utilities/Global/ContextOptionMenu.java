/*
 * A lazily created shared instance with three builders for context menu data. One turns parallel
 * text and style arrays into option models, one makes a single menu item from a type, an image
 * path, an optional drawable and sub-items, and one collects an array of items into a list. Each
 * builder returns null instead of throwing when its required input is missing or inconsistent.
 */
package com.utilities.Global;

import android.support.annotation.Nullable;

import com.utilities.Models.ContextmenuOptionModel;
import com.utilities.Models.ContextmenuOptionsModel;

import java.util.ArrayList;

public class ContextOptionMenu {
    private static ContextOptionMenu singleton;

    public static ContextOptionMenu getInstance() {
        if (singleton == null) {
            synchronized (ContextOptionMenu.class) {
                if (singleton == null) {
                    singleton = new ContextOptionMenu();
                }
            }
        }

        return singleton;
    }

    /**
     * The arrays are paired by index. Mismatched lengths give null; for example, three texts with
     * two styles return null. Two empty arrays give an empty list.
     */
    public  ArrayList<ContextmenuOptionsModel> setOptionMenuSubItem(String[] text ,Integer[] styles)
    {
        if(text.length!=styles.length)
            return null;

        ArrayList<ContextmenuOptionsModel> option=new ArrayList<>();


        for(int i=0;i< text.length;i++)
        {
            ContextmenuOptionsModel model=new ContextmenuOptionsModel();
            model.setOptionText(text[i]);
            model.setStyles(styles[i]);
            option.add(model);
        }

        return option;



    }

    /**
     * Only a null subItems is rejected. drawable may be null and is stored as it is.
     */
    public  ContextmenuOptionModel setContextOptionMenuItem(String menuType, String imagePath, @Nullable  Integer drawable, ArrayList<ContextmenuOptionsModel> subItems)
    {
        if(subItems==null)
            return null;

        ContextmenuOptionModel model=new ContextmenuOptionModel();
        model.setMenuType(menuType);
        model.setImagepath(imagePath);
        model.setDrawableImage(drawable);
        model.setOptionsModel(subItems);

        return model;
    }

    /**
     * Copies the array's references in order, so an empty array gives an empty list and null
     * entries are kept.
     */
    public ArrayList<ContextmenuOptionModel> setContextOptionMenu(ContextmenuOptionModel[] menu)
    {
        if(menu==null)
            return null;


        ArrayList<ContextmenuOptionModel> optionModels=new ArrayList<>();

        for(int i=0; i<menu.length;i++)
        {
            optionModels.add(menu[i]);
        }

        return optionModels;
    }
}
