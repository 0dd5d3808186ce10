/*
 * Checks that an ErrorBasedLogger and a ResultBasedLogger each print their message after their own
 * prefix, by capturing System.out while both log.
 */
package com.utilities.Logs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoggerTest {

    @Test
    public void loggersPrintTheMessageWithTheirPrefix() {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            new ErrorBasedLogger(2).displayLogInfo("upload failed");
            new ResultBasedLogger(1).displayLogInfo("3 visits");
        } finally {
            // Restoring in finally keeps a throwing log call from leaving System.out redirected
            // for later tests.
            System.setOut(out);
        }
        // %n becomes the platform line separator, so the expected text matches on any OS.
        assertEquals(String.format("ERROR LOGGER INFO: upload failed%nDEBUG LOGGER INFO: 3 visits%n"), captured.toString());
    }
}
