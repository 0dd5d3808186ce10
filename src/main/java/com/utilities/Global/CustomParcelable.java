/*
 * Holds only a lazily created shared instance, stored under the raw type, and has no other
 * members.
 */
package com.utilities.Global;

public class CustomParcelable<T> {
    private static CustomParcelable singleton;

    public static CustomParcelable getInstance() {
        if (singleton == null) {
            synchronized (CustomParcelable.class) {
                if (singleton == null) {
                    singleton = new CustomParcelable();
                }
            }
        }

        return singleton;
    }

}
