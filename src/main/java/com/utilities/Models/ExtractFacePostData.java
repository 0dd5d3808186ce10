/*
 * Three package-private String fields, with no constructor, accessors or methods.
 */
package com.utilities.Models;

public class ExtractFacePostData {
    String id;

    String Code;

    String randomnumber;
}
