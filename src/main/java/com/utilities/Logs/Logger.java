package com.utilities.Logs;

/**
 * Base of the loggers: each one keeps its level and prints a message its own way.
 */
public abstract class Logger {

    protected int levels;

    protected abstract void displayLogInfo(String message);
}
