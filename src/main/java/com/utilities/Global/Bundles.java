/*
 * A lazily created shared instance plus string key constants. Its two methods wrap a list of
 * ArrayListKeyValue in a Bundle under one private key and read it back out. setParameters returns
 * null if storing fails. getParameters returns null for a null bundle, a missing key or a value it
 * cannot cast.
 */
package com.utilities.Global;

import android.os.Bundle;

import java.util.ArrayList;

public class Bundles {
    private static Bundles singleton;

    /**
     * Shared by setParameters and getParameters; both must use the same key for a round trip to
     * work.
     */
    private String BundleParameter = "param";
    public static final String Meet_In = "Meet_In";

public static final String Meeting = "Meeting";

    public static final String  Attendance = "Attendance";
    public static final String  FormType = "FormType";
    public static final String Key_FormReloadOption = "FormReloadOption";

    public static final String MarkAtt = "MarkAtt";

    public static Bundles getInstance() {
        if (singleton == null) {
            synchronized (Bundles.class) {
                if (singleton == null) {
                    singleton = new Bundles();
                }
            }
        }

        return singleton;
    }

    /**
     * The list is stored under BundleParameter. The result is null only when putSerializable
     * throws.
     */
    public Bundle setParameters(ArrayList<ArrayListKeyValue> parameters) {
        Bundle bundle=new Bundle();
        try {
            bundle.putSerializable(BundleParameter,parameters);
        }catch(Exception ex){
            bundle=null;
            ex.printStackTrace();
        }
        return bundle;
    }

    /**
     * A stored value that is not an ArrayList makes the cast throw. The exception is caught and
     * the result stays null.
     */
    public ArrayList<ArrayListKeyValue> getParameters(Bundle bundle) {
        ArrayList<ArrayListKeyValue> parameters=null;
        try {
           if(bundle!=null)
               parameters=(ArrayList<ArrayListKeyValue>) bundle.getSerializable(BundleParameter);
        }catch(Exception ex){
           
           ex.printStackTrace();
        }
        return parameters;
    }


    /**
     * Key constants with no use in the code shown here.
     */
    public static final String ProfilePic = "ProfilePic";
    public static final String user_pic1 = "user_pic1";
    public static final String user_pic2 = "user_pic2";
    public static final String user_pic3 = "user_pic3";
}
