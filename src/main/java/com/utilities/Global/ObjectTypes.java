/*
 * Lazily created single instance that turns a list of key–value parameters into an array of their
 * values' runtime classes.
 */
package com.utilities.Global;

import java.util.ArrayList;

public class ObjectTypes {
    private static ObjectTypes singleton;

    public static ObjectTypes getInstance() {
        if (singleton == null) {
            synchronized (ObjectTypes.class) {
                if (singleton == null) {
                    singleton = new ObjectTypes();
                }
            }
        }

        return singleton;
    }

    /**
     * The class of each entry's value, in list order.
     */
    public Class[] getTypes(ArrayList<ArrayListKeyValue> parameters) {
        Class[] types = new Class[parameters.size()];
        for (int i = 0; i < parameters.size(); i++) {
            // Uses each value's runtime class, so an Integer value gives Integer.class, not
            // int.class; a null value throws NullPointerException here.
            types[i] = parameters.get(i).getValue().getClass();
        }
        return types;
    }
}
