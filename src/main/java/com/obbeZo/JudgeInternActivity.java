/*
 * Runs before the game. On API 23 and up it asks for whichever of phone state, external storage
 * write and fine location are not yet granted, then opens GameActivity and finishes itself. Below
 * API 23, or when nothing is missing, it opens the game at once. The game opens whatever the user
 * answers, since every permission result leads to showActivity.
 */
package com.obbeZo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class JudgeInternActivity extends Activity {
    /**
     * Set in onCreate and read by the static showActivity, which needs it to start the game and
     * finish this screen.
     */
    public static JudgeInternActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        // Runtime permissions are requested from API 23 on; lower APIs go straight to the game.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            showActivity();
        }
    }

    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // With nothing missing no dialog is shown, so onRequestPermissionsResult never fires and
        // the game must be opened here.
        if (lackedPermission.size() == 0) {
            showActivity();
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 is the request code that onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(this, requestPermissions, 1024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both branches start the game, so a denied or cancelled request does not block it.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            showActivity();
        } else {
            showActivity();
        }
    }

    /**
     * Returns true for an empty array, which is what an interrupted request delivers.
     */
    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    public static void showActivity() {
        // Posting with zero delay defers the switch until the current callback has returned. The
        // Handler binds to the calling thread's looper, so callers need one, such as the main
        // thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent(activity, GameActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }, 0);
    }
}
