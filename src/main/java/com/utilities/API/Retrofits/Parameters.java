package com.utilities.API.Retrofits;

import com.utilities.Global.ArrayListKeyValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * NOTE : The Following class and all of its references is used to Create parameters for retrofit service
 * in the form of ArrayList of key value pair regarding the key value pair check the ArrayListKeyValue class in Global
 * Pckage. Basically this class is a singleton class that is used as a utility class that converts a hashmap object to
 * Array List of key value pair.
 */
public class Parameters {

    /**
     * Created lazily and shared by all callers.
     */
    private static Parameters singleton;
    public static Parameters getInstance(){
        if (singleton == null)
        {
            synchronized (Parameters.class)
            {
                if(singleton == null)
                {
                    singleton = new Parameters();

                }
            }
        }
        return singleton;
    }

    /**
     * Each call assigns a new list here, so lists returned earlier are not changed by later calls.
     */
    private ArrayList<ArrayListKeyValue> lst;
    /**
     * Converts hm to key/value entries with string keys. Order follows the HashMap's iteration
     * order, and API_Methods reads the result by position. An empty map gives an empty list.
     */
    public ArrayList<ArrayListKeyValue> createParameter(final HashMap<Integer, Object> hm)
    {
        lst = new ArrayList<>();
        try {
            for (Map.Entry<Integer, Object> set : hm.entrySet()) {
                ArrayListKeyValue keyValue = new ArrayListKeyValue();
                keyValue.setValue(set.getValue());
                keyValue.setKey(set.getKey().toString());
                lst.add(keyValue);
            }
        }
        catch (Exception e)
        {
            lst = null;
            e.printStackTrace();
        }
        return lst;
    }
}
