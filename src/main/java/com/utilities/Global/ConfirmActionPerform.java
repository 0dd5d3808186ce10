/*
 * Holds the two button texts, the title, the message, the listener and a ConfirmAction value for
 * one confirmation prompt. It has one getter and one setter per field, with no checks and no
 * defaults, so unset fields stay null.
 */
package com.utilities.Global;

import com.utilities.Enums.ConfirmAction;
import com.utilities.interfaces.ConfirmClickListener;

public class ConfirmActionPerform {
    private String P_Text,N_Text,Title,Message;
    private ConfirmClickListener Listener;

    /**
     * The field has the same name as its type. Java resolves type names separately from field
     * names, so ConfirmAction as a type still means the enum.
     */
    private ConfirmAction ConfirmAction;

    public ConfirmAction getConfirmAction() {
        return ConfirmAction;
    }

    public void setConfirmAction(ConfirmAction confirmAction) {
        ConfirmAction = confirmAction;
    }

    public ConfirmClickListener getListener() {
        return Listener;
    }

    public void setListener(ConfirmClickListener listener) {
        Listener = listener;
    }

    public String getP_Text() {
        return P_Text;
    }

    public void setP_Text(String p_Text) {
        P_Text = p_Text;
    }

    public String getN_Text() {
        return N_Text;
    }

    public void setN_Text(String n_Text) {
        N_Text = n_Text;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
