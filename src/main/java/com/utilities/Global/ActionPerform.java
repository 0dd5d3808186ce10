/*
 * Plain mutable holder that pairs an AlertAction with the title, button text and message to go
 * with it. Each field is set and read through its own accessor pair, with no checks.
 */
package com.utilities.Global;

import com.utilities.Enums.AlertAction;

/**
 * Every field starts null until its setter is called, so callers must set what they later read.
 */
public class ActionPerform {

    private  String Title;
    private String Btn_Text;
    private  AlertAction alertAction;
    private String Message;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBtn_Text() {
        return Btn_Text;
    }

    public void setBtn_Text(String btnText) {
        Btn_Text = btnText;
    }

    public AlertAction getAlertAction() {
        return alertAction;
    }

    public void setAlertAction(AlertAction alertAction) {
        this.alertAction = alertAction;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
