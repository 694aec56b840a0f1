/*
 * Stand-in for the cocos2d-x engine's activity. The engine and its renderer are not part of this
 * code: the screen gets a plain FrameLayout where the engine would draw.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Real cocos2d-x sets up its GL surface view here instead.
        setContentView(new FrameLayout(this));
    }
}
