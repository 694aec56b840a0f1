/*
 * A manual run that starts the app through GameStartTest.launch and prints the class that came up
 * and a closing line. Its only checks are the ones inside launch, so a failure there is the only
 * way this test can fail.
 */
package com.obbeZo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts the app under Robolectric as the launcher intent does, follows it to GameActivity and lets
 * 3 s pass so the ads set up. Left out of `mvn test`; run it with
 * `mvn -B -q test -Dtest=GameLaunch -Drobolectric.logging=stdout`.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLaunch {
    @Test
    public void launch() {
        // Sends Robolectric's Log output to the console, so the SDK start-up lines can be seen.
        ShadowLog.stream = System.out;
        GameActivity game = GameStartTest.launch().get();
        System.out.println("started " + game.getClass().getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println("ads set up; game running");
    }
}
