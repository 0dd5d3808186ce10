/*
 * Logger subclass that stores the given level in the inherited levels field and prints each
 * message to standard output with a "DEBUG LOGGER INFO" prefix.
 */
package com.utilities.Logs;

public class ResultBasedLogger extends Logger  {

    public ResultBasedLogger(int level){
        this.levels = level;
    }

    @Override
    protected void displayLogInfo(String message) {
        System.out.println("DEBUG LOGGER INFO: " + message);
    }
}
