/*
 * Groups a list of ContextmenuOptionsModel entries with an image path, an optional drawable value
 * and a menu type string, which Gson maps from JSON, and passes them between Android components as
 * a Parcelable. writeToParcel writes Imagepath, OptionsModel, DrawableImage and MenuType in that
 * order, and the Parcel constructor reads them back in the same order.
 */
package com.utilities.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContextmenuOptionModel implements Parcelable {

    @SerializedName("Imagepath")
    @Expose
    private String Imagepath;
    @SerializedName("OptionsModel")
    @Expose
    private ArrayList<ContextmenuOptionsModel> OptionsModel;

    @SerializedName("DrawableImage")
    @Expose
    private Integer DrawableImage;
    @SerializedName("MenuType")
    @Expose
    private String MenuType;


    public String getImagepath() {
        return Imagepath;
    }

    public void setImagepath(String Imagepath) {
        this.Imagepath = Imagepath;
    }

    public Integer getDrawableImage() {
        return DrawableImage;
    }

    public void setDrawableImage(Integer drawableImage) {
        this.DrawableImage = drawableImage;
    }

    public String getMenuType() {
        return MenuType;
    }

    public void setMenuType(String menuType) {
        this.MenuType = menuType;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public ArrayList<ContextmenuOptionsModel> getOptionsModel() {
        return OptionsModel;
    }

    public void setOptionsModel(ArrayList<ContextmenuOptionsModel> OptionsModel) {
        this.OptionsModel = OptionsModel;
    }

    /**
     * Leaves every field null, so getOptionsModel returns null until a list is set.
     */
    public ContextmenuOptionModel() {
    }

    protected ContextmenuOptionModel(Parcel in) {
        this.Imagepath = ((String) in.readValue((String.class.getClassLoader())));
        // writeValue stores the ArrayList with each element as a Parcelable, read back with the
        // app's class loader. The cast back to ArrayList<ContextmenuOptionsModel> is unchecked.
        this.OptionsModel = (ArrayList<ContextmenuOptionsModel>) in.readValue((ContextmenuOptionsModel.class.getClassLoader()));

        // DrawableImage is an Integer rather than an int, so a missing value survives the round
        // trip as null.
        this.DrawableImage = ((Integer) in.readValue((String.class.getClassLoader())));
        this.MenuType = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel, and newArray
     * supplies typed arrays when an array of these objects is parcelled.
     */
    public final static Creator<ContextmenuOptionModel> CREATOR = new Creator<ContextmenuOptionModel>() {

        @SuppressWarnings({
                "unchecked"
        })
       public ContextmenuOptionModel createFromParcel(Parcel in) {
            return new ContextmenuOptionModel(in);
        }

        public ContextmenuOptionModel[] newArray(int size) {
            return(new ContextmenuOptionModel[size]);
        }

    }
            ;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Imagepath);
        dest.writeValue(OptionsModel);
        dest.writeValue(DrawableImage);
        dest.writeValue(MenuType);
    }
}
