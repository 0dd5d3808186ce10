/*
 * Pairs a message text with a MsgType, so one object carries both what to show the user and which
 * kind of notice it is. The accessors store and return both values unchanged.
 */
package com.utilities.Models;

import com.utilities.Enums.MsgType;

/**
 * *************************************************************************************************
 * ************* SnackBar_Model
 * ************* This module is used for
 * *************      1. Display Error,Alert tos user
 */

public class SnackBar_Model {
    private String Message;
    private MsgType msgType;


    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public MsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(MsgType msgType) {
        this.msgType = msgType;
    }

}
