/*
 * Runs the app interactively. main runs the run method through JUnit with the Robolectric runner,
 * which builds a Host starting at SplashActivity and reads one command per line from standard
 * input until end of input or quit. Each known command makes one Host call and is answered with
 * the screen description, or with a note once no activity is left.
 */
package com.calbevik.emsattendance;

import com.calbevik.emsattendance.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start: the EMS API stand-in, then the app from SplashActivity under Robolectric, driven by
 * commands typed on standard input in place of the touch screen. Each command is answered by what
 * the screen shows. Run by `bash start.sh`; not a test (surefire runs *Test classes only).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static final String COMMANDS = "commands: screen | type <id> <text> | tap <id or text> | back | wait <seconds>"
            + " | location <lat> <lng> | camera <file> | quit";

    public static void main(String[] args) {
        System.setProperty("java.vm.name", "Dalvik");
        // Running through JUnitCore lets RobolectricTestRunner set up the Android environment that
        // run needs; the exit code is 0 only when run passed.
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Host host = new Host(SplashActivity.class);
        System.out.println("EMS API stand-in at " + host.server.url() + "\n" + COMMANDS);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            // The line is split into at most three parts so the text for type keeps its spaces:
            // "type et_comments The app is slow" gives et_comments and "The app is slow".
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "screen":
                        break;
                    case "type":
                        host.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "tap":
                        // Everything after the command word is taken, so a text with spaces such
                        // as My Profile can be tapped; camera does the same with its path.
                        host.tap(line.trim().substring(3).trim());
                        break;
                    case "back":
                        host.back();
                        break;
                    case "wait":
                        host.waitSeconds(Double.parseDouble(words[1]));
                        break;
                    case "location":
                        host.location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), false);
                        break;
                    case "camera":
                        host.camera(line.trim().substring(6).trim());
                        break;
                    default:
                        System.out.println(COMMANDS);
                        // Unknown and empty lines print the command list and skip the screen
                        // output.
                        continue;
                }
                System.out.println(host.activity() == null ? "(the app has closed)" : host.screen());
            } catch (RuntimeException e) {
                // A failed command, such as one with no matching view, a bad number or a missing
                // argument, is printed, and the loop reads on.
                System.out.println("! " + e);
            }
        }
        host.close();
    }
}
