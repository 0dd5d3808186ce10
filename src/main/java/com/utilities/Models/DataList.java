/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.utilities.Models;

public class DataList {
}
