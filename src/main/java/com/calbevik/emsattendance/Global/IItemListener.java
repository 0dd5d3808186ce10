/*
 * Receives a tap on a list item, together with its position.
 */
package com.calbevik.emsattendance.Global;

public interface IItemListener<T> {
    void onItemClick(T itemT, int position);
}
