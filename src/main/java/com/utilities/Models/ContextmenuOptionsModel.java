/*
 * Holds one option's text and style value, which Gson maps from JSON and which are parcelled as
 * OptionText and then Styles; ContextmenuOptionModel carries a list of these.
 */
package com.utilities.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContextmenuOptionsModel implements Parcelable
{

    @SerializedName("OptionText")
    @Expose
    private String OptionText;
    @SerializedName("Styles")
    @Expose
    private int Styles;

    public String getOptionText() {
        return OptionText;
    }

    public void setOptionText(String optionText) {
        this.OptionText = optionText;
    }

    public int getStyles() {
        return Styles;
    }

    public void setStyles(int styles) {
        this.Styles = styles;
    }

    /**
     * Leaves OptionText null and Styles at 0 until they are set.
     */
    public ContextmenuOptionsModel(){}

    /**
     * Reads the values in the order writeToParcel wrote them. Styles was written as a boxed int,
     * so the Integer cast and unboxing never meet null, while OptionText may come back null.
     */
    protected ContextmenuOptionsModel(Parcel in) {
        this.OptionText = ((String) in.readValue((String.class.getClassLoader())));
        this.Styles = ((Integer) in.readValue((String.class.getClassLoader())));

    }

    /**
     * When ContextmenuOptionModel's nested list is read back from a Parcel, each element is
     * rebuilt through this CREATOR.
     */
    public final static Creator<ContextmenuOptionsModel> CREATOR = new Creator<ContextmenuOptionsModel>() {

        @SuppressWarnings({
                "unchecked"
        })
        public ContextmenuOptionsModel createFromParcel(Parcel in) {
            return new ContextmenuOptionsModel(in);
        }

        public ContextmenuOptionsModel[] newArray(int size) {
            return(new ContextmenuOptionsModel[size]);
        }

    }
            ;
    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(OptionText);
        dest.writeValue(Styles);
    }
}
