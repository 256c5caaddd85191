/*
 * Subclasses must call through to onCreate and onDestroy, or they are missing from the stack and
 * AppExit will not finish them.
 */
package com.sellebex.roombox.ui.activity.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sellebex.roombox.app.ActivityStackManger;

/**
 * Base of the app's screens: registers each open screen with ActivityStackManger.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate, so the screen is counted from creation onward.
        ActivityStackManger.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal on destroy keeps finished screens out of the manager's static stack.
        ActivityStackManger.getAppManager().removeActivity(this);
    }
}
