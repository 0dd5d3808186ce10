/*
 * An empty class with no members.
 */
package com.utilities.Global;

public class Constant {

}
