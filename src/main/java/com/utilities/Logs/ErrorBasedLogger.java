/*
 * Logger subclass that stores the given level in the inherited levels field and prints each
 * message to standard output with an "ERROR LOGGER INFO" prefix.
 */
package com.utilities.Logs;

public class ErrorBasedLogger extends Logger {

    public ErrorBasedLogger(int level){
        this.levels = level;
    }

    @Override
    protected void displayLogInfo(String message) {
        System.out.println("ERROR LOGGER INFO: " + message);
    }
}
