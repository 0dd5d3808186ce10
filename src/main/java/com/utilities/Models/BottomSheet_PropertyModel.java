/*
 * Holds a serial number, a text, a style value, left and right drawable values and a selected
 * flag, which Gson maps from JSON, and passes them between Android components as a Parcelable.
 * writeToParcel writes the six fields in declaration order and the Parcel constructor reads them
 * back in that same order, so a new field must be added at the same position in both.
 */
package com.utilities.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BottomSheet_PropertyModel  implements Parcelable
{

    @SerializedName("slno")
    @Expose
    private Integer slno;
    @SerializedName("Text")
    @Expose
    private String Text;

    @SerializedName("Styles")
    @Expose
    private int Styles;

    @SerializedName("DrawableLeft")
    @Expose
    private int DrawableLeft;

    @SerializedName("DrawableRight")
    @Expose
    private int DrawableRight;

    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

    public String getText() {
        return Text;
    }
    public void setText(String optionText) {
        this.Text = optionText;
    }

    public Integer getSlno() {
        return slno;
    }

    public void setSlno(Integer slno) {
        this.slno = slno;
    }

    public int getStyles() {
        return Styles;
    }
    public void setStyles(int styles) {
        this.Styles = styles;
    }

    public int getDrawableLeft() {
        return DrawableLeft;
    }
    public void setDrawableLeft(int drawableLeft) {
        this.DrawableLeft = drawableLeft;
    }

    public int getDrawableRight() {
        return DrawableRight;
    }
    public void setDrawableRight(int drawableRight) {
        this.DrawableRight = drawableRight;
    }

    /**
     * The getter keeps the field's name and is called getIsSelected rather than isIsSelected.
     */
    public boolean getIsSelected() {
        return isSelected;
    }
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * The int and boolean fields were written as boxed Integer and Boolean values, so the casts
     * and unboxing here never meet null; only slno and Text can come back null.
     */
    protected BottomSheet_PropertyModel(Parcel in) {
        // readValue uses the loader only for types such as Parcelable, so for Integer and String
        // the loader passed here is never used.
        this.slno = ((Integer) in.readValue((String.class.getClassLoader())));
        this.Text = ((String) in.readValue((String.class.getClassLoader())));
        this.Styles = ((Integer) in.readValue((String.class.getClassLoader())));
        this.DrawableLeft = ((Integer) in.readValue((String.class.getClassLoader())));
        this.DrawableRight = ((Integer) in.readValue((String.class.getClassLoader())));
        this.isSelected = ((Boolean) in.readValue((String.class.getClassLoader())));
    }

    public final static Creator<BottomSheet_PropertyModel> CREATOR = new Creator<BottomSheet_PropertyModel>() {

        @SuppressWarnings({
                "unchecked"
        })
        public BottomSheet_PropertyModel createFromParcel(Parcel in) {
            return new BottomSheet_PropertyModel(in);
        }

        public BottomSheet_PropertyModel[] newArray(int size) {
            return(new BottomSheet_PropertyModel[size]);
        }

    }
            ;

    /**
     * Leaves slno and Text null, the three ints at 0 and isSelected false until they are set.
     */
    public BottomSheet_PropertyModel() {
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(slno);
        dest.writeValue(Text);
        dest.writeValue(Styles);
        dest.writeValue(DrawableLeft);
        dest.writeValue(DrawableRight);
        dest.writeValue(isSelected);
    }

}
