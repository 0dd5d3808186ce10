/*
 * A callback with a typed success value and a string on failure.
 */
package com.utilities.Global;

public interface CustomCallback<T> {
  void OnSuccess(T obj);
  void OnFail(String s);
}
