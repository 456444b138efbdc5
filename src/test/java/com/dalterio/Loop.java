package com.dalterio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.dalterio.stub.SdkServerStub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;

/**
 * Test helper: runs the main looper while the SDK's background requests answer, starts the server
 * stand-in, and records what the stand-ins print.
 */
public final class Loop {

    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private static boolean recording;

    private Loop() {
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static void until(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in 10 s");
        }
    }

    /** From now on, what is printed is kept for {@link #printed()} too. */
    public static void recordPrinted() {
        printed.reset();
        if (recording) {
            return;
        }
        recording = true;
        PrintStream out = System.out;
        System.setOut(new PrintStream(out) {
            @Override
            public void write(byte[] buf, int off, int len) {
                super.write(buf, off, len);
                printed.write(buf, off, len);
            }
        });
    }

    public static String printed() {
        return printed.toString();
    }

    /** Starts a server stand-in that checks signs with key and points the SDK's requests at it. */
    public static SdkServerStub server(String key) throws IOException {
        SdkServerStub server = new SdkServerStub(key);
        server.start();
        System.setProperty("sjoy.sdk.baseUrl", server.baseUrl());
        return server;
    }

    /** Stops the server and sends the SDK's requests to their own hosts again. */
    public static void stop(SdkServerStub server) {
        server.stop();
        System.clearProperty("sjoy.sdk.baseUrl");
    }
}
